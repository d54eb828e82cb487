/*
 * Screen that takes a phone number and an area code and forwards them to the bind-phone or
 * change-phone flow, chosen by whether the current user already has a phone number. The area code
 * starts from CommonUtil.getDefaultMobileCode and can be replaced from a list opened with request
 * code 19. The code is shown with a leading "+", which is removed before it is sent on. A
 * RESULT_OK for request code 102 is passed up and this screen finishes.
 */
package io.bhex.app.ui.security.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.base.VoidActivityPresenter.VoidUI;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.bean.MobileCodeListBean;
import io.bhex.sdk.login.bean.UserInfoBean;
import io.bhex.utils.Strings;

/**
 * 类 描 述：绑定/修改 手机
 */
public class InputMobileActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>
        implements VoidActivityPresenter.VoidUI, View.OnClickListener {

    private InputView44 inputAccount;
    private TextView nationalCode;
    private UserInfoBean userInfo;

    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.mobile_code_linear).setOnClickListener(this);
        viewFinder.find(R.id.btn_sure).setOnClickListener(this);
        inputAccount.addTextWatch(mTextWatcher);
    }

    @Override
    protected void initView() {
        super.initView();
        inputAccount = viewFinder.find(R.id.account_input);
        nationalCode = viewFinder.find(R.id.mobile_code);

        userInfo = UserManager.getInstance().getUserInfo();
        // An empty mobile means bind mode: title, hint and label follow it, and the tips row stays
        // visible only when binding.
        if (Strings.isEmpty(userInfo.getMobile())) {
            toolbar.setTitle(R.string.string_bind_phone);
            inputAccount.setInputHint(R.string.enter_phone_number);
            viewFinder.textView(R.id.textInputPhoneTitle).setText(R.string.string_phone_number);
        } else {
            toolbar.setTitle(R.string.string_change_phone);
            inputAccount.setInputHint(R.string.string_enter_new_phone);
            viewFinder.find(R.id.textTips).setVisibility(View.GONE);
            viewFinder.textView(R.id.textInputPhoneTitle).setText(R.string.string_new_phone_number);
        }

        // If there is no default, the code view keeps its layout text, and that text, minus any
        // "+", is what submit sends.
        String defaultArea = CommonUtil.getDefaultMobileCode(this);
        if (!TextUtils.isEmpty(defaultArea)) {
            nationalCode.setText("+" + defaultArea);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_mobile_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 19 is the area-code picker started in onClick. The chosen bean arrives under
        // "mobileCode", and only a non-null bean with a non-empty code replaces the shown code.
        if (requestCode == 19 && resultCode == RESULT_OK) {
            MobileCodeListBean.MobileCodeBean selected = (MobileCodeListBean.MobileCodeBean) data.getSerializableExtra("mobileCode");
            if (selected != null) {
                String mobileCode = selected.getNationalCode();
                if (!TextUtils.isEmpty(mobileCode)) {
                    nationalCode.setText("+" + mobileCode);
                }
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mobile_code_linear:
                // Opens the picker with request code 19, which onActivityResult matches, and
                // passes "area_code" as the extra value.
                IntentUtils.goMobileCodeList(this, 19, "area_code");
                break;
            case R.id.btn_sure:
                // Unlike the email screen, no format check runs here; any non-empty text is
                // forwarded.
                String value = inputAccount.getInputString();
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.showShort(this, getResources().getString(R.string.input_new_phone_number));
                    return;
                }
                inputAccount.setError("");

                // For example, "+86" becomes "86"; replace removes every "+" in the text, not just
                // the first one.
                String mobileCode = nationalCode.getText().toString().replace("+", "");
                if (Strings.isEmpty(userInfo.getMobile())) {
                    //绑定手机
                    IntentUtils.goBindMobile(this, mobileCode, value);
                } else {
                    //修改手机
                    IntentUtils.goChangeMobile(this, mobileCode, value);
                }
                break;
            default:
                break;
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
     * Same rule as the email screen: confirm is enabled whenever the field has any text.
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
