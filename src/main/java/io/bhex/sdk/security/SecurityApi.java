/*
 * Sends the security-center requests: identity verification; binding, changing or unbinding email,
 * phone and Google authenticator; trade password; anti-phishing code; account closing; and the
 * verification codes these need. Every method is static and follows one pattern: build a POST with
 * BParamsBuilder, add form fields, and hand the params, a response class and the caller's listener
 * to HttpUtils, so outcomes reach the caller only through that listener. Verification codes are
 * requested in two ways: to an explicit email or phone number with captcha fields, or through
 * sendVerifyCodeWithToken, which sends only a type code and picks the email or mobile endpoint.
 * Code requests answer with an OrderIdParamResponse, while the state-changing calls take order id
 * and code pairs.
 */
package io.bhex.sdk.security;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.baselib.network.params.PostParams;
import io.bhex.baselib.network.response.ResultResponse;
import io.bhex.baselib.utils.MD5Utils;
import io.bhex.sdk.Urls;
import io.bhex.sdk.grid.bean.StringResponse;
import io.bhex.sdk.security.bean.GAInfoResponse;
import io.bhex.sdk.security.bean.OrderIdParamResponse;

/**
 * 安全中心
 */

public class SecurityApi {

    /**
     * 实名认证
     *
     * @param nationality   国籍
     * @param first_name    名字
     * @param second_name   姓氏
     * @param card_type     证件类型
     * @param card_no       证件号码
     * @param gender        性别
     * @param card_frontUrl 证件照正页
     * @param card_handUrl  证件照手持
     * @param auth_type     验证类型
     * @param order_id      操作id
     * @param verify_code   对应类型的验证码
     */
    public static void authKYC(String nationality, String first_name, String second_name, String card_type,
                               String card_no, String gender, String card_frontUrl, String card_handUrl,
                               int auth_type, String order_id, String verify_code,
                               SimpleResponseListener<ResultResponse> listener) {

        // Java names and wire names differ in places: card_frontUrl is sent as card_front_url and
        // card_handUrl as card_hand_url. auth_type is added as an int, and the other values are
        // added as Strings.
        PostParams postParams = BParamsBuilder.post()
                .url(Urls.API_AUTHENTICATE)
                .addParam("nationality", nationality)
                .addParam("first_name", first_name)
                .addParam("second_name", second_name)
                .addParam("gender", gender)
                .addParam("card_type", card_type)
                .addParam("card_no", card_no)
                .addParam("card_front_url", card_frontUrl)
                .addParam("card_hand_url", card_handUrl)
                .addParam("auth_type", auth_type)
                .addParam("order_id", order_id)
                .addParam("verify_code", verify_code)
                .build();

        // The method returns void and never inspects the ResultResponse; success and failure are
        // seen only by the listener.
        HttpUtils.getInstance().request(postParams, ResultResponse.class, listener);
    }

    /**
     * 绑定邮箱
     *
     * @param email            邮箱
     * @param email_order_id   邮箱操作id
     * @param email_verifyCode 邮箱验证码
     * @param order_id         验证类型操作id
     * @param verify_code      对应类型的验证码
     */
    public static void bindEmail(String email, String email_order_id, String email_verifyCode,
                                 String order_id, String verify_code,
                                 SimpleResponseListener<ResultResponse> listener) {

        // Two code pairs are sent: email_order_id with email_verify_code, and the separate
        // order_id with verify_code. The Java name email_verifyCode goes out as email_verify_code.
        PostParams postParams = BParamsBuilder.post()
                .url(Urls.API_BIND_EMAIL)
                .addParam("email", email)
                .addParam("email_order_id", email_order_id)
                .addParam("email_verify_code", email_verifyCode)
                .addParam("order_id", order_id)
                .addParam("verify_code", verify_code)
                .build();

        HttpUtils.getInstance().request(postParams, ResultResponse.class, listener);
    }

    /**
     * 绑定Google验证
     *
     * @param order_id    操作id
     * @param verify_code 对应类型的验证码
     */
    public static void bindGA(String order_id, String verify_code, String ga_code,
                              SimpleResponseListener<ResultResponse> listener) {

        // Sends three fields: ga_code plus the order_id and verify_code pair. unbindGA sends the
        // same three field names to a different URL.
        PostParams postParams = BParamsBuilder.post()
                .url(Urls.API_BIND_GA)
                .addParam("ga_code", ga_code)
                .addParam("order_id", order_id)
                .addParam("verify_code", verify_code)
                .build();

        HttpUtils.getInstance().request(postParams, ResultResponse.class, listener);
    }

    /**
     * 绑定手机
     *
     * @param national_code      国家 区号
     * @param mobile             手机号
     * @param mobile_order_id    手机操作id
     * @param mobile_verify_code 手机验证码
     * @param order_id           验证类型操作id
     * @param verify_code        对应类型的验证码
     */
    public static void bindMobile(String national_code, String mobile, String mobile_order_id, String mobile_verify_code,
                                  String order_id, String verify_code,
                                  SimpleResponseListener<ResultResponse> listener) {

        // The mobile_order_id and mobile_verify_code pair is kept apart from the order_id and
        // verify_code pair. requestMobileVerifyCodeOfBindMobile asks for a code to an explicit
        // number with type "5", the same type that requestEmailVerifyCodeOfBindMobile sends
        // through the token path.
        PostParams postParams = BParamsBuilder.post()
                .url(Urls.API_BIND_MOBILE)
                .addParam("national_code", national_code)
                .addParam("mobile", mobile)
                .addParam("mobile_order_id", mobile_order_id)
                .addParam("mobile_verify_code", mobile_verify_code)
                .addParam("order_id", order_id)
                .addParam("verify_code", verify_code)
                .build();

        HttpUtils.getInstance().request(postParams, ResultResponse.class, listener);
    }

    /**
     * Email更改
     *
     * @param original_email_order_id    原邮箱操作id
     * @param original_email_verify_code 原邮箱验证码
     * @param email                      新Email地址
     * @param alter_email_order_id       新邮箱操作id
     * @param alter_email_verify_code    新邮箱验证码
     * @param mobile_order_id            手机操作id
     * @param mobile_verify_code         手机验证码
     * @param ga_verify_code             Google验证码
     */
    public static void changeEmail(String original_email_order_id, String original_email_verify_code, String email,
                                   String alter_email_order_id, String alter_email_verify_code,
                                   String mobile_order_id, String mobile_verify_code, String ga_verify_code,
                                   SimpleResponseListener<ResultResponse> listener) {

        // Up to four proofs go in one request: the original email pair, the new email pair, a
        // mobile pair and a GA code. Every field is added whatever its value, so how a null is
        // sent is left to BParamsBuilder.
        PostParams postParams = BParamsBuilder.post()
                .url(Urls.API_CHANGE_EMAIL)
                .addParam("original_email_order_id", original_email_order_id)
                .addParam("original_email_verify_code", original_email_verify_code)
                .addParam("email", email)
                .addParam("alter_email_order_id", alter_email_order_id)
                .addParam("alter_email_verify_code", alter_email_verify_code)
                .addParam("mobile_order_id", mobile_order_id)
                .addParam("mobile_verify_code", mobile_verify_code)
                .addParam("mobile_verify_code", mobile_verify_code)
                .addParam("ga_verify_code", ga_verify_code)
                .build();

        HttpUtils.getInstance().request(postParams, ResultResponse.class, listener);
    }

    /**
     * Google 更改
     *
     * @param order_id       操作id
     * @param verify_code    该操作id对应的验证码
     * @param original_ga_code 原绑定的谷歌身份验证生成的授权码
     * @param alter_ga_code  新绑定的谷歌身份验证生成的授权码
     */
    public static void changeGA(String order_id, String verify_code, String original_ga_code, String alter_ga_code
            , SimpleResponseListener<ResultResponse> listener) {

        // Both original_ga_code and alter_ga_code go in a single request with one order_id and
        // verify_code pair.
        PostParams postParams = BParamsBuilder.post()
                .url(Urls.API_CHANGE_GA)
                .addParam("original_ga_code", original_ga_code)
                .addParam("alter_ga_code", alter_ga_code)
                .addParam("order_id", order_id)
                .addParam("verify_code", verify_code)
                .build();

        HttpUtils.getInstance().request(postParams, ResultResponse.class, listener);
    }

    /**
     * Mobile 更改
     *
     * @param original_mobile_order_id    原手机操作id
     * @param original_mobile_verify_code 原手机验证码
     * @param national_code               新手机区号
     * @param mobile                      新手机号码
     * @param alter_mobile_order_id       新手机操作id
     * @param alter_mobile_verify_code    新手机验证码
     * @param email_order_id              邮箱操作id
     * @param email_verify_code           邮箱验证码
     * @param ga_verify_code              Google 验证码
     * @param listener                    response
     */
    public static void changeMobile(String original_mobile_order_id, String original_mobile_verify_code, String national_code,
                                    String mobile, String alter_mobile_order_id, String alter_mobile_verify_code,
                                    String email_order_id, String email_verify_code, String ga_verify_code,
                                    SimpleResponseListener<ResultResponse> listener) {

        // Mirrors changeEmail with the roles swapped: original mobile pair, new national code and
        // number with their own pair, an email pair and a GA code. Type "26" is the code type that
        // the change-mobile code requests in this class use.
        PostParams postParams = BParamsBuilder.post()
                .url(Urls.API_CHANGE_MOBILE)
                .addParam("original_mobile_order_id", original_mobile_order_id)
                .addParam("original_mobile_verify_code", original_mobile_verify_code)
                .addParam("national_code", national_code)
                .addParam("mobile", mobile)
                .addParam("alter_mobile_order_id", alter_mobile_order_id)
                .addParam("alter_mobile_verify_code", alter_mobile_verify_code)
                .addParam("email_order_id", email_order_id)
                .addParam("email_verify_code", email_verify_code)
                .addParam("ga_verify_code", ga_verify_code)
                .build();

        HttpUtils.getInstance().request(postParams, ResultResponse.class, listener);
    }


    /**
     * 获取绑定Google验证信息
     */
    public static void getBindGAInfo(SimpleResponseListener<GAInfoResponse> listener) {
        // A POST with no form fields; only the URL differs from getChangeGAInfo, and both answer
        // with GAInfoResponse.
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_BIND_GA_INFO)
                .build();

        HttpUtils.getInstance().request(params, GAInfoResponse.class, listener);
    }


    /**
     * Same bodiless POST as getBindGAInfo, sent to the change URL.
     */
    public static void getChangeGAInfo(SimpleResponseListener<GAInfoResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_CHANGE_GA_INFO)
                .build();

        HttpUtils.getInstance().request(params, GAInfoResponse.class, listener);
    }

    /**
     * Takes codes for all three channels, plus order ids for email and phone only; GA has no order
     * id here. The phone pair is sent under phone_* names, not the mobile_* names used by the
     * other methods.
     */
    public static void requestCloseAccount(String gaVerifyCode, String emailVerifyCode, String phoneVerifyCode,
                                           String emailOrderId, String phoneOrderId,
                                           SimpleResponseListener<StringResponse> listener) {

        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_CLOSE_ACCOUNT)
                .addParam("ga_verify_code", gaVerifyCode)
                .addParam("email_verify_code", emailVerifyCode)
                .addParam("phone_verify_code", phoneVerifyCode)
                .addParam("email_order_id", emailOrderId)
                .addParam("phone_order_id", phoneOrderId)
                .build();
        // This is the only method in the class that sets headers by hand: au_token comes from the
        // cookie token held by CookieUtils, and tokenFrom is fixed to MOBILE. They are put into
        // the map from getHeaders after build(), and they must be in place before request is
        // called.
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        // Answers with a StringResponse, whereas the other state-changing calls here use
        // ResultResponse.
        HttpUtils.getInstance().request(params, StringResponse.class, listener);

    }

    /**
     * Sends a code to the explicit address in destination, which is posted as the email field, so
     * captcha_response, captcha_id and challenge go along. The type string comes from the
     * wrappers; for example, requestEmailVerifyCodeOfBindEmail passes "6".
     */
    public static void requestEmailVerifyCode(String type, String destination, String captcha_response, String captcha_id, String challenge,
                                              SimpleResponseListener<OrderIdParamResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_GET_BASIC_VERIFY_CODE_FIRST_EMAIL_URL)
                .addParam("type", type)
                .addParam("email", destination)
                .addParam("captcha_response", captcha_response)
                .addParam("challenge", challenge)
                .addParam("captcha_id", captcha_id)
                .build();

        HttpUtils.getInstance().request(params, OrderIdParamResponse.class, listener);
    }

    /**
     * Type "6" is also the type that requestMobileVerifyCodeOfBindEmail sends through the token
     * path.
     */
    public static void requestEmailVerifyCodeOfBindEmail(String email, String captcha_response, String captcha_id, String challenge, SimpleResponseListener<OrderIdParamResponse> listener) {
        requestEmailVerifyCode("6", email, captcha_response, captcha_id, challenge, listener);
    }

    /**
     * Type "25" here goes to the new address. requestEmailVerifyCodeOfChangeEmail and
     * requestMobileVerifyCodeOfChangeEmail send the same type through the token path, with no
     * address.
     */
    public static void requestNewEmailVerifyCodeOfChangeEmail(String email, String captcha_response, String captcha_id, String challenge, SimpleResponseListener<OrderIdParamResponse> listener) {
        requestEmailVerifyCode("25", email, captcha_response, captcha_id, challenge, listener);
    }

    /**
     * nationalCode comes after captcha_id in this signature and is passed on in the same position
     * to requestMobileVerifyCode, so callers must not swap it with mobile.
     */
    public static void requestNewMobileVerifyCodeOfChangeMobile(String mobile, String captcha_response, String captcha_id, String nationalCode, String challenge, SimpleResponseListener<OrderIdParamResponse> listener) {
        requestMobileVerifyCode("26", mobile, captcha_response, captcha_id, nationalCode, challenge, listener);
    }

    /**
     * Token path, email endpoint, type "26"; this is the same type as the explicit new-number
     * request and requestMobileVerifyCodeOfChangeMobile.
     */
    public static void requestEmailVerifyCodeOfChangeMobile(SimpleResponseListener<OrderIdParamResponse> listener) {
        sendVerifyCodeWithToken(true, "26", listener);
    }

    /**
     * Token path, email endpoint, type "5".
     */
    public static void requestEmailVerifyCodeOfBindMobile(SimpleResponseListener<OrderIdParamResponse> listener) {
        sendVerifyCodeWithToken(true, "5", listener);
    }

    /**
     * Type "18" is shared with requestMobileVerifyCodeOfUnbindMobile, which uses the mobile
     * endpoint instead.
     */
    public static void requestEmailVerifyCodeOfUnbindMobile(SimpleResponseListener<OrderIdParamResponse> listener) {
        sendVerifyCodeWithToken(true, "18", listener);
    }

    public static void requestEmailVerifyCodeOfChangeEmail(SimpleResponseListener<OrderIdParamResponse> listener) {
        sendVerifyCodeWithToken(true, "25", listener);
    }

    //新手机
    public static void requestMobileVerifyCode(String type, String destination, String captcha_response, String captcha_id, String nationalCode, String challenge, SimpleResponseListener<OrderIdParamResponse> listener) {
        // Like requestEmailVerifyCode, but it posts to the mobile first-step URL, sends
        // destination as mobile and adds national_code.
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_GET_BASIC_VERIFY_CODE_FIRST_MOBILE_URL)
                .addParam("type", type)
                .addParam("national_code", nationalCode)
                .addParam("mobile", destination)
                .addParam("captcha_response", captcha_response)
                .addParam("challenge", challenge)
                .addParam("captcha_id", captcha_id)
                .build();

        HttpUtils.getInstance().request(params, OrderIdParamResponse.class, listener);
    }

    /**
     * Type "5"; the token-path email request for the same flow uses it too.
     */
    public static void requestMobileVerifyCodeOfBindMobile(String destination, String captcha_response, String captcha_id, String nationalCode, String challenge, SimpleResponseListener<OrderIdParamResponse> listener) {
        requestMobileVerifyCode("5", destination, captcha_response, captcha_id, nationalCode, challenge, listener);
    }

    /**
     * 解绑谷歌不提起绑定手机动图验证  切使用token请求
     *
     * @param isEmail
     * @param listener
     */
    public static void requestMobileVerifyCodeOfUnbindGA(boolean isEmail, SimpleResponseListener<OrderIdParamResponse> listener) {
        // isEmail chooses the endpoint, so this can also request an email code; type "19" is sent
        // either way.
        sendVerifyCodeWithToken(isEmail, "19", listener);
    }

    //老手机
    public static void requestMobileVerifyCodeOfUnbindMobile(SimpleResponseListener<OrderIdParamResponse> listener) {
        // Token path, mobile endpoint, type "18".
        sendVerifyCodeWithToken(false, "18", listener);
    }

    public static void requestMobileVerifyCodeOfBindEmail(SimpleResponseListener<OrderIdParamResponse> listener) {
        // Token path, mobile endpoint, type "6".
        sendVerifyCodeWithToken(false, "6", listener);
    }

    public static void requestMobileVerifyCodeOfChangeEmail(SimpleResponseListener<OrderIdParamResponse> listener) {
        // Token path, mobile endpoint, type "25".
        sendVerifyCodeWithToken(false, "25", listener);
    }

    public static void requestMobileVerifyCodeOfChangeMobile(SimpleResponseListener<OrderIdParamResponse> listener) {
        // Token path, mobile endpoint, type "26".
        sendVerifyCodeWithToken(false, "26", listener);
    }


    public static void sendFundVerifyCode(boolean email, boolean isWithdraw, SimpleResponseListener<OrderIdParamResponse> listener) {
        // isWithdraw picks the type and email picks the endpoint. For example,
        // sendFundVerifyCode(false, true, l) asks the mobile endpoint for type "15", and (true,
        // false, l) asks the email endpoint for "16".
        sendVerifyCodeWithToken(email, isWithdraw ? "15" : "16", listener);
    }

    public static void sendBindGAVerifyCode(boolean email, SimpleResponseListener<OrderIdParamResponse> listener) {
        // Type "7", sent to whichever endpoint email selects.
        sendVerifyCodeWithToken(email, "7", listener);
    }

    public static void sendChangeGAVerifyCode(boolean email, SimpleResponseListener<OrderIdParamResponse> listener) {
        // Type "27", sent to whichever endpoint email selects.
        sendVerifyCodeWithToken(email, "27", listener);
    }

    public static void sendAntiPhishingCodeVerifyCode(boolean email, SimpleResponseListener<OrderIdParamResponse> listener) {
        // Type "24", sent to whichever endpoint email selects.
        sendVerifyCodeWithToken(email, "24", listener);
    }

    /**
     * Shared token path: only type is posted, with no destination or captcha, so the server
     * decides where the code goes. isEmail true uses the email URL and false uses the mobile URL.
     */
    private static void sendVerifyCodeWithToken(boolean isEmail, String type, SimpleResponseListener<OrderIdParamResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(isEmail ? Urls.API_GET_VERIFY_CODE_EMAIL_URL : Urls.API_GET_VERIFY_CODE_MOBILE_URL)
                .addParam("type", type)
                .build();

        // The listener receives an OrderIdParamResponse, the same type that the explicit-address
        // requests return.
        HttpUtils.getInstance().request(params, OrderIdParamResponse.class, listener);
    }

    public static void setFinancePasswd(boolean isInit, String trade_pwd, String again_pwd, String orderId, String code, SimpleResponseListener<ResultResponse> listener) {

        // isInit true sends type "1" and false sends "2". Both passwords are passed through
        // MD5Utils.encode before they are added, so the request carries only the encoded values.
        // Nothing here compares the two entries; a mismatch is left to the server.
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_SET_TRADE_PASSWD)
                .addParam("type", isInit ? "1" : "2")
                .addParam("trade_pwd", MD5Utils.encode(trade_pwd))
                .addParam("trade_pwd2", MD5Utils.encode(again_pwd))
                .addParam("order_id", orderId)
                .addParam("verify_code", code)
                .build();

        HttpUtils.getInstance().request(params, ResultResponse.class, listener);
    }

    public static void setAntiPhishingCode(String antiPhishingCode, String orderId, String code, SimpleResponseListener<ResultResponse> listener) {
        // auth_type is fixed at 2 here, whereas authKYC takes auth_type from its caller.
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_SET_ANTI_PHISHING_CODE)
                .addParam("anti_phishing_code", antiPhishingCode)
                .addParam("auth_type", 2)
                .addParam("order_id", orderId)
                .addParam("verify_code", code)
                .build();

        HttpUtils.getInstance().request(params, ResultResponse.class, listener);
    }


    public static void unbindMobile(String original_mobile_order_id, String original_mobile_verify_code, String email_order_id,
                                    String email_verify_code, SimpleResponseListener<ResultResponse> listener) {

        // Sends the original mobile pair and the email pair; unlike changeMobile, no GA code or
        // new number is included.
        PostParams postParams = BParamsBuilder.post()
                .url(Urls.API_UNBIND_MOBILE)
                .addParam("original_mobile_order_id", original_mobile_order_id)
                .addParam("original_mobile_verify_code", original_mobile_verify_code)
                .addParam("email_order_id", email_order_id)
                .addParam("email_verify_code", email_verify_code)
                .build();

        HttpUtils.getInstance().request(postParams, ResultResponse.class, listener);
    }

    public static void unbindGA(String order_id, String verify_code, String ga_code,
                                SimpleResponseListener<ResultResponse> listener) {

        // Posts the same three field names as bindGA, to the unbind URL.
        PostParams postParams = BParamsBuilder.post()
                .url(Urls.API_UNBIND_GA)
                .addParam("order_id", order_id)
                .addParam("verify_code", verify_code)
                .addParam("ga_code", ga_code)
                .build();

        HttpUtils.getInstance().request(postParams, ResultResponse.class, listener);
    }
}
