/*
 * Builds a dialog around a ViewPager whose pages are plain ImageViews, one per ad, and hands them
 * with the ad list to HomePopAdsAdapter. One close callback dismisses the dialog, and both the
 * adapter and the close button use it. After the dialog shows, the current time is stored through
 * CacheUtils.setShowTime.
 */
package io.bhex.app.ui.trade.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import io.bhex.app.R;
import io.bhex.app.ui.trade.adapter.HomePopAdsAdapter;
import io.bhex.sdk.utils.bean.BannerBean;
import io.bhex.utils.CacheUtils;

/**
 * The home pop-up ads: one page per banner, a tap opens its target; shown at most once in eight
 * hours (CacheUtils.isShowHomePopAds).
 */
public class HomePopAdsDialog {

    /** Closes the dialog, e.g. after an ad was opened. */
    public interface CloseInterface {
        void close();
    }

    private final FragmentActivity activity;
    private final List<BannerBean> ads;
    private Dialog dialog;

    public HomePopAdsDialog(FragmentActivity activity, List<BannerBean> ads) {
        this.activity = activity;
        this.ads = ads;
    }

    public void showDialog() {
        // A null or finishing activity, or a null or empty ad list, shows nothing and stores no
        // time.
        if (activity == null || activity.isFinishing() || ads == null || ads.isEmpty()) return;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_home_pop_ads_layout, null, false);
        // There are exactly as many image views as ads.
        ArrayList<ImageView> images = new ArrayList<>();
        for (int i = 0; i < ads.size(); i++) {
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            images.add(image);
        }
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            // A transparent window background means only the layout's own drawing shows around the
            // ads.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The lambda reads the dialog field only when it runs, so it dismisses the dialog made by
        // the latest showDialog call.
        CloseInterface close = () -> dialog.dismiss();
        ViewPager pager = view.findViewById(R.id.popAdsViewPager);
        pager.setAdapter(new HomePopAdsAdapter(activity, images, ads, close));
        view.findViewById(R.id.popAdsClose).setOnClickListener(v -> close.close());
        dialog.show();
        CacheUtils.setShowTime(System.currentTimeMillis());
    }
}
