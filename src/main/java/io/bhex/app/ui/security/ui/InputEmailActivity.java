/*
 * Screen that takes an email address and forwards it to the bind-email or change-email flow,
 * chosen by whether the current user already has an email. The same check switches the title, hint
 * and label. The address is validated when the field loses focus and again on submit, and the
 * confirm button is enabled only while the field has text. When the next screen returns RESULT_OK
 * for request code 102, this one passes RESULT_OK up and finishes.
 */
package io.bhex.app.ui.security.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.base.VoidActivityPresenter.VoidUI;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.RegexUtils;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.bean.UserInfoBean;
import io.bhex.utils.Strings;

/**
 * 类 描 述：绑定/修改 邮箱
 */
public class InputEmailActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>
        implements VoidActivityPresenter.VoidUI, View.OnClickListener {

    private InputView44 inputAccount;
    private UserInfoBean userInfo;

    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.btn_sure).setOnClickListener(this);
        inputAccount.addTextWatch(mTextWatcher);
    }

    @Override
    protected void initView() {
        super.initView();
        inputAccount = viewFinder.find(R.id.account_input);

        userInfo = UserManager.getInstance().getUserInfo();
        // An empty email means bind mode, and only in that mode is the tips row kept visible.
        if (Strings.isEmpty(userInfo.getEmail())) {
            toolbar.setTitle(R.string.string_bind_email);
            inputAccount.setInputHint(R.string.enter_email);
            viewFinder.textView(R.id.textInputEmailTitle).setText(R.string.string_email_address);
        } else {
            toolbar.setTitle(R.string.string_change_email);
            inputAccount.setInputHint(R.string.string_enter_new_email_address);
            viewFinder.find(R.id.textTips).setVisibility(View.GONE);
            viewFinder.textView(R.id.textInputEmailTitle).setText(R.string.string_new_email_address);
        }

        // When focus is true the error is cleared; otherwise the current text is run through
        // RegexUtils.checkEmail and an error is shown if it fails.
        inputAccount.setListener(this, new InputView44.inputCheckListener() {
            @Override
            public void textOrFocusChange(boolean focus, String s) {
                if (focus) {
                    inputAccount.setError("");
                } else {
                    if (!RegexUtils.checkEmail(inputAccount.getInputString())) {
                        inputAccount.setError(getString(R.string.string_invalid_email_address));
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_email_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding RESULT_OK lets the screen that opened this one see that the flow finished.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Only btn_sure is registered, so every click lands here. Empty input gets its own toast
     * before the format check, so an empty field never shows the invalid-address message.
     */
    @Override
    public void onClick(View v) {
        String value = inputAccount.getInputString();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort(this, getResources().getString(R.string.string_input_new_email));
            return;
        }
        if (!RegexUtils.checkEmail(value)) {
            ToastUtils.showShort(this, getString(R.string.string_invalid_email_address));
            return;
        }
        inputAccount.setError("");
        // Uses the userInfo captured in initView, so the flow chosen matches the mode the title
        // showed.
        if (Strings.isEmpty(userInfo.getEmail())) {
            //绑定邮箱
            IntentUtils.goInputEmail(this, value);
        } else {
            //修改邮箱
            IntentUtils.goChangeEmail(this, value);
        }
    }

    @Override
    protected VoidActivityPresenter createPresenter() {
        return new VoidActivityPresenter();
    }

    @Override
    protected VoidUI getUI() {
        return this;
    }

    /**
     * Enables confirm for any non-empty text without checking its format; the stricter checks
     * happen in onClick.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            viewFinder.find(R.id.btn_sure).setEnabled(Strings.isNotEmpty(editable.toString()));
        }
    };
}
