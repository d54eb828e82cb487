/*
 * Screen that replaces the bound Google Authenticator and needs three codes: an email or SMS code,
 * the old authenticator code and the new one. initView fixes whether the extra code goes to email
 * or mobile through isEmail, which is true when the user's email is non-empty. The send button
 * first runs the RecaptchaManager verifier, and its success callback passes isEmail and the token
 * to ChangeGAPresenter. The confirm button submits all three codes through requestBindGA. A shared
 * text watcher re-evaluates the confirm button whenever any field changes, and the presenter
 * updates the send button through setAuthTv and setAuthTvStatus.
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
import io.bhex.app.ui.security.presenter.ChangeGAPresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.bean.UserInfoBean;
import io.bhex.utils.Strings;

public class ChangeGAActivity extends BaseActivity<ChangeGAPresenter, ChangeGAPresenter.ChangeGAUI> implements ChangeGAPresenter.ChangeGAUI, View.OnClickListener {

    private InputView44 inputVerifyCode;
    private InputView44 inputOldGACode;
    private InputView44 inputNewGACode;
    private TextView sendVerifyCodeTv;
    /**
     * Set once in initView and reused by the callback, so the code request goes to the same
     * channel the screen labels.
     */
    private boolean isEmail;
    private RecaptchaManager deepKnowVerify;
    /**
     * Dismisses the progress dialog on close or failure; on success it checks connectivity, the
     * only check on this path, since the send button starts verification without one.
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
            if (!NetWorkStatus.isConnected(ChangeGAActivity.this)) {
                ToastUtils.showShort(ChangeGAActivity.this, getResources().getString(R.string.hint_network_not_connect));
                getUI().dismissProgressDialog();
                return;
            }

            getPresenter().requestVerifyCodeOfBindGA(isEmail, recaptchaToken);
        }
    };

    /**
     * Depends on initView having set the three input fields.
     */
    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.pasteOldGA).setOnClickListener(this);
        viewFinder.find(R.id.pasteNewGA).setOnClickListener(this);
        viewFinder.find(R.id.btn_sure).setOnClickListener(this);
        viewFinder.find(R.id.get_verify_code).setOnClickListener(this);
        inputOldGACode.addTextWatch(mTextWatcher);
        inputNewGACode.addTextWatch(mTextWatcher);
        inputVerifyCode.addTextWatch(mTextWatcher);
    }

    @Override
    protected void initView() {
        super.initView();
        deepKnowVerify = RecaptchaManager.getInstance(this);
        inputOldGACode = viewFinder.find(R.id.oldGA);
        inputOldGACode.setPaddingRight(PixelUtils.dp2px(60.0f));
        inputNewGACode = viewFinder.find(R.id.newGA);
        inputNewGACode.setPaddingRight(PixelUtils.dp2px(60.0f));
        inputVerifyCode = viewFinder.find(R.id.verify_code_et);
        inputVerifyCode.setPaddingRight(PixelUtils.dp2px(80.0f));
        sendVerifyCodeTv = viewFinder.textView(R.id.get_verify_code);
        UserInfoBean bean = UserManager.getInstance().getUserInfo();
        // For example, an account with an email shows the email title, address and email hint,
        // while one with an empty email shows the mobile number and the SMS hint.
        isEmail = Strings.isNotEmpty(bean.getEmail());
        if (isEmail) {
            viewFinder.textView(R.id.textAccountTitle).setText(R.string.string_email_verification_code);
            viewFinder.textView(R.id.textAccountValue).setText(bean.getEmail());
            inputVerifyCode.setInputHint(R.string.enter_email_veri_code);
        } else {
            viewFinder.textView(R.id.textAccountTitle).setText(R.string.string_phone_verification_code);
            viewFinder.textView(R.id.textAccountValue).setText(bean.getMobile());
            inputVerifyCode.setInputHint(R.string.string_input_mobile_verify_code);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_ga_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                // Checks the emailed or texted code first, then the old and new GA codes, each
                // with its own toast and stopping at the first empty one. Connectivity is checked
                // last, just before the request.
                String code = inputVerifyCode.getInputString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(ChangeGAActivity.this, getResources().getString(R.string.input_verify));
                    return;
                }
                inputVerifyCode.setError("");
                String oldGAcode = inputOldGACode.getInputString();
                if (TextUtils.isEmpty(oldGAcode)) {
                    ToastUtils.showShort(ChangeGAActivity.this, getResources().getString(R.string.input_old_google_verify_code));
                    return;
                }
                inputOldGACode.setError("");
                String newGAcode = inputNewGACode.getInputString();
                if (TextUtils.isEmpty(newGAcode)) {
                    ToastUtils.showShort(ChangeGAActivity.this, getResources().getString(R.string.input_new_google_verify_code));
                    return;
                }
                inputNewGACode.setError("");
                if (!NetWorkStatus.isConnected(ChangeGAActivity.this)) {
                    ToastUtils.showShort(ChangeGAActivity.this, getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                getPresenter().requestBindGA(code, oldGAcode, newGAcode);
                break;
            case R.id.get_verify_code:
                // Shows the dialog before verifying; baseSEListener dismisses it on close, on
                // failure or when the connection is lost.
                getUI().showProgressDialog("", "");
                deepKnowVerify.verify(baseSEListener);
                break;
            // Both paste buttons overwrite their field with the text from CommonUtil.pasteText.
            case R.id.pasteNewGA:
                inputNewGACode.setInputString(CommonUtil.pasteText(ChangeGAActivity.this));
                break;
            case R.id.pasteOldGA:
                inputOldGACode.setInputString(CommonUtil.pasteText(ChangeGAActivity.this));
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the verifier after the base teardown.
        deepKnowVerify.close();
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Passes all three fields to the presenter's check on every change, so the confirm
            // button's enabled state follows the contents of any of them.
            viewFinder.find(R.id.btn_sure).setEnabled(getPresenter().checkInputContentIsEmpty(inputVerifyCode, inputOldGACode, inputNewGACode));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void setAuthTv(String txt) {
        sendVerifyCodeTv.setText(txt);
    }

    @Override
    public void setAuthTvStatus(boolean enabled) {
        sendVerifyCodeTv.setEnabled(enabled);
        sendVerifyCodeTv.setTextColor(enabled ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
    }


    @Override
    protected ChangeGAPresenter createPresenter() {
        return new ChangeGAPresenter();
    }

    @Override
    protected ChangeGAPresenter.ChangeGAUI getUI() {
        return this;
    }
}
