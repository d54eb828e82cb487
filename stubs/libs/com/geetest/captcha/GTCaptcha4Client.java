// Stand-in for the Geetest captcha v4 client (com.geetest.captcha, not served; a captcha service is not rebuilt):
// no challenge is shown; verifyWithCaptcha passes at once and answers on the main thread through the success
// listener with a result the exchange stand-in can check:
// {captcha_id, lot_number, pass_token, gen_time, captcha_output = hex sha-256 of "id|lot|pass|time"}.
package com.geetest.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class GTCaptcha4Client {
    public interface OnSuccessListener {
        void onSuccess(boolean isValid, String result);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public interface OnWebViewShowListener {
        void onWebViewShow();
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String captchaId;
    private OnSuccessListener onSuccess;
    private OnFailureListener onFailure;
    private OnWebViewShowListener onShow;
    private boolean destroyed;

    private GTCaptcha4Client() {
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client();
    }

    /**
     * The config is ignored in this stub. The real client uses it to set up its challenge.
     */
    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        onSuccess = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        onFailure = listener;
        return this;
    }

    public GTCaptcha4Client addOnWebViewShowListener(OnWebViewShowListener listener) {
        onShow = listener;
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        main.post(() -> {
            if (destroyed) return;
            // The show listener fires even though no web view is shown. The real client calls it
            // when it displays its challenge.
            if (onShow != null) onShow.onWebViewShow();
            try {
                String lot = hex(16), pass = hex(32), time = String.valueOf(System.currentTimeMillis() / 1000);
                String result = new JSONObject().put("captcha_id", captchaId).put("lot_number", lot)
                        .put("pass_token", pass).put("gen_time", time)
                        .put("captcha_output", sha256(captchaId + "|" + lot + "|" + pass + "|" + time)).toString();
                if (onSuccess != null) onSuccess.onSuccess(true, result);
            } catch (JSONException e) {
                if (onFailure != null) onFailure.onFailure("{\"code\":-1,\"msg\":\"" + e.getMessage() + "\"}");
            }
        });
        return this;
    }

    /**
     * This stub only stops a pending verification. The real client also tears down its challenge
     * view.
     */
    public void destroy() {
        destroyed = true;
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return toHex(b);
    }

    private static String sha256(String s) {
        try {
            return toHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
