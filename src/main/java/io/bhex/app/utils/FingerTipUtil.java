/*
 * Shows a dialog that invites the user to turn on fingerprint login, and handles the result of the
 * fingerprint setup screen it opens. The dialog is kept in a field so that onActivityResult, which
 * the host activity must forward, can check it is still showing and then close it. Request code 16
 * ties the screen opened by the positive button to the result handled there.
 */
package io.bhex.app.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import io.bhex.app.R;
import io.bhex.app.ui.safe.SafeUilts;
import io.bhex.app.ui.safe.bean.FingerSwitcher;
import io.bhex.app.view.FingerTipDialog;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;

public class FingerTipUtil {

    private final Activity mContext;
    private FingerTipDialog builder;

    public FingerTipUtil(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Each call creates a new dialog and replaces the stored one.
     */
    public void showFingerDialog(DialogInterface.OnDismissListener listener) {
        builder = new FingerTipDialog(mContext);
        builder.setTitle(mContext.getString(R.string.string_set_finger_login));
        builder.setMessage(mContext.getString(R.string.string_finger_tip));
        builder.setPositiveButton(mContext.getString(R.string.string_set_now), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If SafeUilts.isFinger is true, the fingerprint screen opens with request code 16
                // and the dialog stays up until the result arrives. Otherwise the dialog is just
                // dismissed.
                if (SafeUilts.isFinger(mContext)) {
                    IntentUtils.openFinger(mContext, 16, "finger_caller_security");
                } else {
                    if (builder.isShowing()) {
                        builder.dismiss();
                    }
                }
            }
        });

        builder.setNegativeButton(mContext.getString(R.string.string_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.isShowing()) {
                    builder.dismiss();
                }
            }
        });
        // A null listener leaves the dialog without a dismiss callback.
        if (listener != null) {
            builder.setOnDismissListener(listener);
        }
        builder.setTitleSize(14f, 18f);
        builder.show();
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Does nothing unless the dialog is showing. When it is showing, the dialog is dismissed
        // whatever the request or result code.
        if (builder != null && builder.isShowing()) {
            if (requestCode == 16 &&
                    resultCode == Activity.RESULT_OK) {
                // With request code 16 and RESULT_OK, the "fingerauth" extra decides success. On
                // success, the open flag is saved on UserManager and a toast is shown.
                FingerSwitcher fingerSwitcher = (FingerSwitcher) data.getSerializableExtra("fingerauth");
                if (fingerSwitcher.isAuthSuccess()) {
                    UserManager.getInstance().updateFingerSetOpenStatus(true);
                    ToastUtils.showShort(mContext, mContext.getString(R.string.string_fingerprint_open_success));
                }
            }
            builder.dismiss();
        }
    }
}
