/*
 * Checks whether a user has enough bound verification methods: either an authenticator app, or
 * both email and phone. The boolean overload only answers that question. The listener overload
 * also shows an action sheet when the check fails, which sends the user to bind a missing method.
 */
package io.bhex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import io.bhex.app.R;
import io.bhex.app.view.alertview.AlertView;
import io.bhex.app.view.alertview.OnItemClickListener;
import io.bhex.sdk.account.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class VerifyUtil {


    /**
     * Example: with no authenticator, email set and phone empty, the first test passes but the
     * second fails, so the result is false.
     */
    public static boolean is2FA(Context activity, UserInfoBean userInfoBean) {
        boolean isBindGA = userInfoBean.isBindGA();
        boolean isBindEmail = !TextUtils.isEmpty(userInfoBean.getEmail());
        boolean isBindPhone = !TextUtils.isEmpty(userInfoBean.getMobile());
        List<String> authList = new ArrayList<>();
        if (!isBindGA && !isBindEmail) {
            return false;
        }
        return !(!isBindGA && !isBindPhone);
    }

    public static void is2FA(Activity activity, UserInfoBean userInfoBean, VerifyListener listListener) {
        boolean isBindGA = userInfoBean.isBindGA();
        boolean isBindEmail = !TextUtils.isEmpty(userInfoBean.getEmail());
        boolean isBindPhone = !TextUtils.isEmpty(userInfoBean.getMobile());
        List<String> authList = new ArrayList<>();
        // Only one pair is offered. With neither email nor phone bound, the first branch wins and
        // email is listed.
        if (!(isBindGA || isBindEmail)) {
            authList.add(activity.getResources().getString(R.string.string_auth_ga));
            authList.add(activity.getResources().getString(R.string.string_auth_email));
        } else if (!(isBindGA || isBindPhone)) {
            authList.add(activity.getResources().getString(R.string.string_auth_ga));
            authList.add(activity.getResources().getString(R.string.string_auth_phone));
        }
        String[] str = authList.toArray(new String[0]);
        if (str.length > 0) {
            AlertView alertView = new AlertView(activity.getResources().getString(R.string.string_2fa_alert_title), null, activity.getResources().getString(R.string.string_cancel),
                    null, str, activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // A position of -1 is ignored, so nothing opens for it.
                    if (position == -1) {
                        return;
                    }
                    // Index 0 is the authenticator entry. Index 1 means email when email is
                    // missing, which matches the order built above, and phone otherwise.
                    if (position == 0) {
                        IntentUtils.goGADownloadHelp(activity);
                    } else if (!isBindEmail) {
                        IntentUtils.goInputEmail(activity);
                    } else {
                        IntentUtils.goInputMobile(activity);
                    }
                }
            });
            alertView.show();
            // The listener hears false right after the sheet is shown, not after the user picks,
            // so the answer does not reflect any binding done from the sheet.
            if (listListener != null) {
                listListener.on2FAVerify(false);
            }
        } else {
            if (listListener != null) {
                listListener.on2FAVerify(true);
            }
        }
    }

    public interface VerifyListener {
        void on2FAVerify(boolean isValid);
    }
}
