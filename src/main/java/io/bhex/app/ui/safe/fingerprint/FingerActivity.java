/*
 * Unlocks an existing session with a fingerprint. onResume shows the stored user's mobile or email
 * and starts the sensor. A recognised finger triggers a token check, then a user-info refresh, and
 * only then is the caller told the outcome. The "login_caller" extra decides how it ends:
 * "finger_caller_security" gets a result intent carrying a FingerSwitcher, while other callers are
 * reported through the parcelled LoginResultCarrier or sent to password login. Lost sessions clear
 * user data and cookies, transient errors show a red tip and restart listening, and one
 * reference-counted progress dialog spans the nested network calls.
 */
package io.bhex.app.ui.safe.fingerprint;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.ralvevio.pushlib.PushManager;
import com.blankj.utilcode.util.BarUtils;

import io.bhex.app.R;
import io.bhex.app.ui.safe.bean.FingerSwitcher;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.response.ResultResponse;
import io.bhex.baselib.utils.DebugLog;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.data_manager.ContractWebSocketManager;
import io.bhex.sdk.data_manager.SpotWebSocketManager;
import io.bhex.sdk.grid.bean.BooleanResponse;
import io.bhex.sdk.login.LoginApi;
import io.bhex.sdk.login.LoginResultCarrier;
import io.bhex.sdk.login.bean.UserInfoBean;
import io.bhex.sdk.login.enums.ERROR_CODE;
import io.bhex.utils.CacheUtils;
import io.bhex.utils.Strings;

public class FingerActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "finger_log";
    /**
     * How long a red error tip stays up before mResetErrorTextRunnable restores the idle hint and
     * icon.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 1600;
    private static final long SUCCESS_DELAY_MILLIS = 1300;

    private TextView usernameTx;
    private TextView tipTx;
    private ImageView fingerIcon;
    private TextView btn_finger;
    private ImageView imageClose;
    private LoginResultCarrier callback;
    /**
     * Overwritten in onCreate from the intent; compared with "finger_caller_security" in every
     * branch that chooses between returning a result and driving login.
     */
    private String caller = "";
    private Dialog dialog;
    /**
     * Counts outstanding showProgressDialog calls, so the shared dialog closes only when the last
     * matching dismiss arrives.
     */
    private int dialogRef;
    /**
     * Set false in onDestroy so dialog calls from late network callbacks do nothing.
     */
    private boolean isAlive = true;

    /**
     * Request code checked in onActivityResult, where RESULT_OK finishes the screen.
     */
    private final static int REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 0;
    FingerprintManagerCompat fingerprintManager;
    /**
     * One signal shared by every authenticate call; onDestroy cancels it so the sensor stops
     * listening once the screen goes.
     */
    CancellationSignal cancellationSignal = new CancellationSignal();
    /**
     * Receives sensor events from authenticate. Errors end the screen, while failed matches and
     * help messages only update the tip, so the sensor keeps listening.
     */
    FingerprintManagerCompat.AuthenticationCallback authCallback = new FingerprintManagerCompat.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            Log(TAG,  errMsgId+"  指纹======   "+errString.toString());
            // Error id 7 shows a retry message. Outside the security caller it also switches both
            // finger flags off when the set flag was on, drops the session and opens login. The
            // security caller only gets a set-failed toast and a failure report.
            if(errMsgId==7){
                showError(getString(R.string.string_fingerprint_errors_retry));
                if(!caller.equals("finger_caller_security")){
                    if(UserManager.getInstance().isFingerSetOpenStatus()){
                        UserManager.getInstance().updateFingerSetOpenStatus(false);
                        UserManager.getInstance().updateFingerAuthStatus(false);
                    }
                    UserManager.getInstance().clearUserInfo();
                    CookieUtils.getInstance().clearCookies(FingerActivity.this);
                    IntentUtils.goLogin(FingerActivity.this, callback);
                }else {
                    ToastUtils.showLong(FingerActivity.this, getString(R.string.string_finger_set_failed));
                    if (callback != null) {
                        callback.onLoginFailed();
                    }
                }
            }else {
                // Every other error id shows the set-failed toast and reports failure to the
                // carrier, if one was passed.
                ToastUtils.showLong(FingerActivity.this, getString(R.string.string_finger_set_failed));
                if (callback != null) {
                    callback.onLoginFailed();
                }
            }
            // Reached on every error path, so no sensor error leaves this screen open.
            finish();
        }

        @Override
        public void onAuthenticationFailed() {
            // A non-matching finger only flashes the error; authentication is not cancelled, so
            // the user can try again.
            showError(getString(R.string.fingerprint_failed));
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            showError(helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            showAuthenticationSucceeded(result);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finger_layout);

        BarUtils.transparentStatusBar(this);

        // Used by isFinger for hardware and enrollment checks and by startListening to start the
        // sensor.
        fingerprintManager = FingerprintManagerCompat.from(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The carrier may be absent, which is why each use checks it for null.
            callback = (LoginResultCarrier) intent.getParcelableExtra("login_callback");
            caller = intent.getStringExtra("login_caller");
            // The security caller is already signed in, so the switch to password login is hidden
            // for it.
            if(caller.equals("finger_caller_security")){
                findViewById(R.id.btn_passwd_login).setVisibility(View.GONE);
            }else {
                findViewById(R.id.btn_passwd_login).setVisibility(View.VISIBLE);
            }
        }
        imageClose = findViewById(R.id.title_bar_left_img);
        // Closing with the back arrow counts as a failed login for the carrier.
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onLoginFailed();
                }
                finish();
            }
        });
        usernameTx = findViewById(R.id.username);
        tipTx = findViewById(R.id.fingerprint_description);
        fingerIcon = findViewById(R.id.fingerprint_icon);
        findViewById(R.id.btn_passwd_login).setOnClickListener(this);
        btn_finger = findViewById(R.id.btn_finger);
        btn_finger.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.i(getClass().getSimpleName() + "------enter------");
        // Stops the pending sensor session so authCallback is not called after the screen is gone.
        cancellationSignal.cancel();
        if (dialog != null) dialog.dismiss();
        isAlive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so listening restarts each time. Register type 1
        // shows the mobile number; any other type shows the email.
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        if (userInfoBean != null) {
            if (userInfoBean.getRegisterType() == 1) {
                usernameTx.setText(userInfoBean.getMobile());
            } else {
                usernameTx.setText(userInfoBean.getEmail());
            }
        }
        startAuthFingerPrint();
    }

    /**
     * Called from onAuthenticationSucceeded; the result is not read. Offline, it only warns and
     * restarts listening. Otherwise it shows the green success tip and asks the server whether the
     * stored token is still valid.
     */
    public void showAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        if (!NetWorkStatus.isConnected(this)) {
            ToastUtils.showLong(this, getResources().getString(R.string.hint_network_not_connect));
            startAuthFingerPrint();
            return;
        }
        // Cancels a pending reset so the error runnable cannot wipe the success text.
        tipTx.removeCallbacks(mResetErrorTextRunnable);
        fingerIcon.setImageResource(R.drawable.ic_fingerprint_success);
        tipTx.setTextColor(
                tipTx.getResources().getColor(R.color.green));
        tipTx.setText(
                tipTx.getResources().getString(R.string.fingerprint_success) + "," + getResources().getString(R.string.fingerprint_login));
        LoginApi.autoCheckToken(new SimpleResponseListener<ResultResponse>() {
            @Override
            public void onBefore() {
                super.onBefore();
                showProgressDialog("","");
            }

            @Override
            public void onSuccess(ResultResponse response) {
                super.onSuccess(response);
                // A null response ends here with no tip change and no restart of listening.
                if (response == null) {
                    return;
                }
                // When CodeUtils accepts the response, isSuccess() picks refreshUserInfo or
                // renewalFailed. A NO_LOGIN code also goes to renewalFailed. Any other code with a
                // message shows it and listens again, and one with an empty message changes
                // nothing.
                if (CodeUtils.isSuccess(response, true)) {
                    if (response.isSuccess()) {
                        refreshUserInfo();
                    } else {
                        renewalFailed();
                    }
                } else if (Strings.equals(response.getCode(), ERROR_CODE.NO_LOGIN.getCode())) {
                    renewalFailed();
                } else if (Strings.isNotEmpty(response.getMsg())) {
                    showError(response.getMsg());
                    startAuthFingerPrint();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                netException();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Pairs with the showProgressDialog in onBefore to keep dialogRef balanced.
                dismissProgressDialog();
            }
        });
    }

    /**
     * 网络异常
     */
    private void netException() {
        // The security caller only gets a failure toast and listening is not restarted; other
        // callers see a network error and listening restarts.
        if (caller.equals("finger_caller_security")) {
            ToastUtils.showLong(FingerActivity.this, getString(R.string.string_finger_set_failed));
        } else {
            ToastUtils.showLong(FingerActivity.this, getString(R.string.string_net_exception));
            startAuthFingerPrint();
        }
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // Second step after a valid token. It saves the fetched profile through UserManager before
        // renewalSuccess, so the stored user is current when the caller is notified. Its dialog
        // may overlap the token check's, which dialogRef counts.
        LoginApi.getUserInfo(new SimpleResponseListener<UserInfoBean>() {
            @Override
            public void onBefore() {
                super.onBefore();
                showProgressDialog("","");
            }

            @Override
            public void onSuccess(UserInfoBean response) {
                super.onSuccess(response);
                if (response == null) {
                    return;
                }
                if (CodeUtils.isSuccess(response, true)) {
                    UserManager.getInstance().saveUserInfo(response);
                    renewalSuccess();
                } else {
                    // NO_LOGIN means the session is gone, so the user is sent to login; other
                    // codes show the message and restart listening.
                    if (response != null && response.getCode().equals(ERROR_CODE.NO_LOGIN.getCode())) {
                        renewalFailed();
                    } else {
                        showError(response.getMsg());
                        startAuthFingerPrint();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                netException();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgressDialog();
            }
        });
    }

    /**
     * 续期失败
     */
    private void renewalFailed() {
        // Clears the stored user and cookies before handing the carrier to goLogin, then closes
        // this screen.
        UserManager.getInstance().clearUserInfo();
        CookieUtils.getInstance().clearCookies(FingerActivity.this);
        IntentUtils.goLogin(FingerActivity.this, callback);
        finish();
    }

    /**
     * 续期成功
     */
    private void renewalSuccess() {
        // Marks fingerprint auth as passed; afterLogin is sent with an empty listener, so its
        // outcome is ignored.
        UserManager.getInstance().updateFingerAuthStatus(true);
        LoginApi.afterLogin(new SimpleResponseListener<BooleanResponse>() {
        });
        // The security caller gets RESULT_OK plus a FingerSwitcher under "fingerauth". Other
        // callers get RESULT_OK and onLoginSucceed only when a carrier exists; without one the
        // result stays at the Activity default.
        if (caller.equals("finger_caller_security")) {
            Intent intent = new Intent();
            FingerSwitcher fingerSwitcher = new FingerSwitcher();
            fingerSwitcher.setAuthSuccess(true);
            intent.putExtra("fingerauth", fingerSwitcher);
            setResult(RESULT_OK, intent);
        } else {
            if (callback != null) {
                setResult(RESULT_OK);
                callback.onLoginSucceed();
            }
        }
        // finish() only schedules closing, so the follow-up below still runs: push token
        // registration, releasing and recreating the spot and contract trade socket instances, and
        // reloading favorites.
        finish();
        PushManager.sendRegTokenToServer();
        SpotWebSocketManager.releaseTradeInstance();
        ContractWebSocketManager.releaseContractTradeInstance();
        SpotWebSocketManager.getTradeInstance();
        ContractWebSocketManager.getContractTradeInstance();
        AppConfigManager.getInstance().requestFavorites();
    }

    /**
     * Removing any pending reset first gives each new error the full timeout. For example, errors
     * at 0 ms and 1000 ms clear at 2600 ms, not at 1600 ms.
     */
    private void showError(CharSequence error) {
        fingerIcon.setImageResource(R.drawable.ic_fingerprint_error);
        tipTx.setText(error);
        tipTx.setTextColor(
                tipTx.getResources().getColor(R.color.red));
        tipTx.removeCallbacks(mResetErrorTextRunnable);
        tipTx.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
    }

    /**
     * Restores the idle look: empty tip, hint text on the finger button and the default finger
     * icon.
     */
    private final Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            tipTx.setText("");
            btn_finger.setText(getResources().getString(R.string.fingerprint_hint));
            fingerIcon.setImageResource(R.mipmap.icon_finger);
        }
    };

    /**
     * Without USE_FINGERPRINT permission it only toasts; otherwise the sensor starts with flags 0
     * and no crypto object from this screen's callers.
     */
    public void startListening(FingerprintManagerCompat.CryptoObject cryptoObject) {
        if (ContextCompat.checkSelfPermission(FingerActivity.this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showShort(getString(R.string.string_no_fingerprint_permission));
            return;
        }

        fingerprintManager.authenticate(cryptoObject, 0,
                cancellationSignal, authCallback, null);
    }

    /**
     * Checks permission, then sensor hardware, then enrolled fingerprints, toasting the first one
     * missing and returning false; returns true only when all three hold.
     */
    public boolean isFinger() {
        if (ContextCompat.checkSelfPermission(FingerActivity.this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, getString(R.string.string_no_fingerprint_permission), Toast.LENGTH_SHORT).show();
            return false;
        }
        Log(TAG, "有指纹权限");
        if (!fingerprintManager.isHardwareDetected()) {
            Toast.makeText(this, getString(R.string.fingerprint_no_hardware), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            Log(TAG, "已开启锁屏密码");
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(this, getString(R.string.fingerprint_create_finger_first_hint), Toast.LENGTH_SHORT).show();
                return false;
            } else {
                Log(TAG, "已录入指纹");
                return true;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code is handled; any other result code shows the failure tip and keeps
        // the screen open.
        if (requestCode == REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS) {
            if (resultCode == RESULT_OK) {
                ToastUtils.showShort(getString(R.string.fingerprint_success));
                finish();
            } else {
                showError(getString(R.string.fingerprint_failed));
            }
        }
    }

    /**
     * Shared entry for every start of listening: onResume, the finger button, and the retry
     * branches after network or server errors.
     */
    private void startAuthFingerPrint() {
        if (isFinger()) {
            Log(TAG, getString(R.string.fingerprint_identify_hint));
            startListening(null);
        }
    }

    //---------------登出------------------
    public void logout() {
        boolean isFingerOpen = UserManager.getInstance().isFingerSetOpenStatus();
        // The key joins "fingerauth" with the user id, so id 42 gives "fingerauth42"; if the
        // finger switch was on, that cache entry is set false when the request ends.
        final String fingerAuthKey = "fingerauth" + UserManager.getInstance().getUserId();
        LoginApi.logout(new SimpleResponseListener<ResultResponse>() {
            @Override
            public void onBefore() {
                super.onBefore();
                showProgressDialog("","");
            }

            // Success and error bodies are empty; all cleanup lives in onFinish.
            @Override
            public void onSuccess(ResultResponse response) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgressDialog();
                if (isFingerOpen) {
                    CacheUtils.put(fingerAuthKey, false);
                }
                UserManager.getInstance().clearUserInfo();
                CookieUtils.getInstance().clearCookies(FingerActivity.this);
                finish();
            }
        });
    }

    /**
     * Counts every call but builds a dialog only when none is showing, so nested calls share one;
     * two calls leave dialogRef at 2 with a single dialog. Title and hint apply only when
     * non-empty, and every call here passes empty strings.
     */
    public void showProgressDialog(String title, String hint) {
        if(!isAlive()) return;
        ++dialogRef;
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(this, R.style.dialogLoading);
            dialog.setContentView(R.layout.loading_waiting_layout_dark);
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title);
            }
            if(!TextUtils.isEmpty(hint)){
                TextView tv = dialog.findViewById(R.id.loading_hint_text);
                tv.setText(hint);
            }
            dialog.show();
        }
    }
    /**
     * Dismisses only when the decremented count reaches zero or below, then pins it at 0 so extra
     * calls cannot push later counts negative. With dialogRef 2, the first call keeps the dialog
     * and the second closes it. It checks the field rather than isAlive(), so it still works while
     * finishing.
     */
    public void dismissProgressDialog(){
        if(!isAlive) return;
        // When dialog is null the decrement is skipped by the && short-circuit, so dialogRef keeps
        // its value.
        if(dialog!=null && --dialogRef<=0){
            dialogRef = 0;
            dialog.dismiss();
        }
    }

    /**
     * False after onDestroy or once finish() is called, so no new dialog opens on a closing
     * screen.
     */
    public boolean isAlive() {
        return isAlive && (!isFinishing());
    }

    private void Log(String tag, String message) {
        DebugLog.d(tag, message);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finger:
                // Lets the user restart listening by hand after an error tip.
                startAuthFingerPrint();
                break;
            case R.id.btn_passwd_login:
                // logout reads the user first; the user is then cleared so that goLogin opens password
                // login, and cookies are cleared when the logout request finishes.
                logout();
                UserManager.getInstance().clearUserInfo();
                IntentUtils.goLogin(this, callback);
                finish();
                break;
        }
    }
}
