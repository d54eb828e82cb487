/*
 * Wraps a SensebotVerify for one activity. The constructor builds a new verifier, verify passes
 * the activity and callback to it, and close destroys it, so each manager owns its own verifier.
 */
package io.bhex.app.ui.safe;

import androidx.appcompat.app.AppCompatActivity;

import io.bhex.app.ui.safe.bean.VerifyCallBack;

public class RecaptchaManager {

    private static final String TAG = "RecaptchaManager";

    private final AppCompatActivity mContext;

    private SensebotVerify mSensebotVerify;


    public RecaptchaManager(AppCompatActivity context) {
        mContext = context;
        mSensebotVerify = SensebotVerify.getInstance(context);
    }

    /**
     * Returns a fresh manager on every call, not a shared one.
     */
    public static RecaptchaManager getInstance(final AppCompatActivity tradeActivity) {
        return new RecaptchaManager(tradeActivity);
    }

    public void close() {
        if (mSensebotVerify != null) {
            mSensebotVerify.destroy();
        }
    }

    public void verify(final VerifyCallBack back) {
        mSensebotVerify.verify(mContext, back);
    }
}
