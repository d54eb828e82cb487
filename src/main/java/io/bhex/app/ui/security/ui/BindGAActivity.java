/*
 * Screen for binding a GA code to the account: the user asks for a verification code by phone or
 * email, then submits it together with the GA code. initView picks the channel from the stored
 * user info and sets the isEmail flag. The get-code tap runs the RecaptchaManager check, and its
 * callback asks BindGAPresenter to send the code on that channel. The presenter drives the
 * get-code label through setAuthTv and setAuthTvStatus, and one shared text watcher re-evaluates
 * whether the confirm button is enabled after every edit.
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
import io.bhex.app.ui.security.presenter.BindGAPresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.login.bean.UserInfoBean;
import io.bhex.utils.Strings;

public class BindGAActivity extends BaseActivity<BindGAPresenter, BindGAPresenter.BindGAUI>
        implements BindGAPresenter.BindGAUI, View.OnClickListener {

    private InputView44 inputVerifyCode;
    private InputView44 inputGoogleCode;
    /**
     * True when the code goes to the email address; passed as the channel flag to
     * requestVerifyCodeOfBindGA.
     */
    private boolean isEmail;
    private RecaptchaManager deepKnowVerify;
    private TextView sendVerifyCodeTv;

    /**
     * Adds watchers to the inputs assigned in initView, so this depends on initView having already
     * run.
     */
    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.btn_sure).setOnClickListener(this);
        viewFinder.find(R.id.get_verify_code).setOnClickListener(this);
        viewFinder.find(R.id.paste).setOnClickListener(this);
        inputGoogleCode.addTextWatch(mTextWatcher);
        inputVerifyCode.addTextWatch(mTextWatcher);
    }

    @Override
    protected void initView() {
        super.initView();
        deepKnowVerify = RecaptchaManager.getInstance(this);
        inputGoogleCode = (InputView44) viewFinder.find(R.id.google_input);
        // Keeps typed text out of the right 60dp (converted to pixels) of each input, leaving room
        // for a control drawn over that edge.
        inputGoogleCode.setPaddingRight(PixelUtils.dp2px(60.0F));

        inputVerifyCode = (InputView44) viewFinder.find(R.id.verify_code_et);
        inputVerifyCode.setPaddingRight(PixelUtils.dp2px(60.0F));

        sendVerifyCodeTv = viewFinder.textView(R.id.get_verify_code);


        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        // Phone is used only when logged in with no email on record; every other case, including
        // logged out, takes the email branch and shows the email address.
        if(UserInfo.isLogin() == true && Strings.isEmpty(userInfoBean.getEmail())){
            isEmail = false;
            viewFinder.textView(R.id.textPageName).setText(R.string.string_phone_verification_code);
            viewFinder.textView(R.id.textAccountValue).setText(userInfoBean.getMobile());
            inputVerifyCode.setInputHint(R.string.string_input_mobile_verify_code);
        }else{
            isEmail = true;
            viewFinder.textView(R.id.textPageName).setText(R.string.string_input_email_verify_code);
            viewFinder.textView(R.id.textAccountValue).setText(userInfoBean.getEmail());
            inputVerifyCode.setInputHint(R.string.enter_email_veri_code);
        }
        inputGoogleCode.setInputHint(R.string.string_enter_ga_code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_ga_layout;
    }

    @Override
    protected BindGAPresenter createPresenter() {
        return new BindGAPresenter();
    }

    @Override
    protected BindGAPresenter.BindGAUI getUI() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.paste:
                inputGoogleCode.setInputString(CommonUtil.pasteText(this));
                break;
            case R.id.get_verify_code:
                // The dialog stays up until the check callback closes, fails or finds no network.
                getUI().showProgressDialog("","");
                // Clears any earlier code so a stale one is not submitted after a new code is
                // requested.
                inputVerifyCode.setInputString("");
                deepKnowVerify.verify(baseSEListener);
                break;
            // Checks run in order: verification code, GA code, network; the first failure shows a
            // toast and returns before any request is sent.
            case R.id.btn_sure: {
                String verifyCode = inputVerifyCode.getInputString();
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.input_verify));
                    return;
                }
                inputVerifyCode.setError("");

                String gaCode = inputGoogleCode.getInputString();
                if (TextUtils.isEmpty(gaCode)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.input_google_verify_code));
                    return;
                }
                inputGoogleCode.setError("");
                if (!NetWorkStatus.isConnected(BindGAActivity.this)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                getPresenter().requestBindGA(verifyCode, gaCode);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the verification manager obtained in initView.
        deepKnowVerify.close();
    }

    @Override
    public void setAuthTv(String content) {
        sendVerifyCodeTv.setText(content);
    }

    @Override
    public void setAuthTvStatus(boolean enable) {
        sendVerifyCodeTv.setEnabled(enable);
        // Enabled shows green; disabled takes the skin's dimmed color from
        // SkinColorUtil.getDark50.
        sendVerifyCodeTv.setTextColor(enable ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
    }

    /**
     * One watcher is shared by both inputs, so a change in either one re-evaluates the button.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button is enabled exactly when checkInputContentIsEmpty returns true for the two
            // inputs.
            viewFinder.find(R.id.btn_sure).setEnabled(getPresenter().checkInputContentIsEmpty(inputVerifyCode, inputGoogleCode));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Result handler for the check started by the get-code tap; each path except a connected
     * success closes the progress dialog here.
     */
    private final VerifyCallBack baseSEListener = new VerifyCallBack() {
        @Override
        public void onClose() {
            getUI().dismissProgressDialog();
        }

        @Override
        public void onSuccess(String value) {
            // Network is checked again once the check passes; with no connection the dialog is
            // closed and no code is requested.
            if (!NetWorkStatus.isConnected(BindGAActivity.this)){
                ToastUtils.showShort(BindGAActivity.this,getResources().getString(R.string.hint_network_not_connect));
                getUI().dismissProgressDialog();
                return;
            }
            getPresenter().requestVerifyCodeOfBindGA(isEmail);
        }

        @Override
        public void onFailure(@NonNull Exception e) {
            getUI().dismissProgressDialog();
            ToastUtils.showShort(e.getMessage());
        }
    };
}
