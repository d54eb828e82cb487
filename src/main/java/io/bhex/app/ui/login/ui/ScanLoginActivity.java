/*
 * Answers a web login request from a scanned QR code. The confirm and cancel buttons both call
 * authorize() with a flag, and authorize() sends the scanned code and that choice in one request.
 * The screen closes only when the server call reports a successful result. On an error or a failed
 * result it stays open, so the buttons can be tapped again.
 */
package io.bhex.app.ui.login.ui;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.login.LoginApi;
import io.bhex.sdk.login.bean.ScanQRCodeResponse;

/**
 * Approves or refuses the web login of the scanned QR code (extra "loginQRCode"), then closes.
 */
public class ScanLoginActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>
        implements VoidActivityPresenter.VoidUI {

    /**
     * Raw QR code text from the intent, sent as is; it is null if the extra was never set.
     */
    private String qrcode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_login_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        qrcode = getIntent().getStringExtra("loginQRCode");
    }

    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.btn_confirm).setOnClickListener(v -> authorize(true));
        viewFinder.find(R.id.btn_cancel).setOnClickListener(v -> authorize(false));
    }

    private void authorize(boolean confirm) {
        LoginApi.authorizeQRCodeLogin(qrcode, confirm, new SimpleResponseListener<ScanQRCodeResponse>() {
            @Override
            public void onBefore() {
                super.onBefore();
                showProgressDialog("", "");
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Only a failed call reaches this point; the screen is not finished, so the user
                // can try again.
                ToastUtils.showShort(ScanLoginActivity.this, getString(R.string.string_scan_login_fail));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ScanQRCodeResponse response) {
                super.onSuccess(response);
                if (CodeUtils.isSuccess(response, true)) {
                    // A refusal closes the screen without a message; only an approval reports how
                    // it went.
                    if (confirm) {
                        // The response's own success flag, separate from the result code checked
                        // above, picks the success or the failure message.
                        ToastUtils.showShort(ScanLoginActivity.this, getString(response.isSuccess()
                                ? R.string.string_scan_login_successful : R.string.string_scan_login_fail));
                    }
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
