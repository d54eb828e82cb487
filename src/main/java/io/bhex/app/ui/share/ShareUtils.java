/*
 * Opens the app's share dialog for a web page URL with the language appended. The copy-link action
 * copies that URL with CommonUtil.copyText, and the "more" action passes it to the system share
 * sheet.
 */
package io.bhex.app.ui.share;

import android.app.Activity;

import io.bhex.app.R;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.DialogUtils;
import io.bhex.app.utils.UrlUtils;

public class ShareUtils {
    public static void shareWeb(Activity activity,String shareUrl){
        String url = UrlUtils.appendLang(shareUrl);
        DialogUtils.showShareDialog(activity, "", R.drawable.custom_socialize_copyurl, activity.getResources().getString(R.string.string_copy_link), true, new DialogUtils.OnShareListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSavePic() {
                // The save-picture callback is the dialog's copy action here, matching the
                // copy-link icon and label passed in.
                CommonUtil.copyText(activity, url);
            }

            @Override
            public void onMore() {
                SystemShareUtils.shareUrl(activity, url);
            }

        });
    }
}
