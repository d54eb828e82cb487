/*
 * Runs the bind-email confirmation screen for its presenter. The email send button first passes a
 * captcha, and the presenter uses the captcha token to send a code to the new email; the mobile
 * send button asks the presenter directly. The presenter answers through setAuthTv and
 * setAuthTvStatus, where isEmail picks which send button to relabel or lock. The confirm button
 * stays disabled until the shared text watcher sees both codes. A click checks the codes again
 * before the presenter is asked to bind newEmail with them.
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
import io.bhex.app.ui.security.presenter.BindEmailPresenter;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.UserInfo;

/**
 * Confirms binding the email given in the "newEmail" extra: a code sent to that email (after a
 * captcha) and one sent by SMS to the account's mobile.
 */
public class BindEmailActivity extends BaseActivity<BindEmailPresenter, BindEmailPresenter.BindEmailUI>
        implements BindEmailPresenter.BindEmailUI, View.OnClickListener {

    private InputView44 inputVerifyEmail;
    private InputView44 inputVerifyMobile;
    private TextView sendVerifyCodeTvOfEmail, sendVerifyCodeTvOfMobile;
    /**
     * Held for the whole life of the screen and closed in onDestroy.
     */
    private RecaptchaManager deepKnowVerify;
    private String newEmail;

    /**
     * The captcha of the email send button; onClick showed the progress dialog, which the
     * presenter's request closes on success.
     */
    private final VerifyCallBack baseSEListener = new VerifyCallBack() {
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
            // Checked again after the captcha, since the connection may have dropped in the
            // meantime. With no request sent, nothing else would close the dialog, so it is
            // dismissed here.
            if (!NetWorkStatus.isConnected(BindEmailActivity.this)) {
                ToastUtils.showShort(BindEmailActivity.this, getResources().getString(R.string.hint_network_not_connect));
                getUI().dismissProgressDialog();
                return;
            }
            getPresenter().requestEmailVerifyCodeOfBindEmail(newEmail, recaptchaToken);
        }
    };

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shared by both inputs, so a change to either one recomputes the button from both.
            viewFinder.find(R.id.btn_sure).setEnabled(getPresenter().checkInputContentIsEmpty(inputVerifyEmail, inputVerifyMobile));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void initView() {
        super.initView();
        deepKnowVerify = RecaptchaManager.getInstance(this);
        inputVerifyMobile = viewFinder.find(R.id.mobile_verify_code_et);
        inputVerifyMobile.setPaddingRight(PixelUtils.dp2px(60.0f));
        inputVerifyEmail = viewFinder.find(R.id.email_verify_code_et);
        inputVerifyEmail.setPaddingRight(PixelUtils.dp2px(60.0f));
        sendVerifyCodeTvOfEmail = viewFinder.textView(R.id.get_email_verify_code);
        sendVerifyCodeTvOfMobile = viewFinder.textView(R.id.get_mobile_verify_code);
        // Only a logged-in user has a mobile number to show; otherwise the field keeps the text
        // from its layout.
        if (UserInfo.isLogin()) {
            viewFinder.textView(R.id.textPhoneValue).setText(UserManager.getInstance().getUserInfo().getMobile());
        }
        // Null when the extra is absent; it is passed as given to both presenter requests.
        newEmail = getIntent().getStringExtra("newEmail");
    }

    @Override
    protected void initData() {
        super.initData();
        sendVerifyCodeTvOfMobile.setOnClickListener(this);
        sendVerifyCodeTvOfEmail.setOnClickListener(this);
        viewFinder.find(R.id.btn_sure).setOnClickListener(this);
        inputVerifyEmail.addTextWatch(mTextWatcher);
        inputVerifyMobile.addTextWatch(mTextWatcher);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_bind_email;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_email_verify_code:
                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                // The old code is cleared before asking for a new one, so it is not submitted
                // against the new send.
                inputVerifyEmail.setInputString("");
                getUI().showProgressDialog("", "");
                deepKnowVerify.verify(baseSEListener);
                break;
            case R.id.get_mobile_verify_code:
                // This path has no network check and no captcha; the presenter makes the request.
                inputVerifyMobile.setInputString("");
                getPresenter().sendMobileCode();
                break;
            case R.id.btn_sure:
                String emailCode = inputVerifyEmail.getInputString();
                // Checked in the order email, mobile, network, so only the first problem is
                // reported per click.
                if (TextUtils.isEmpty(emailCode)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.string_input_email_verify_code));
                    return;
                }
                // Clears any error the input may show, now that its code is present.
                inputVerifyEmail.setError("");
                String mobileCode = inputVerifyMobile.getInputString();
                if (TextUtils.isEmpty(mobileCode)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.string_input_mobile_verify_code));
                    return;
                }
                inputVerifyMobile.setError("");
                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                getPresenter().requestBindEmail(newEmail, emailCode, mobileCode);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captcha manager taken in initView.
        deepKnowVerify.close();
    }

    @Override
    public void setAuthTv(boolean isEmail, String text) {
        (isEmail ? sendVerifyCodeTvOfEmail : sendVerifyCodeTvOfMobile).setText(text);
    }

    @Override
    public void setAuthTvStatus(boolean isEmail, boolean isEnable) {
        TextView view = isEmail ? sendVerifyCodeTvOfEmail : sendVerifyCodeTvOfMobile;
        view.setEnabled(isEnable);
        // Green for an enabled button, the skin's dark 50 colour for a locked one.
        view.setTextColor(isEnable ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
    }

    @Override
    protected BindEmailPresenter createPresenter() {
        return new BindEmailPresenter();
    }

    @Override
    protected BindEmailPresenter.BindEmailUI getUI() {
        return this;
    }
}
