/*
 * Screen that binds a new mobile number, passed in through the intent, by collecting two codes:
 * one sent to the account's email and one sent to the new mobile. Requesting the mobile code first
 * runs the RecaptchaManager verifier, and its callback passes the resulting token, nationCode and
 * newMobile to BindMobilePresenter. The email code is requested from the presenter directly. The
 * activity serves as its own BindMobileUI, so the presenter reports back through setAuthTv and
 * setAuthTvStatus. A shared text watcher keeps the confirm button's enabled state in step with
 * both code fields.
 */
package io.bhex.app.ui.security.ui;

import android.content.Intent;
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
import io.bhex.app.ui.security.presenter.BindMobilePresenter;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.login.bean.UserInfoBean;

public class BindMobileActivity extends BaseActivity<BindMobilePresenter, BindMobilePresenter.BindMobileUI> implements BindMobilePresenter.BindMobileUI, View.OnClickListener {


    private InputView44 inputVerifyEmail;
    private InputView44 inputVerifyMobile;
    private TextView sendVerifyCodeTvOfEmail, sendVerifyCodeTvOfMobile;
    private RecaptchaManager deepKnowVerify;


    private UserInfoBean userInfo;

    private String newMobile;

    private String nationCode;


    /**
     * Handles the verification started from the mobile send button. onClose and onFailure only
     * take down the progress dialog, and failure also toasts the exception message. onSuccess
     * checks connectivity again before asking the presenter for the SMS code with the token.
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
            if (!NetWorkStatus.isConnected(BindMobileActivity.this)) {
                ToastUtils.showShort(BindMobileActivity.this, getResources().getString(R.string.hint_network_not_connect));
                getUI().dismissProgressDialog();
                return;
            }
            getPresenter().requestMobileCode(nationCode, newMobile, recaptchaToken);

        }
    };

    /**
     * Attaches listeners to views that initView looked up, so it depends on those fields already
     * being set; otherwise each call would hit a null field.
     */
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
    protected void initView() {
        super.initView();
        deepKnowVerify = RecaptchaManager.getInstance(this);
        inputVerifyMobile = viewFinder.find(R.id.mobile_verify_code_et);
        inputVerifyMobile.setPaddingRight(PixelUtils.dp2px(60.0f));
        inputVerifyEmail = viewFinder.find(R.id.email_verify_code_et);
        inputVerifyEmail.setPaddingRight(PixelUtils.dp2px(60.0f));
        sendVerifyCodeTvOfEmail = viewFinder.textView(R.id.get_email_verify_code);
        sendVerifyCodeTvOfMobile = viewFinder.textView(R.id.get_mobile_verify_code);
        userInfo = UserManager.getInstance().getUserInfo();
        // The email label is filled only for a logged-in user.
        if (UserInfo.isLogin()) {
            viewFinder.textView(R.id.textEmailValue).setText(userInfo.getEmail());
        }
        // Both extras are read without a null check; if the caller omitted one, getStringExtra
        // returns null and that null reaches both presenter requests.
        Intent intent = getIntent();
        newMobile = intent.getStringExtra("newMobile");
        nationCode = intent.getStringExtra("nationCode");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile_layout;
    }


    /**
     * One watcher serves both code fields, so typing in either re-evaluates the confirm button
     * through the presenter's check on the two inputs.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewFinder.find(R.id.btn_sure).setEnabled(getPresenter().checkInputContentIsEmpty(inputVerifyEmail, inputVerifyMobile));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_mobile_verify_code:
                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.hint_network_not_connect));
                    return;
                }

                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(BindMobileActivity.this, getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                // Clears the old mobile code, shows a progress dialog and starts verification;
                // baseSEListener dismisses the dialog, not this branch.
                inputVerifyMobile.setInputString("");
                getUI().showProgressDialog("", "");
                deepKnowVerify.verify(baseSEListener);
                break;
            case R.id.get_email_verify_code:
                getPresenter().sendEmailCode();
                break;
            case R.id.btn_sure:
                // Checks the mobile code before the email code and stops at the first empty one
                // with a toast; each field's error is cleared once it passes. For example, mobile
                // "123456" with an empty email field clears the mobile error, shows the email
                // prompt and sends nothing.
                String mobileCode = inputVerifyMobile.getInputString();
                if(TextUtils.isEmpty(mobileCode)){
                    ToastUtils.showShort(BindMobileActivity.this, getResources().getString(R.string.string_input_mobile_verify_code));
                    return;
                }
                inputVerifyMobile.setError("");
                String emailCode = inputVerifyEmail.getInputString();
                if (TextUtils.isEmpty(emailCode)) {
                    ToastUtils.showShort(BindMobileActivity.this, getResources().getString(R.string.string_input_email_verify_code));
                    return;
                }
                inputVerifyEmail.setError("");
                if (!NetWorkStatus.isConnected(BindMobileActivity.this)) {
                    ToastUtils.showShort(BindMobileActivity.this, getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                getPresenter().requestBindMobile(nationCode, newMobile, emailCode, mobileCode);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the verifier obtained in initView after the base teardown.
        deepKnowVerify.close();
    }

    @Override
    public void setAuthTv(boolean isEmail, String txt) {
        if(isEmail){
            sendVerifyCodeTvOfEmail.setText(txt);
        }else {
            sendVerifyCodeTvOfMobile.setText(txt);
        }
    }

    @Override
    public void setAuthTvStatus(boolean isEmail, boolean enabled) {
        if(isEmail){
            sendVerifyCodeTvOfEmail.setEnabled(enabled);
            sendVerifyCodeTvOfEmail.setTextColor(enabled ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
        }else {
            sendVerifyCodeTvOfMobile.setEnabled(enabled);
            sendVerifyCodeTvOfMobile.setTextColor(enabled ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
        }
    }

    @Override
    protected BindMobilePresenter createPresenter() {
        return new BindMobilePresenter();
    }

    @Override
    protected BindMobilePresenter.BindMobileUI getUI() {
        return this;
    }
}
