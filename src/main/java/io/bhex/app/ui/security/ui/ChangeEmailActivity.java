/*
 * Screen that changes the account email to newEmail, taken from the intent, after collecting codes
 * from the old email, the new email, and either Google Authenticator or the bound mobile.
 * userInfo.isBindGA() decides which second factor applies: the layout, the text watcher's check
 * and the confirm-button validation all branch on it. Only the new-email code goes through the
 * RecaptchaManager verifier; its success callback passes the token and newEmail to
 * ChangeEmailPresenter. The old-email and mobile codes are requested from the presenter directly.
 * As ChangeEmailUI, the activity receives send-button label and state updates through two
 * overloads each of setAuthTv and setAuthTvStatus.
 */
package io.bhex.app.ui.security.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.ui.safe.RecaptchaManager;
import io.bhex.app.ui.safe.bean.VerifyCallBack;
import io.bhex.app.ui.security.presenter.ChangeEmailPresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.login.bean.UserInfoBean;

public class ChangeEmailActivity extends BaseActivity<ChangeEmailPresenter, ChangeEmailPresenter.ChangeEmailUI> implements ChangeEmailPresenter.ChangeEmailUI, View.OnClickListener {

    private InputView44 inputVerifyEmail;
    private InputView44 inputOldVerifyEmail;
    private InputView44 inputVerifyMobile;
    private InputView44 inputGaVerifyCode;

    private UserInfoBean userInfo;

    private String newEmail;


    private TextView sendVerifyCodeTvOfOldEmail, sendVerifyCodeTvOfEmail, sendVerifyCodeTvOfMobile;
    private RecaptchaManager deepKnowVerify;


    /**
     * Handles the verification started from the new-email send button. Close and failure only
     * dismiss the progress dialog, and failure also toasts the message. Success checks
     * connectivity again before asking the presenter to email a code to newEmail.
     */
    private VerifyCallBack baseSEListener = new VerifyCallBack() {
        @Override
        public void onClose() {
            getUI().dismissProgressDialog();
        }

        @Override
        public void onFailure(@NonNull Exception e) {
            getUI().dismissProgressDialog();
            ToastUtils.showShort(e.getMessage());
        }

        @Override
        public void onSuccess(String recaptchaToken) {
            if (!NetWorkStatus.isConnected(ChangeEmailActivity.this)) {
                ToastUtils.showShort(ChangeEmailActivity.this, getResources().getString(R.string.hint_network_not_connect));
                getUI().dismissProgressDialog();
                return;
            }

            getPresenter().requestEmailVerifyCodeOfBindEmail(newEmail, recaptchaToken);
        }
    };

    @Override
    protected void initData() {
        // Relies on initView having assigned the four input fields; the other listeners go on
        // views looked up by id here.
        super.initData();
        viewFinder.find(R.id.get_old_email_verify_code).setOnClickListener(this);
        viewFinder.find(R.id.get_email_verify_code).setOnClickListener(this);
        viewFinder.find(R.id.get_mobile_verify_code).setOnClickListener(this);
        viewFinder.find(R.id.btn_sure).setOnClickListener(this);
        viewFinder.find(R.id.paste).setOnClickListener(this);
        // Button state is recomputed whenever any of the four code fields changes.
        inputOldVerifyEmail.addTextWatch(mTextWatcher);
        inputVerifyEmail.addTextWatch(mTextWatcher);
        inputVerifyMobile.addTextWatch(mTextWatcher);
        inputGaVerifyCode.addTextWatch(mTextWatcher);
    }

    @Override
    protected void initView() {
        super.initView();
        deepKnowVerify = RecaptchaManager.getInstance(this);
        inputVerifyMobile = viewFinder.find(R.id.mobile_verify_code_et);
        inputVerifyMobile.setPaddingRight(PixelUtils.dp2px(60.0f));
        inputVerifyEmail = viewFinder.find(R.id.email_verify_code_et);
        inputVerifyEmail.setPaddingRight(PixelUtils.dp2px(60.0f));
        inputOldVerifyEmail = viewFinder.find(R.id.old_email_verify_code_et);
        inputOldVerifyEmail.setPaddingRight(PixelUtils.dp2px(60.0f));
        sendVerifyCodeTvOfOldEmail = viewFinder.textView(R.id.get_old_email_verify_code);
        sendVerifyCodeTvOfEmail = viewFinder.textView(R.id.get_email_verify_code);
        sendVerifyCodeTvOfMobile = viewFinder.textView(R.id.get_mobile_verify_code);
        inputGaVerifyCode = viewFinder.find(R.id.ga_verify_code_et);
        inputGaVerifyCode.setPaddingRight(PixelUtils.dp2px(60.0f));
        userInfo = UserManager.getInstance().getUserInfo();
        // With GA bound, the phone rows are hidden and the GA rows shown; otherwise the reverse,
        // and the bound mobile is displayed. When no user is logged in, neither branch runs and
        // the layout's own visibility stands.
        if (UserInfo.isLogin()) {
            viewFinder.textView(R.id.textOldEmailValue).setText(userInfo.getEmail());
            if (userInfo.isBindGA()) {
                viewFinder.find(R.id.llPhoneTitle).setVisibility(View.GONE);
                viewFinder.find(R.id.rlPhoneValue).setVisibility(View.GONE);
                viewFinder.find(R.id.textGATitle).setVisibility(View.VISIBLE);
                viewFinder.find(R.id.rlGAValue).setVisibility(View.VISIBLE);
            } else {
                viewFinder.textView(R.id.textPhoneValue).setText(userInfo.getMobile());
                viewFinder.find(R.id.llPhoneTitle).setVisibility(View.VISIBLE);
                viewFinder.find(R.id.rlPhoneValue).setVisibility(View.VISIBLE);
                viewFinder.find(R.id.textGATitle).setVisibility(View.GONE);
                viewFinder.find(R.id.rlGAValue).setVisibility(View.GONE);
            }
        }
        // Read without a null check; a missing extra leaves newEmail null for both the code
        // request and the change request.
        newEmail = getIntent().getStringExtra("newEmail");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_change_email;
    }


    private final TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Reads userInfo.isBindGA() on every keystroke so the presenter's check can weigh the GA
        // field or the mobile field, matching what initView displays.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewFinder.find(R.id.btn_sure).setEnabled(getPresenter().checkInputContentIsEmpty(userInfo.isBindGA(), inputOldVerifyEmail, inputVerifyEmail, inputVerifyMobile, inputGaVerifyCode));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * The single-argument overloads always target the new-email send button; the two-argument ones
     * further down cover the old-email and mobile buttons.
     */
    @Override
    public void setAuthTv(String txt) {
        sendVerifyCodeTvOfEmail.setText(txt);
    }

    @Override
    public void setAuthTvStatus(boolean enabled) {
        sendVerifyCodeTvOfEmail.setEnabled(enabled);
        sendVerifyCodeTvOfEmail.setTextColor(enabled ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_old_email_verify_code:
                getPresenter().sendOldEmailCode();
                break;
            case R.id.get_email_verify_code:
                // Connectivity is checked before the dialog appears; baseSEListener then dismisses
                // the dialog.
                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                getUI().showProgressDialog("", "");
                deepKnowVerify.verify(baseSEListener);
                break;
            case R.id.get_mobile_verify_code:
                getPresenter().sendMobileCode();
                break;
            case R.id.btn_sure:
                // Validation runs the old-email code, then the new-email code, then the GA or
                // mobile code depending on isBindGA(), stopping at the first empty field with a
                // toast. gaCode and mobileCode are both read and both sent, and the one not
                // checked goes as whatever its field holds.
                String oldEmailCode = inputOldVerifyEmail.getInputString();
                if (TextUtils.isEmpty(oldEmailCode)) {
                    ToastUtils.showShort(ChangeEmailActivity.this, getResources().getString(R.string.string_input_old_email_verify_code));
                    return;
                }
                inputOldVerifyEmail.setError("");

                String newEmailCode = inputVerifyEmail.getInputString();
                if (TextUtils.isEmpty(newEmailCode)) {
                    ToastUtils.showShort(ChangeEmailActivity.this, getResources().getString(R.string.string_input_email_verify_code));
                    return;
                }
                inputVerifyEmail.setError("");
                String gaCode = inputGaVerifyCode.getInputString();
                String mobileCode = inputVerifyMobile.getInputString();
                if (userInfo.isBindGA()) {
                    if (TextUtils.isEmpty(gaCode)) {
                        ToastUtils.showShort(ChangeEmailActivity.this, getResources().getString(R.string.input_google_verify_code));
                        return;
                    }
                    inputGaVerifyCode.setError("");
                } else {
                    if (TextUtils.isEmpty(mobileCode)) {
                        ToastUtils.showShort(ChangeEmailActivity.this, getResources().getString(R.string.string_input_mobile_verify_code));
                        return;
                    }
                    inputVerifyMobile.setError("");
                }
                if (!NetWorkStatus.isConnected(ChangeEmailActivity.this)) {
                    ToastUtils.showShort(ChangeEmailActivity.this, getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                getPresenter().requestChangeEmail(oldEmailCode, newEmail, newEmailCode, mobileCode, gaCode);
                break;
            // Replaces the GA field content with clipboard text from CommonUtil.pasteText.
            case R.id.paste:
                inputGaVerifyCode.setInputString(CommonUtil.pasteText(ChangeEmailActivity.this));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deepKnowVerify.close();
    }


    /**
     * isOldEmail true updates the old-email button and false updates the mobile button; neither
     * branch touches the new-email button.
     */
    @Override
    public void setAuthTv(boolean isOldEmail, String txt) {
        if (isOldEmail) {
            sendVerifyCodeTvOfOldEmail.setText(txt);
        } else {
            sendVerifyCodeTvOfMobile.setText(txt);
        }
    }

    /**
     * Uses the same target choice as the two-argument setAuthTv; enabled shows green and disabled
     * shows the skin's dark 50 colour.
     */
    @Override
    public void setAuthTvStatus(boolean isOldEmail, boolean enabled) {
        if (isOldEmail) {
            sendVerifyCodeTvOfOldEmail.setEnabled(enabled);
            sendVerifyCodeTvOfOldEmail.setTextColor(enabled ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
        } else {
            sendVerifyCodeTvOfMobile.setEnabled(enabled);
            sendVerifyCodeTvOfMobile.setTextColor(enabled ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
        }
    }

    @Override
    protected ChangeEmailPresenter createPresenter() {
        return new ChangeEmailPresenter();
    }

    @Override
    protected ChangeEmailPresenter.ChangeEmailUI getUI() {
        return this;
    }
}
