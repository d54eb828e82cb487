/*
 * Screen for setting the login password: the user types a new password twice plus a mobile
 * verification code, and each value is checked locally before SetLoginPasswdPresenter is asked to
 * act. initView binds the input views and attaches focus checks, then initData registers click
 * handlers and a shared text watcher, so initView must run first or those fields are still null.
 * Requesting a code passes through the same password checks as confirming. The presenter reports
 * the send-code label text and enabled state back through setAuthTv and setAuthTvStatus.
 */
package io.bhex.app.ui.security.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.ui.security.presenter.SetLoginPasswdPresenter;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.RegexUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.bean.UserInfoBean;

public class SetLoginPasswdActivity
        extends BaseActivity<SetLoginPasswdPresenter, SetLoginPasswdPresenter.SetLoginPasswdUI>
        implements SetLoginPasswdPresenter.SetLoginPasswdUI, View.OnClickListener {
    private InputView44 inputVerify;
    private InputView44 inputPasswd;
    private InputView44 inputPasswd2;
    private TextView sendVerifyCodeTv;

    /**
     * One watcher is shared by all three inputs, so typing in any of them re-runs the presenter's
     * check over all three fields and uses its result as the confirm button's enabled state.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            viewFinder.find(R.id.btn_sure).setEnabled(
                    getPresenter().checkInputContentIsEmpty(inputPasswd,inputPasswd2,inputVerify));
        }

        @Override
        public void afterTextChanged(Editable s) {}

    };

    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.get_verify_code).setOnClickListener(this);
        viewFinder.find(R.id.btn_sure).setOnClickListener(this);
        inputPasswd.addTextWatch(mTextWatcher);
        inputPasswd2.addTextWatch(mTextWatcher);
        inputVerify.addTextWatch(mTextWatcher);
    }


    @Override
    protected void initView() {
        super.initView();
        inputPasswd = viewFinder.find(R.id.pwd_input);
        inputPasswd2 = viewFinder.find(R.id.pwd2_input);
        inputVerify = viewFinder.find(R.id.verify_code_et);
        sendVerifyCodeTv = viewFinder.textView(R.id.get_verify_code);
        // Reserves 60dp of right padding so typed text stops short of the code input's right edge.
        inputVerify.setPaddingRight(PixelUtils.dp2px(60));

        // The account label shows the mobile number only when user info exists; with null user
        // info it keeps whatever text the layout gives it.
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            String mobile = userInfo.getMobile();
            viewFinder.textView(R.id.textAccountValue).setText(mobile);
        }
        inputVerify.setInputHint(R.string.string_input_mobile_verify_code);
        // Focus clears any earlier error, and losing focus runs the password rule on the text and
        // shows the mismatch message only on failure, so the rule is checked before any button is
        // pressed.
        inputPasswd.setListener(this,(isFocus,text)->{
            if(isFocus){
                inputPasswd.setError("");
            }else{
                if(!RegexUtils.checkPasswd(text)){
                    inputPasswd.setError(getString(R.string.input_pwd_reg_no_match));
                }
            }
        });

        // Same focus handling for the confirmation field; it checks only the pattern here, while
        // equality with the first password is checked on click.
        inputPasswd2.setListener(this,(isFocus,text)->{
            if(isFocus){
                inputPasswd2.setError("");
            }else{
                if(!RegexUtils.checkPasswd(text)){
                    inputPasswd2.setError(getString(R.string.input_pwd_reg_no_match));
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_login_passwd_layout;
    }

    @Override
    public void onClick(View v) {
        // Both branches run checks in a fixed order and stop at the first failure: empty first
        // password, pattern, empty second password, equality, then for confirm an empty code, and
        // connectivity last. Each passed step clears that field's error so a stale message from an
        // earlier attempt does not stay on screen.
        switch (v.getId()){
            case R.id.get_verify_code:

                // A code can only be requested once both passwords are filled, match the pattern
                // and equal each other; for example, two valid but different passwords stop at the
                // equality check with the error on the second field, and no request is sent.
                String password = inputPasswd.getInputString();
                String password2 = inputPasswd2.getInputString();
                if(TextUtils.isEmpty(password)){
                    ToastUtils.showShort(this,getResources().getString(R.string.string_input_new_passwd));
                    return;
                }

                inputPasswd.setError("");

                if(!RegexUtils.checkPasswd(password)){
                    inputPasswd.setError(getResources().getString(R.string.input_pwd_reg_no_match));
                    return;
                }
                inputPasswd.setError("");

                if(TextUtils.isEmpty(password2)){
                    ToastUtils.showShort(this,getResources().getString(R.string.input_pwd2));
                    return;
                }
                inputPasswd2.setError("");

                if(!password.equals(password2)){
                    inputPasswd2.setError(getString(R.string.string_pwd_no_match));
                    return;
                }
                inputPasswd2.setError("");

                if(!NetWorkStatus.isConnected(this)){
                    ToastUtils.showShort(this,getResources().getString(R.string.hint_network_not_connect));
                    return;
                }

                // Reached only when every check passed and the device is connected; no password is
                // passed along with this request.
                getPresenter().sendVerifyCode();
                break;

            case R.id.btn_sure:

                // All three values are read once up front, so the checks and the request below see
                // the same text.
                String passwd1 = inputPasswd.getInputString();
                String passwd2 = inputPasswd2.getInputString();
                String verifyCode = inputVerify.getInputString();

                if(TextUtils.isEmpty(passwd1)){
                    ToastUtils.showShort(this,getResources().getString(R.string.string_input_new_passwd));
                    return;
                }

                inputPasswd.setError("");

                if(!RegexUtils.checkPasswd(passwd1)){
                    inputPasswd.setError(getResources().getString(R.string.input_pwd_reg_no_match));
                    return;
                }
                inputPasswd.setError("");

                if(TextUtils.isEmpty(passwd2)){
                    ToastUtils.showShort(this,getResources().getString(R.string.input_pwd2));
                    return;
                }
                inputPasswd2.setError("");

                if(!passwd1.equals(passwd2)){
                    inputPasswd2.setError(getString(R.string.string_pwd_no_match));
                    return;
                }
                inputPasswd2.setError("");


                // The code is checked only for emptiness here, not for length or format.
                if(android.text.TextUtils.isEmpty(verifyCode)){
                    ToastUtils.showShort(this,getResources().getString(R.string.input_verify));
                    return;
                }
                inputVerify.setError("");

                if(!NetWorkStatus.isConnected(this)){
                    ToastUtils.showShort(this,getResources().getString(R.string.hint_network_not_connect));
                    return;
                }

                // Arguments go in the order first password, second password, code.
                getPresenter().setLoginPasswd(passwd1,passwd2,verifyCode);
                break;
        }
    }

    @Override
    public void setAuthTv(String string) {
        sendVerifyCodeTv.setText(string);
    }

    @Override
    public void setAuthTvStatus(boolean enabled) {
        // Disabling also dims the label to the theme's dark-50 color so it reads as inactive;
        // enabled labels turn green.
        sendVerifyCodeTv.setEnabled(enabled);
        sendVerifyCodeTv.setTextColor(enabled? getResources().getColor(R.color.green):SkinColorUtil.getDark50(this));
    }

    @Override
    protected SetLoginPasswdPresenter createPresenter() {
        return new SetLoginPasswdPresenter();
    }

    @Override
    protected SetLoginPasswdPresenter.SetLoginPasswdUI getUI() {
        return this;
    }
}
