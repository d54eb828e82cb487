/*
 * Shows a coupon count on a TextView, either as a red badge drawn by QBadgeView or as plain text
 * capped at "99+". getInstance hands out one lazily created shared instance, which keeps no state
 * of its own.
 */
package io.bhex.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import io.bhex.app.R;

import q.rorbin.badgeview.QBadgeView;

public class BadgeFactoryUtils {

    private static volatile BadgeFactoryUtils ourInstance = null;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock let
     * only one instance be created when several threads call this at once.
     */
    public static BadgeFactoryUtils getInstance() {
        if (ourInstance == null) {
            synchronized (BadgeFactoryUtils.class) {
                if (ourInstance == null) {
                    ourInstance = new BadgeFactoryUtils();
                }
            }
        }
        return ourInstance;
    }

    public void showCouponCount(int cumberofCoupon, TextView tv_coupon, Context context) {
        // A count of zero or less hides the view, but the badge is still set.
        tv_coupon.setVisibility(cumberofCoupon > 0 ? View.VISIBLE : View.GONE);
        // Every call creates a new QBadgeView bound to the TextView, with white text on the skin's
        // red color, centered, and no shadow.
        QBadgeView qBadgeView = (QBadgeView) new QBadgeView(context).setBadgeTextColor(Color.WHITE)
                .setBadgeBackgroundColor(SkinColorUtil.getColor(context, R.color.red_number))
                .setBadgeTextSize(12, true)
                .setExactMode(false)
                .setShowShadow(false)
                .bindTarget(tv_coupon)
                .setBadgeGravity(Gravity.CENTER);
        qBadgeView.setBadgeNumber(cumberofCoupon);
    }
    public void showCouponCount2(int cumberofCoupon, TextView tv_coupon) {
        tv_coupon.setVisibility(cumberofCoupon > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show "99+". For example, 150 gives "99+" and 7 gives "7".
        tv_coupon.setText(cumberofCoupon > 99  ? "99+" : cumberofCoupon +"");
    }

}
