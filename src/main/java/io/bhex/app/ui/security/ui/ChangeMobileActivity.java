/*
 * Screen that changes the account's phone number to the one given in the intent extras "newMobile"
 * and "nationCode". The user must enter three codes: one sent to the current phone, one sent to
 * the new phone, and either an email code or a GA code. userInfo.isBindGA() chooses which of those
 * last two is shown and required. Sending the new-phone code first runs deepKnowVerify, and only
 * its onSuccess asks the presenter for the code. The presenter sends button text and enabled state
 * back through the setAuthTv and setAuthTvStatus overloads, and mTextWatcher re-gates the confirm
 * button on every edit.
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
import io.bhex.app.ui.security.presenter.ChangeMobilePresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.bean.UserInfoBean;

/**
 * 类 描 述：修改手机号码
 */
public class ChangeMobileActivity extends BaseActivity<ChangeMobilePresenter, ChangeMobilePresenter.ChangeMobileUI>
        implements ChangeMobilePresenter.ChangeMobileUI, View.OnClickListener {

    private InputView44 inputVerifyEmail;
    private InputView44 inputVerifyMobile;
    private InputView44 newInputVerifyMobile;
    private InputView44 inputGaVerifyCode;
    private TextView sendVerifyCodeTvOfEmail;
    private TextView sendVerifyCodeTvOfMobile;
    private TextView sendNewVerifyCodeTvOfMobile;
    /**
     * Set once from the intent in initView and never edited here; it is reused for both the
     * new-phone code request and the final change request.
     */
    private String newMobile;
    private String nationCode;
    /**
     * Read once in initView; its isBindGA() picks the second factor that is shown, checked on
     * submit and passed to the text watcher.
     */
    private UserInfoBean userInfo;
    /**
     * Obtained in initView and closed in onDestroy; runs the check that must pass before a code is
     * sent to the new phone.
     */
    private RecaptchaManager deepKnowVerify;

    /**
     * Receives the outcome of deepKnowVerify.verify, which the new-phone button starts after
     * showing a progress dialog; close and failure both dismiss that dialog, and failure also
     * toasts the exception message.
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

        // Network is checked again because connectivity may have changed while verification ran;
        // the token gt is passed with the area code and new number to request the new-phone code.
        @Override
        public void onSuccess(String gt) {
            if (!NetWorkStatus.isConnected(ChangeMobileActivity.this)) {
                ToastUtils.showShort(ChangeMobileActivity.this, getResources().getString(R.string.hint_network_not_connect));
                getUI().dismissProgressDialog();
                return;
            }
            getPresenter().requestMobileCode(nationCode, newMobile, gt);
        }
    };

    @Override
    protected ChangeMobilePresenter.ChangeMobileUI getUI() {
        return this;
    }

    /**
     * Needs initView to have run first, because the input fields used here are assigned there.
     */
    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.get_mobile_verify_code).setOnClickListener(this);
        viewFinder.find(R.id.verify_code_rela_new).setOnClickListener(this);
        viewFinder.find(R.id.get_email_verify_code).setOnClickListener(this);
        viewFinder.find(R.id.paste).setOnClickListener(this);
        viewFinder.find(R.id.btn_sure).setOnClickListener(this);

        // All four inputs share one watcher, so the confirm button is recomputed whichever field
        // changes, the hidden one included.
        inputVerifyEmail.addTextWatch(mTextWatcher);
        inputVerifyMobile.addTextWatch(mTextWatcher);
        newInputVerifyMobile.addTextWatch(mTextWatcher);
        inputGaVerifyCode.addTextWatch(mTextWatcher);
    }

    @Override
    protected void initView() {
        super.initView();
        deepKnowVerify = RecaptchaManager.getInstance(this);


        // Each code input gets 60dp of right padding and its own hint; the email, new-phone and GA
        // inputs below get the same setup.
        inputVerifyMobile = viewFinder.find(R.id.mobile_verify_code_et);
        inputVerifyMobile.setPaddingRight(PixelUtils.dp2px(60));
        inputVerifyMobile.setInputHint(R.string.string_input_mobile_verify_code);

        inputVerifyEmail = viewFinder.find(R.id.verify_code_et_email);
        inputVerifyEmail.setPaddingRight(PixelUtils.dp2px(60));
        inputVerifyEmail.setInputHint(R.string.enter_email_veri_code);

        sendVerifyCodeTvOfEmail = viewFinder.textView(R.id.get_email_verify_code);
        sendVerifyCodeTvOfMobile = viewFinder.textView(R.id.get_mobile_verify_code);

        newInputVerifyMobile = viewFinder.find(R.id.verify_code_et_new);
        newInputVerifyMobile.setPaddingRight(PixelUtils.dp2px(60));
        newInputVerifyMobile.setInputHint(R.string.string_enter_new_phone_code);
        sendNewVerifyCodeTvOfMobile = viewFinder.textView(R.id.verify_code_rela_new);

        inputGaVerifyCode = viewFinder.find(R.id.ga_verify_code_et);
        inputGaVerifyCode.setPaddingRight(PixelUtils.dp2px(60));
        inputGaVerifyCode.setInputHint(R.string.string_enter_ga_code);

        // The current phone is shown as the account. With GA bound, the email rows are hidden and
        // the GA rows shown; otherwise it is the reverse and the email value is filled in.
        userInfo = UserManager.getInstance().getUserInfo();
        viewFinder.textView(R.id.textAccountValue).setText(userInfo.getMobile());
        if (userInfo.isBindGA()) {
            viewFinder.find(R.id.llEmailTitle).setVisibility(View.GONE);
            viewFinder.find(R.id.rlEmailValue).setVisibility(View.GONE);

            viewFinder.find(R.id.textGATitle).setVisibility(View.VISIBLE);
            viewFinder.find(R.id.rlGAValue).setVisibility(View.VISIBLE);
        } else {
            viewFinder.textView(R.id.textEmailValue).setText(userInfo.getEmail());
            viewFinder.find(R.id.llEmailTitle).setVisibility(View.VISIBLE);
            viewFinder.find(R.id.rlEmailValue).setVisibility(View.VISIBLE);

            viewFinder.find(R.id.textGATitle).setVisibility(View.GONE);
            viewFinder.find(R.id.rlGAValue).setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        newMobile = intent.getStringExtra("newMobile");
        nationCode = intent.getStringExtra("nationCode");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Old-phone code: no number is passed, and only the network is checked first.
            case R.id.get_mobile_verify_code:
                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                getPresenter().requestOldMobileCode();
                break;
            // The email code is requested without a network check, unlike the two phone-code
            // buttons.
            case R.id.get_email_verify_code:
                getPresenter().sendEmailCode();
                break;
            // New-phone code: needs a non-empty number from the extras and a network, then shows a
            // progress dialog and starts verification; the request itself is sent from
            // baseSEListener.onSuccess.
            case R.id.verify_code_rela_new:
                if (TextUtils.isEmpty(newMobile)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.input_new_phone_number));
                    return;
                }
                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                getUI().showProgressDialog("", "");
                deepKnowVerify.verify(baseSEListener);
                break;
            // Checks run in order: old code, new code, then the GA or email code chosen by
            // isBindGA(). The first empty one stops the click with a toast; for example, with GA
            // bound, an empty GA field is reported and the email field is never looked at.
            case R.id.btn_sure:
                String oldMobileCode = inputVerifyMobile.getInputString();
                if (TextUtils.isEmpty(oldMobileCode)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.string_input_old_mobile_verify_code));
                    return;
                }
                inputVerifyMobile.setError("");

                String newMobileCode = newInputVerifyMobile.getInputString();
                if (TextUtils.isEmpty(newMobileCode)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.string_input_new_mobile_verify_code));
                    return;
                }
                newInputVerifyMobile.setError("");

                // Both values are read and both are passed to the presenter whatever the mode, so
                // the hidden field's text goes along too.
                String gaCode = inputGaVerifyCode.getInputString();
                String emailCode = inputVerifyEmail.getInputString();
                if (userInfo.isBindGA()) {
                    if (TextUtils.isEmpty(gaCode)) {
                        ToastUtils.showShort(this, getResources().getString(R.string.input_google_verify_code));
                        return;
                    }
                    inputGaVerifyCode.setError("");
                } else {
                    if (TextUtils.isEmpty(emailCode)) {
                        ToastUtils.showShort(this, getResources().getString(R.string.string_input_email_verify_code));
                        return;
                    }
                    inputVerifyEmail.setError("");
                }

                // The network is checked last, only after every required field has passed.
                if (!NetWorkStatus.isConnected(this)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.hint_network_not_connect));
                    return;
                }
                getPresenter().requestChangeMobile(nationCode, oldMobileCode, newMobile, newMobileCode, emailCode, gaCode);
                break;
            // Paste fills only the GA input, replacing its text with the clipboard content from
            // CommonUtil.pasteText.
            case R.id.paste:
                inputGaVerifyCode.setInputString(CommonUtil.pasteText(this));
                break;
            default:
                break;
        }
    }

    /**
     * Releases deepKnowVerify after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        deepKnowVerify.close();
    }

    /**
     * The one-argument overloads drive the new-phone code button; the two-argument ones drive the
     * email or old-phone button, chosen by isEmail.
     */
    @Override
    public void setAuthTv(String value) {
        sendNewVerifyCodeTvOfMobile.setText(value);
    }

    @Override
    public void setAuthTv(boolean isEmail, String value) {
        if (isEmail) {
            sendVerifyCodeTvOfEmail.setText(value);
        } else {
            sendVerifyCodeTvOfMobile.setText(value);
        }
    }

    /**
     * Enabled buttons are shown in green and disabled ones in SkinColorUtil's dark-50 color, so
     * the look tracks the clickable state.
     */
    @Override
    public void setAuthTvStatus(boolean enable) {
        sendNewVerifyCodeTvOfMobile.setEnabled(enable);
        sendNewVerifyCodeTvOfMobile.setTextColor(enable ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
    }

    @Override
    public void setAuthTvStatus(boolean isEmail, boolean enable) {
        if (isEmail) {
            sendVerifyCodeTvOfEmail.setEnabled(enable);
            sendVerifyCodeTvOfEmail.setTextColor(enable ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
        } else {
            sendVerifyCodeTvOfMobile.setEnabled(enable);
            sendVerifyCodeTvOfMobile.setTextColor(enable ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
        }
    }

    @Override
    protected ChangeMobilePresenter createPresenter() {
        return new ChangeMobilePresenter();
    }

    /**
     * After each change it asks the presenter's checkInputContentIsEmpty with the GA mode and all
     * four inputs, and uses the returned boolean directly as the confirm button's enabled flag.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewFinder.find(R.id.btn_sure).setEnabled(getPresenter().checkInputContentIsEmpty(
                    userInfo.isBindGA(), inputVerifyEmail, inputVerifyMobile, newInputVerifyMobile, inputGaVerifyCode));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
