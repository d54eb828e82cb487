/*
 * Screen for unbinding GA: the user enters a GA code and a second code sent to either their email
 * or their mobile, and UnbindGAPresenter receives both. Which channel is used is decided once in
 * initView from the stored user info and kept in isEmail, which also drives the title, shown
 * address and hint. initData wires the send-code, confirm and paste views after initView has bound
 * the fields. The presenter updates the send-code label through setAuthTv and setAuthTvStatus.
 */
package io.bhex.app.ui.security.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.ui.security.presenter.UnbindGAPresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.bean.UserInfoBean;
import io.bhex.utils.Strings;

public class UnbindGAActivity extends BaseActivity<UnbindGAPresenter, UnbindGAPresenter.BindMobileUI>
        implements UnbindGAPresenter.BindMobileUI, View.OnClickListener {
    private TextView sendVerifyCodeTv;
    private InputView44 inputVerifyGA;
    private InputView44 inputVerifyEmail;

    private UserInfoBean userInfo;
    /**
     * True when the user has a non-empty email; stays false if user info was null or had no email,
     * which sends the code by mobile.
     */
    private boolean isEmail;

    /**
     * Shared by both inputs, so a change in either re-runs the presenter's check over both and
     * sets the confirm button's enabled state from its result.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewFinder.find(R.id.btn_sure).setEnabled(getPresenter().checkInputContentIsEmpty(inputVerifyEmail, inputVerifyGA));
        }

        @Override
        public void afterTextChanged(Editable s) {}

    };

    @Override
    protected void initData() {
        super.initData();
        sendVerifyCodeTv.setOnClickListener(this);
        viewFinder.find(R.id.btn_sure).setOnClickListener(this);
        viewFinder.find(R.id.paste).setOnClickListener(this);

        inputVerifyEmail.addTextWatch(mTextWatcher);
        inputVerifyGA.addTextWatch(mTextWatcher);
    }


    @Override
    protected void initView() {
        super.initView();
        inputVerifyGA = viewFinder.find(R.id.ga_verify_code_et);
        inputVerifyGA.setPaddingRight(PixelUtils.dp2px(60));

        inputVerifyEmail = viewFinder.find(R.id.email_verify_code_et);
        inputVerifyEmail.setPaddingRight(PixelUtils.dp2px(60));

        sendVerifyCodeTv = viewFinder.textView(R.id.get_email_verify_code);

        userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // The assignment sits inside the condition, so isEmail is set and tested in one step;
            // inputVerifyEmail is reused for the phone code when there is no email, only its hint
            // changes.
            if (isEmail = Strings.isNotEmpty(userInfo.getEmail())) {
                viewFinder.textView(R.id.textVerifyTitle).setText(R.string.string_email_verification_code);
                viewFinder.textView(R.id.textVerifyValue).setText(userInfo.getEmail());
                inputVerifyEmail.setInputHint(R.string.enter_email_veri_code);
            } else {
                viewFinder.textView(R.id.textVerifyTitle).setText(R.string.string_phone_verification_code);
                viewFinder.textView(R.id.textVerifyValue).setText(userInfo.getMobile());
                inputVerifyEmail.setInputHint(R.string.string_input_mobile_verify_code);
            }
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_unbind_ga;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The send request is skipped when offline, and the code field is emptied first so an
            // old code cannot be submitted against a new send.
            case R.id.get_email_verify_code:
                if(!NetWorkStatus.isConnected(this)){
                    ToastUtils.showShort(this,getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                inputVerifyEmail.setInputString("");
                // isEmail tells the presenter which channel to send the code to.
                getPresenter().sendVerifyCode(isEmail);
                break;
            case R.id.btn_sure:

                // The GA code is checked before the sent code, so with both fields empty only the
                // GA prompt appears.
                String gaCode = inputVerifyGA.getInputString();
                if(TextUtils.isEmpty(gaCode)){
                    ToastUtils.showShort(this,getResources().getString(R.string.string_enter_ga_code));
                    return;
                }
                inputVerifyGA.setError("");

                String verifyCode = inputVerifyEmail.getInputString();
                if(android.text.TextUtils.isEmpty(verifyCode)){
                    ToastUtils.showShort(this,getResources().getString(R.string.string_input_email_verify_code));
                    return;
                }

                inputVerifyEmail.setError("");
                if(!NetWorkStatus.isConnected(this)){
                    ToastUtils.showShort(this,getResources().getString(R.string.hint_network_not_connect));
                    return;
                }

                // Sent code first, GA code second.
                getPresenter().requestUnbindGA(verifyCode,gaCode);
                break;
            // Fills the GA field with clipboard text from CommonUtil.pasteText, replacing what was
            // typed.
            case R.id.paste:
                 inputVerifyGA.setInputString(CommonUtil.pasteText(this));

                break;
        }
    }


    @Override
    public void setAuthTv(String string) {
        sendVerifyCodeTv.setText(string);
    }

    @Override
    public void setAuthTvStatus(boolean enabled) {
        // Green when enabled, the theme's dimmed color when disabled, so the label's look follows
        // whether it can be tapped.
        sendVerifyCodeTv.setEnabled(enabled);
        sendVerifyCodeTv.setTextColor(enabled? getResources().getColor(R.color.green):SkinColorUtil.getDark50(this));
    }

    @Override
    protected UnbindGAPresenter createPresenter() {
        return new UnbindGAPresenter();
    }

    @Override
    protected UnbindGAPresenter.BindMobileUI getUI() {
        return this;
    }
}
