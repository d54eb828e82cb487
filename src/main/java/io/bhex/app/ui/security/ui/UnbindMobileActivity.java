/*
 * Screen for unbinding the mobile number, which needs both a mobile code and an email code before
 * UnbindMobilePresenter is asked to unbind. Each channel has its own send-code view and input; the
 * presenter addresses one of them through the isEmail flag in setAuthTv and setAuthTvStatus.
 * initView binds the views and fills in the stored email and phone, then initData attaches
 * listeners, relying on those fields being set. The confirm button is enabled by the presenter's
 * check over both inputs on every text change.
 */
package io.bhex.app.ui.security.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.ui.security.presenter.UnbindMobilePresenter;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.login.bean.UserInfoBean;

public class UnbindMobileActivity extends BaseActivity<UnbindMobilePresenter, UnbindMobilePresenter.BindMobileUI>
        implements UnbindMobilePresenter.BindMobileUI, View.OnClickListener
{

    private TextView sendVerifyCodeTvOfMobile;
    private TextView sendVerifyCodeTvOfEmail;
    private InputView44 inputVerifyMobile;
    private InputView44 inputVerifyEmail;

    private UserInfoBean userInfo;

    /**
     * Shared by both code inputs, so editing either one re-evaluates the confirm button's enabled
     * state from the presenter's check over both.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewFinder.find(R.id.btn_sure).setEnabled(getPresenter().checkInputContentIsEmpty(inputVerifyEmail,inputVerifyMobile));
        }

        @Override
        public void afterTextChanged(Editable s) {}

    };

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

        inputVerifyMobile = viewFinder.find(R.id.mobile_verify_code_et);
        inputVerifyMobile.setPaddingRight(PixelUtils.dp2px(60));
        inputVerifyEmail = viewFinder.find(R.id.email_verify_code_et);
        inputVerifyEmail.setPaddingRight(PixelUtils.dp2px(60));

        sendVerifyCodeTvOfEmail = viewFinder.textView(R.id.get_email_verify_code);
        sendVerifyCodeTvOfMobile = viewFinder.textView(R.id.get_mobile_verify_code);

        userInfo = UserManager.getInstance().getUserInfo();
        // The stored email and phone are shown only when UserInfo reports a logged-in user;
        // otherwise the labels keep their layout text.
        if(UserInfo.isLogin())
        {
            viewFinder.textView(R.id.textEmailValue).setText(userInfo.getEmail());
            viewFinder.textView(R.id.textPhoneValue).setText(userInfo.getMobile());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unbind_mobile;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Each send button checks connectivity, clears its own code field so an old code is
            // not reused, then asks the presenter for a code on that channel only.
            case R.id.get_mobile_verify_code:
                if(!NetWorkStatus.isConnected(this)){
                    ToastUtils.showShort(this,getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                inputVerifyMobile.setInputString("");
                getPresenter().requestMobileCode();
                break;
            case R.id.get_email_verify_code:
                if(!NetWorkStatus.isConnected(this)){
                    ToastUtils.showShort(this,getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                inputVerifyEmail.setInputString("");
                getPresenter().sendEmailCode();
                break;
            // The mobile code is checked before the email code, so with both empty only the mobile
            // prompt is shown.
            case R.id.btn_sure:
                String mobileCode = inputVerifyMobile.getInputString();
                if(TextUtils.isEmpty(mobileCode)){
                    ToastUtils.showShort(this,getResources().getString(R.string.string_input_mobile_verify_code));
                    return;
                }
                inputVerifyMobile.setError("");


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

                // Email code is passed first and mobile code second, the reverse of the order they
                // were read.
                getPresenter().requestUnbindMobile(verifyCode,mobileCode);
                break;
        }
    }

    @Override
    public void setAuthTv(boolean isEmail, String string) {
        if(isEmail){
            sendVerifyCodeTvOfEmail.setText(string);
        }else{
            sendVerifyCodeTvOfMobile.setText(string);
        }
    }

    @Override
    public void setAuthTvStatus(boolean isEmail, boolean enabled) {
        if(isEmail){
            sendVerifyCodeTvOfEmail.setEnabled(enabled);
            sendVerifyCodeTvOfEmail.setTextColor(enabled? getResources().getColor(R.color.green):SkinColorUtil.getDark50(this));
        }else{
            sendVerifyCodeTvOfMobile.setEnabled(enabled);
            sendVerifyCodeTvOfMobile.setTextColor(enabled? getResources().getColor(R.color.green):SkinColorUtil.getDark50(this));
        }
    }

    @Override
    protected UnbindMobilePresenter createPresenter() {
        return new UnbindMobilePresenter();
    }

    @Override
    protected UnbindMobilePresenter.BindMobileUI getUI() {
        return this;
    }
}
