/*
 * Final step of the password reset. The screen reuses the modify-password layout with the
 * old-password field hidden, checks the two new-password entries on the device, and only then
 * sends them with the reset request id taken from the intent. submit() runs on each tap of the
 * confirm button. It validates in a fixed order (format, match, connectivity) and stops at the
 * first failure, so a tap sends at most one request. The request listener wraps the call in the
 * progress dialog and, on a successful result, returns to the login screen.
 */
package io.bhex.app.ui.login.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.RegexUtils;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.response.ResultResponse;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.account.AccountInfoApi;

/**
 * Last step of a password reset: the new password for the checked reset request (extra "orderId"
 * holds its request id). On success the user goes back to the login screen.
 */
public class ResetPasswdActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>
        implements VoidActivityPresenter.VoidUI {

    /**
     * Reset request id from the intent, passed unchanged to the reset call; it is null if the
     * extra was never set.
     */
    private String requestId;
    private InputView44 passwdNew;
    private InputView44 passwdNew2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_passwd_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        requestId = getIntent().getStringExtra("orderId");
        // A reset has no current password to type, so the shared layout's old-password field is
        // taken out of the view.
        viewFinder.find(R.id.passwd_old).setVisibility(View.GONE);
        passwdNew = viewFinder.find(R.id.passwd_new);
        passwdNew.setInputHint(R.string.string_enter_new_password);
        passwdNew.setInputMode(2);
        passwdNew2 = viewFinder.find(R.id.passwd_new2);
        passwdNew2.setInputHint(R.string.string_confirm_new_password);
        passwdNew2.setInputMode(2);
    }

    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.btn_sure).setOnClickListener(v -> submit());
    }

    private void submit() {
        String pwd = passwdNew.getInputString();
        String pwd2 = passwdNew2.getInputString();
        // Only the first entry gets the format check; the second needs none of its own because it
        // must equal the first.
        if (!RegexUtils.checkPasswd(pwd)) {
            passwdNew.setError(getString(R.string.input_pwd_reg_no_match));
            return;
        }
        // Clearing the error once the check passes removes a message left from an earlier tap; the
        // confirm field is cleared the same way below.
        passwdNew.setError("");
        // Example: the first entry passes the format check but the second differs by one
        // character, so only the confirm field shows an error and no request is sent.
        if (!TextUtils.equals(pwd, pwd2)) {
            passwdNew2.setError(getString(R.string.string_pwd_no_match));
            return;
        }
        passwdNew2.setError("");
        if (!NetWorkStatus.isConnected(this)) {
            ToastUtils.showShort(this, getString(R.string.hint_network_not_connect));
            return;
        }
        // Both entries go to the server, and the onBefore and onFinish callbacks below open and
        // close the progress dialog around the call.
        AccountInfoApi.FindPwd(requestId, pwd, pwd2, new SimpleResponseListener<ResultResponse>() {
            @Override
            public void onBefore() {
                super.onBefore();
                showProgressDialog("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ResultResponse response) {
                super.onSuccess(response);
                if (CodeUtils.isSuccess(response, true)) {
                    ToastUtils.showShort(ResetPasswdActivity.this, getString(R.string.string_update_passwd_success));
                    // Back to the login screen that started the reset, closing the reset steps.
                    Intent intent = new Intent(ResetPasswdActivity.this, LoginActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings an existing login activity forward and
                    // closes every screen above it, instead of stacking a second login screen;
                    // finish() still ends this screen when no login activity was open.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected VoidActivityPresenter createPresenter() {
        return new VoidActivityPresenter();
    }

    @Override
    protected VoidActivityPresenter.VoidUI getUI() {
        return this;
    }
}
