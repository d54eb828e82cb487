package io.bhex.sdk.login;

import java.util.function.Function;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.baselib.network.response.BaseResponse;
import io.bhex.baselib.network.response.ResultResponse;
import io.bhex.sdk.Urls;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.grid.bean.BooleanResponse;
import io.bhex.sdk.grid.bean.IntResponse;
import io.bhex.sdk.login.bean.BindBean;
import io.bhex.sdk.login.bean.LoginLogResponse;
import io.bhex.sdk.login.bean.OrderParamResponse;
import io.bhex.sdk.login.bean.QuickAuthCreateResponse;
import io.bhex.sdk.login.bean.ScanQRCodeResponse;
import io.bhex.sdk.login.bean.UserInfoBean;
import io.bhex.sdk.login.request.LoginRequestBean;
import io.bhex.sdk.login.request.LoginVerifyRequest;

/**
 * Login, sign-up and session calls. The server keeps the session in the au_token / c_token
 * cookies that the cookie jar stores; a call that completes a login also saves the user.
 */
public class LoginApi {

    /**
     * Step 1: account and password. The answer says which second factors are bound; with none the
     * session is already open.
     */
    public static void requestLoginVerify(LoginVerifyRequest request, SimpleResponseListener<BindBean> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_LOGIN_VERIFY_URL)
                .addParam("username", request.account)
                .addParam("password", request.pwd)
                .addParam("captcha_response", request.captcha_response)
                .addParam("captcha_id", request.captcha_id)
                .addParam("challenge", request.challenge)
                .build();
        HttpUtils.getInstance().request(params, BindBean.class, listener);
    }

    /**
     * Step 2: the code of the second factor (authType 1 mobile, 2 email, 3 GA) for the request of
     * step 1. Opens the session and saves the user.
     */
    public static void requestLogin(LoginRequestBean request, SimpleResponseListener<UserInfoBean> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_LOGIN_URL)
                .addParam("request_id", request.requestId)
                .addParam("auth_type", request.authType)
                .addParam("order_id", request.orderId)
                .addParam("verify_code", request.verifyCode)
                .build();
        HttpUtils.getInstance().request(params, UserInfoBean.class, new SaveUserListener<>(listener, user -> user));
    }

    /**
     * Sends the code of a second factor for step 2: by SMS (1) or by email (2).
     */
    public static void requestLoginVerifyCode(String requestId, int authType, SimpleResponseListener<OrderParamResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(authType == 2 ? Urls.API_GET_VERIFY_CODE_EMAIL_AUTH_URL : Urls.API_GET_VERIFY_CODE_MOBILE_AUTH_URL)
                .addParam("request_id", requestId)
                .build();
        HttpUtils.getInstance().request(params, OrderParamResponse.class, listener);
    }

    /**
     * Login by SMS code; when the account asks for it, the password follows with
     * requestQuickAuthConfirm.
     */
    public static void requestQuickAuthCreate(String type, String nationalCode, String mobile, String verifyCode,
                                              String orderId, SimpleResponseListener<QuickAuthCreateResponse> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_LOGIN_QUICK_AUTH_CREATE_URL)
                .addParam("type", type)
                .addParam("national_code", nationalCode)
                .addParam("mobile", mobile)
                .addParam("verify_code", verifyCode)
                .addParam("order_id", orderId)
                .build();
        HttpUtils.getInstance().request(params, QuickAuthCreateResponse.class, new SaveUserListener<>(listener,
                response -> response.isNeedCheckPassword() ? null : response.getUser()));
    }

    public static void requestQuickAuthConfirm(String requestId, String password, SimpleResponseListener<UserInfoBean> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_LOGIN_QUICK_AUTH_CONFIRM_URL)
                .addParam("request_id", requestId)
                .addParam("password", password)
                .build();
        HttpUtils.getInstance().request(params, UserInfoBean.class, new SaveUserListener<>(listener, user -> user));
    }

    /**
     * Creates an account (email, or mobile with its national code) with a code sent by
     * SecurityApi.requestEmailVerifyCode / requestMobileVerifyCode (type 1), and logs it in.
     */
    public static void signUp(boolean isEmail, String nationalCode, String account, String password, String orderId,
                              String verifyCode, String inviteCode, SimpleResponseListener<UserInfoBean> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(isEmail ? Urls.API_REGISTER_EMAIL_URL : Urls.API_REGISTER_MOBILE_URL)
                .addParam(isEmail ? "email" : "mobile", account)
                .addParam("national_code", isEmail ? "" : nationalCode)
                .addParam("password1", password)
                .addParam("password2", password)
                .addParam("order_id", orderId)
                .addParam("verify_code", verifyCode)
                .addParam("invite_code", inviteCode)
                .build();
        HttpUtils.getInstance().request(params, UserInfoBean.class, new SaveUserListener<>(listener, user -> user));
    }

    public static void getUserInfo(SimpleResponseListener<UserInfoBean> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_USER_GET_BASE_INFO).build();
        HttpUtils.getInstance().request(params, UserInfoBean.class, listener);
    }

    public static void getUserInfoAndSave(SimpleResponseListener<UserInfoBean> listener) {
        getUserInfo(new SaveUserListener<>(listener, user -> user));
    }

    /**
     * Renews the session behind the cookies (fingerprint unlock); success is false when it is gone.
     */
    public static void autoCheckToken(SimpleResponseListener<ResultResponse> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_CHECK_CU_TOKEN).build();
        HttpUtils.getInstance().request(params, ResultResponse.class, listener);
    }

    public static void afterLogin(SimpleResponseListener<BooleanResponse> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_AI_AFTER_LOGIN).build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, BooleanResponse.class, listener);
    }

    public static void logout(SimpleResponseListener<ResultResponse> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_LOGOUT_URL).build();
        HttpUtils.getInstance().request(params, ResultResponse.class, listener);
    }

    public static void getCouponCount(SimpleResponseListener<IntResponse> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.API_COUPON_COUNT).build();
        HttpUtils.getInstance().request(params, IntResponse.class, listener);
    }

    /**
     * One page (20) of the login history before the entry fromId ("" = newest), within
     * [beginTime, endTime] ms when they are set.
     */
    public static void loginLog(String fromId, long beginTime, long endTime, SimpleResponseListener<LoginLogResponse> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.API_LOGIN_LOG_URL)
                .addParam("from_id", fromId)
                .addParam("start_time", beginTime)
                .addParam("end_time", endTime)
                .addParam("limit", 20)
                .build();
        HttpUtils.getInstance().request(params, LoginLogResponse.class, listener);
    }

    /**
     * Sends the code that confirms closing the account, to the user's email or mobile.
     */
    public static void requestCloseAccountVerifyCode(boolean isEmail, SimpleResponseListener<OrderParamResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(isEmail ? Urls.API_GET_VERIFY_CODE_EMAIL_URL : Urls.API_GET_VERIFY_CODE_MOBILE_URL)
                .addParam("type", "28")
                .build();
        HttpUtils.getInstance().request(params, OrderParamResponse.class, listener);
    }

    /**
     * The scanned web-login QR code: marks it scanned by this user.
     */
    public static void scanQRCodeConfirm(String qrcode, SimpleResponseListener<ScanQRCodeResponse> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_SCAN_QRCODE)
                .addParam("qrcode", qrcode)
                .build();
        HttpUtils.getInstance().request(params, ScanQRCodeResponse.class, listener);
    }

    /**
     * Approves (or refuses) the web login of a scanned QR code.
     */
    public static void authorizeQRCodeLogin(String qrcode, boolean confirm, SimpleResponseListener<ScanQRCodeResponse> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_LOGIN_AUTH_QRCODE)
                .addParam("qrcode", qrcode)
                .addParam("authorize", confirm)
                .build();
        HttpUtils.getInstance().request(params, ScanQRCodeResponse.class, listener);
    }

    /**
     * Saves the user that a successful answer carries before the caller's listener sees it.
     */
    private static class SaveUserListener<T extends BaseResponse> extends SimpleResponseListener<T> {
        private final SimpleResponseListener<T> listener;
        private final Function<T, UserInfoBean> user;

        SaveUserListener(SimpleResponseListener<T> listener, Function<T, UserInfoBean> user) {
            this.listener = listener;
            this.user = user;
        }

        @Override
        public void onBefore() {
            if (listener != null) listener.onBefore();
        }

        @Override
        public void onResponse(String json) {
            if (listener != null) listener.onResponse(json);
        }

        @Override
        public void onSuccess(T response) {
            UserInfoBean bean = CodeUtils.isSuccess(response) ? user.apply(response) : null;
            if (bean != null) UserManager.getInstance().saveUserInfo(bean);
            if (listener != null) listener.onSuccess(response);
        }

        @Override
        public void onError(Throwable error) {
            if (listener != null) listener.onError(error);
        }

        @Override
        public void onFinish() {
            if (listener != null) listener.onFinish();
        }

        @Override
        public void onAfter() {
            if (listener != null) listener.onAfter();
        }
    }
}
