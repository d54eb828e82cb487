/*
 * Asks for the second-factor code of a password reset and, once the server accepts it, opens the
 * new-password step. initView reads the account details and the check response from the intent,
 * and its auth type selects GA, SMS or email mode; in GA mode the send control is hidden and paste
 * is shown instead. sendCode has a code sent and stores the returned orderId, which submit
 * requires in the other modes. submit checks the code against the request id and then moves on
 * with the returned request id, or the original one if none comes back.
 */
package io.bhex.app.ui.login.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.InputView44;
import io.bhex.app.view.TopBar;
import io.bhex.baselib.constant.AppData;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.account.AccountInfoApi;
import io.bhex.sdk.login.bean.FindPwdCheckResponse;
import io.bhex.sdk.login.bean.FindPwdSend2FAVerifyCodeResponse;

/**
 * Second factor of a password reset (extra "findPwdCheckResponse"): a GA code (auth type 3) or a
 * code sent to the account's other channel. Once checked, the new password is asked for.
 */
public class FindPwd2FAActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>
        implements VoidActivityPresenter.VoidUI, View.OnClickListener {

    /**
     * isEmail, account and nationalCode are only passed on to the new-password screen in submit.
     */
    private boolean isEmail;
    private String account;
    private String nationalCode;
    private FindPwdCheckResponse checkResponse;
    /**
     * True only when a check response exists and its auth type is "3". In that case no code is
     * sent and orderId stays empty.
     */
    private boolean isGA;
    /**
     * Stays empty until a send succeeds. While it is empty, submit refuses codes in non-GA modes.
     */
    private String orderId = "";
    private InputView44 verifyEt;
    private TextView sendCodeTv;

    /**
     * Its callbacks write to sendCodeTv, so the timer must only start after initView has set that
     * view. sendCode, reached through a click, meets that order.
     */
    private final CountDownTimer timer = new CountDownTimer(AppData.DOWN_TIME_CODE, AppData.DOWN_TIME_INTERVAL_CODE) {
        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeTv.setText(millisUntilFinished / 1000 + getString(R.string.after_second));
        }

        @Override
        public void onFinish() {
            setSendEnabled(true);
            sendCodeTv.setText(R.string.string_resend);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd_twofa_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        isEmail = getIntent().getBooleanExtra("isEmail", false);
        account = getIntent().getStringExtra("account");
        nationalCode = getIntent().getStringExtra("nationalCode");
        checkResponse = (FindPwdCheckResponse) getIntent().getSerializableExtra("findPwdCheckResponse");
        // A null check response leaves isGA false, and sendCode and submit then return at once.
        isGA = checkResponse != null && "3".equals(checkResponse.getAuthType());

        TopBar topBar = viewFinder.find(R.id.topBar);
        // The title is GA for type "3", SMS for "1", and email for anything else, including a null
        // response.
        topBar.setTitle(getString(isGA ? R.string.string_google_auth
                : "1".equals(checkResponse == null ? null : checkResponse.getAuthType()) ? R.string.string_sms_auth : R.string.string_email_auth));
        verifyEt = viewFinder.find(R.id.verify_code_et);
        verifyEt.setPaddingRight(PixelUtils.dp2px(60f));
        verifyEt.setInputHint(isGA ? R.string.string_enter_ga_code : R.string.input_verify);
        sendCodeTv = viewFinder.textView(R.id.get_verify_code);
        // GA shows paste and hides send, and the other modes do the reverse, so only one of the
        // two can be clicked.
        viewFinder.find(R.id.paste).setVisibility(isGA ? View.VISIBLE : View.GONE);
        sendCodeTv.setVisibility(isGA ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        viewFinder.find(R.id.btn_submit).setOnClickListener(this);
        viewFinder.find(R.id.paste).setOnClickListener(this);
        sendCodeTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.get_verify_code) {
            sendCode();
        } else if (id == R.id.paste) {
            // Replaces the whole input with the clipboard text from CommonUtil.pasteText.
            verifyEt.setInputString(CommonUtil.pasteText(this));
        } else if (id == R.id.btn_submit) {
            submit();
        }
    }

    private void setSendEnabled(boolean enabled) {
        sendCodeTv.setEnabled(enabled);
        // Green marks the enabled state and the skin's dark-50 colour the disabled one.
        sendCodeTv.setTextColor(enabled ? getResources().getColor(R.color.green) : SkinColorUtil.getDark50(this));
    }

    private void sendCode() {
        if (checkResponse == null) return;
        // The old input is cleared before a new code is requested, so a stale code is not
        // submitted with the new order id.
        verifyEt.setInputString("");
        AccountInfoApi.sendFindPwd2FAVerifyCode(checkResponse.getRequestId(), new SimpleResponseListener<FindPwdSend2FAVerifyCodeResponse>() {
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
            public void onSuccess(FindPwdSend2FAVerifyCodeResponse response) {
                super.onSuccess(response);
                if (CodeUtils.isSuccess(response, true)) {
                    orderId = response.getOrderId();
                    // Sending is disabled before the countdown starts, and the timer's onFinish
                    // enables it again.
                    setSendEnabled(false);
                    timer.start();
                }
            }
        });
    }

    private void submit() {
        if (checkResponse == null) return;
        String code = verifyEt.getInputString();
        // The order-id check comes before the empty-code check. A non-GA user who never received a
        // code therefore sees the invalid-code message even with text typed in.
        if (!isGA && TextUtils.isEmpty(orderId)) {
            ToastUtils.showShort(this, getString(R.string.string_verify_code_invalid));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(this, getString(R.string.input_verify));
            return;
        }
        // GA sends an empty order id. The other modes send the id of the last code sent.
        AccountInfoApi.FindPwdCheck2(checkResponse.getRequestId(), isGA ? "" : orderId, code, new SimpleResponseListener<FindPwdCheckResponse>() {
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
            public void onSuccess(FindPwdCheckResponse response) {
                super.onSuccess(response);
                if (CodeUtils.isSuccess(response, true)) {
                    // The server may return a new request id for the next step. If it returns
                    // none, the original one is reused.
                    String requestId = TextUtils.isEmpty(response.getRequestId()) ? checkResponse.getRequestId() : response.getRequestId();
                    IntentUtils.goFindPasswd(FindPwd2FAActivity.this, isEmail, account, nationalCode, requestId);
                    // RESULT_OK tells the caller the reset has moved on. This screen closes after
                    // starting the next one.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks after the activity is gone, because onTick writes to its views.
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
