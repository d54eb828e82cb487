/*
 * Confirms the anti-phishing code from step one with an email code. The send button asks the
 * server for a code, stores the order id it returns and counts down before it can be pressed
 * again. The confirm button sends the anti-phishing code, that order id and the typed email code
 * together. The timer writes into the send button, so it is cancelled in onDestroy. Success
 * reports RESULT_OK, which step one waits for before closing as well.
 */
package io.bhex.app.ui.security.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.InputView44;
import io.bhex.baselib.constant.AppData;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.response.ResultResponse;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.security.SecurityApi;
import io.bhex.sdk.security.bean.OrderIdParamResponse;

/**
 * Second step of setting the anti-phishing code (extra "antiPhishingCode"): a code sent to the
 * user's email confirms it. Closes with RESULT_OK once it is saved.
 */
public class AntiPhishingCodeActivity2 extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>
        implements VoidActivityPresenter.VoidUI {

    private String antiPhishingCode;
    /**
     * Empty until a send succeeds; submit refuses to go on while it is empty, so a code typed
     * before any send is never submitted.
     */
    private String orderId = "";
    private InputView44 verifyInput;
    private TextView sendCodeTv;

    /**
     * Runs for AppData.DOWN_TIME_CODE, ticking every AppData.DOWN_TIME_INTERVAL_CODE; the send
     * button stays disabled from start to finish.
     */
    private final CountDownTimer timer = new CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left: 42,900 ms gives 42 followed by the after-second text.
            sendCodeTv.setText(millisUntilFinished / 1000 + getString(R.string.after_second));
        }

        @Override
        public void onFinish() {
            // Re-enabled and relabelled as resend once the countdown ends.
            setSendEnabled(true);
            sendCodeTv.setText(R.string.string_resend);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anti_phishing_code_layout2;
    }

    @Override
    protected void initView() {
        super.initView();
        if (toolbar != null) toolbar.setTitle(R.string.string_enable_anti_phishing);
        antiPhishingCode = getIntent().getStringExtra("antiPhishingCode");
        verifyInput = viewFinder.find(R.id.email_verify_code_et);
        verifyInput.setPaddingRight(PixelUtils.dp2px(60.0f));
        verifyInput.setInputHint(R.string.enter_email_veri_code);
        sendCodeTv = viewFinder.textView(R.id.get_email_verify_code);
        if (UserManager.getInstance().getUserInfo() != null) {
            // The email is shown only when user info is loaded; otherwise the field keeps the text
            // from its layout.
            viewFinder.textView(R.id.textEmailValue).setText(UserManager.getInstance().getUserInfo().getEmail());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        sendCodeTv.setOnClickListener(v -> sendCode());
        viewFinder.find(R.id.btn_sure).setOnClickListener(v -> submit());
    }

    private void setSendEnabled(boolean enabled) {
        sendCodeTv.setEnabled(enabled);
        // Green marks a button that can be pressed; the skin's dark 50 colour marks one that
        // cannot.
        sendCodeTv.setTextColor(enabled ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
    }

    private void sendCode() {
        // Without a connection no request is made and the button keeps its state.
        if (!NetWorkStatus.isConnected(this)) {
            ToastUtils.showShort(this, getString(R.string.hint_network_not_connect));
            return;
        }
        // Clears any earlier code so that it is not sent with the new order id.
        verifyInput.setInputString("");
        SecurityApi.sendAntiPhishingCodeVerifyCode(true, new SimpleResponseListener<OrderIdParamResponse>() {
            @Override
            public void onBefore() {
                super.onBefore();
                showProgressDialog("", getString(R.string.string_loading_hint_text));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(OrderIdParamResponse data) {
                super.onSuccess(data);
                // On a rejected response the old order id, if any, stays, and the button is not
                // locked.
                if (CodeUtils.isSuccess(data, true)) {
                    orderId = data.getOrderId();
                    setSendEnabled(false);
                    timer.start();
                }
            }
        });
    }

    private void submit() {
        String code = verifyInput.getInputString();
        // The typed code is checked before the order id, so an empty field is reported first even
        // when no code was sent.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(this, getString(R.string.input_verify));
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showShort(this, getString(R.string.string_verify_code_invalid));
            return;
        }
        SecurityApi.setAntiPhishingCode(antiPhishingCode, orderId, code, new SimpleResponseListener<ResultResponse>() {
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
                    ToastUtils.showShort(AntiPhishingCodeActivity2.this, getString(R.string.string_success));
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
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
