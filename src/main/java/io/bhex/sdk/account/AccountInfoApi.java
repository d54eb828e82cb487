/*
 * Sends the account, transfer, favorite and password requests, each as one static call. Each
 * method builds a GET or POST with BParamsBuilder, adds the request fields, and passes the params
 * to HttpUtils with the class the answer is parsed into. The caller's listener receives the
 * answer, and nothing is kept here. The password reset is split over several calls that must run
 * in order: RequestVerifyFirst, FindPwdCheck1, optionally sendFindPwd2FAVerifyCode and
 * FindPwdCheck2, then FindPwd. The request id from FindPwdCheck1's answer links the later steps.
 */
package io.bhex.sdk.account;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.baselib.network.response.ResultResponse;
import io.bhex.sdk.Urls;
import io.bhex.sdk.account.bean.AvailableResponse;
import io.bhex.sdk.account.bean.SubAccountCountResponse;
import io.bhex.sdk.account.bean.SubAccountListResponse;
import io.bhex.sdk.login.bean.FindPwdCheckResponse;
import io.bhex.sdk.login.bean.FindPwdSend2FAVerifyCodeResponse;
import io.bhex.sdk.login.bean.MobileCodeListBean;
import io.bhex.sdk.login.bean.OrderParamResponse;
import io.bhex.sdk.login.request.FindPwdCheckRequest;
import io.bhex.sdk.login.request.VerifyFirstRequest;
import io.bhex.sdk.security.bean.OrderIdParamResponse;
import io.bhex.sdk.trade.bean.AssetListResponse;

/**
 * The user's accounts (main and sub-accounts, by type and index), transfers between them,
 * favorites, password changes and resets, and country codes.
 */
public class AccountInfoApi {

    /**
     * A POST with no fields; the server answers for the logged-in user, and the array in the
     * answer lists the main and sub-accounts.
     */
    public static void getAccountList(SimpleResponseListener<SubAccountListResponse> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_SUB_ACCOUNT_LIST).build();
        HttpUtils.getInstance().request(params, SubAccountListResponse.class, listener);
    }

    /**
     * Unlike the account list, this one is a GET, and the count comes back as a string that the
     * caller must parse.
     */
    public static void getSubAccountCount(SimpleResponseListener<SubAccountCountResponse> listener) {
        AbstractParams params = BParamsBuilder.get().url(Urls.API_SUB_ACCOUNT_COUNT).build();
        HttpUtils.getInstance().request(params, SubAccountCountResponse.class, listener);
    }

    /**
     * The balances of the account of that type (1 spot, 3 contract) and index.
     */
    public static void RequestAccountAsset(int accountType, int accountIndex, SimpleResponseListener<AssetListResponse> listener) {
        // The two ints are sent as given, with no check here; for example, type 3 and index 0 ask
        // for the main contract account.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ACCOUNT_GET_LIST)
                .addParam("account_type", accountType)
                .addParam("account_index", accountIndex)
                .build();
        HttpUtils.getInstance().request(params, AssetListResponse.class, listener);
    }

    /**
     * How much of tokenId the account can transfer out.
     */
    public static void getAvailable(String accountType, String accountIndex, String tokenId, SimpleResponseListener<AvailableResponse> listener) {
        // Uses the same endpoint and the same account fields as RequestAccountAsset with token_id
        // added, but parses the body as AvailableResponse; the type and index are passed as
        // strings here.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ACCOUNT_GET_LIST)
                .addParam("account_type", accountType)
                .addParam("account_index", accountIndex)
                .addParam("token_id", tokenId)
                .build();
        HttpUtils.getInstance().request(params, AvailableResponse.class, listener);
    }

    /**
     * Moves amount of a token between the user's main spot ("coin") and contract ("futures")
     * accounts.
     */
    public static void subAccountTransferContract(String fromAccount, String toAccount, String tokenId, String amount,
                                                  SimpleResponseListener<ResultResponse> listener) {
        // Only the two account types and no indexes are sent, so the transfer is between the main
        // accounts of those types; fromAccount and toAccount are the type strings themselves.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ASSET_TRANSFER)
                .addParam("from_account_type", fromAccount)
                .addParam("to_account_type", toAccount)
                .addParam("token_id", tokenId)
                .addParam("amount", amount)
                .build();
        HttpUtils.getInstance().request(params, ResultResponse.class, listener);
    }

    /**
     * Moves amount of a token between two accounts given by type and index.
     */
    public static void subAccountTransfer(String tokenId, String amount, int fromType, int fromIndex, int toType, int toIndex,
                                          SimpleResponseListener<ResultResponse> listener) {
        // Sends both the type and the index of each side, so any two accounts can be named; for
        // example, 1/0 to 1/2 moves spot funds from the main account into the second spot
        // sub-account.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_ASSET_TRANSFER)
                .addParam("from_account_type", fromType)
                .addParam("from_account_index", fromIndex)
                .addParam("to_account_type", toType)
                .addParam("to_account_index", toIndex)
                .addParam("token_id", tokenId)
                .addParam("amount", amount)
                .build();
        HttpUtils.getInstance().request(params, ResultResponse.class, listener);
    }

    public static void RequestFavoriteCreateSyncRemote(String exchangeId, String symbolId, boolean isSpot,
                                                       SimpleResponseListener<ResultResponse> listener) {
        // isSpot selects the type field, "spot" when true and "contract" when false; creating and
        // removing a favorite send the same three fields to different URLs.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_FAVORITE_CREATE_SYNC_REMOTE)
                .addParam("exchange_id", exchangeId)
                .addParam("symbol_id", symbolId)
                .addParam("type", isSpot ? "spot" : "contract")
                .build();
        HttpUtils.getInstance().request(params, ResultResponse.class, listener);
    }

    public static void RequestFavoriteRemoveSyncRemote(String exchangeId, String symbolId, boolean isSpot,
                                                       SimpleResponseListener<ResultResponse> listener) {
        // Mirrors the create call with the same fields, so one symbol can be removed from the spot
        // list or the contract list independently.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_FAVORITE_CANCEL_SYNC_REMOTE)
                .addParam("exchange_id", exchangeId)
                .addParam("symbol_id", symbolId)
                .addParam("type", isSpot ? "spot" : "contract")
                .build();
        HttpUtils.getInstance().request(params, ResultResponse.class, listener);
    }

    /**
     * Replaces the spot (or contract) favorites by items, a JSON array of {exchangeId, symbolId}
     * in the new order.
     */
    public static void RequestFavoriteSortSyncRemote(String items, boolean isSpot, SimpleResponseListener<ResultResponse> listener) {
        // items goes out as one pre-built string, not as separate fields, so the caller must
        // serialize the whole list in its final order before calling.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_FAVORITE_SORT_SYNC_REMOTE)
                .addParam("items", items)
                .addParam("type", isSpot ? "spot" : "contract")
                .build();
        HttpUtils.getInstance().request(params, ResultResponse.class, listener);
    }

    public static void RequestModifyPWD(String oldPassword, String newPassword, String newPassword2,
                                        SimpleResponseListener<ResultResponse> listener) {
        // Both new-password entries are sent as password1 and password2; this method does not
        // compare them, so any check that they match happens elsewhere.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_USER_UPDATE_PWD)
                .addParam("old_password", oldPassword)
                .addParam("password1", newPassword)
                .addParam("password2", newPassword2)
                .build();
        HttpUtils.getInstance().request(params, ResultResponse.class, listener);
    }

    /**
     * The countries with their calling codes; reqParamType narrows them to those allowed for a
     * purpose (e.g. "register", "kyc"), empty for all.
     */
    public static void RequestGetMobileCodeList(String reqParamType, SimpleResponseListener<MobileCodeListBean> listener) {
        // A null purpose is sent as an empty string, so the type field is always present.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_MOBILE_CODE_LIST_URL)
                .addParam("type", reqParamType == null ? "" : reqParamType)
                .build();
        HttpUtils.getInstance().request(params, MobileCodeListBean.class, listener);
    }

    /**
     * Sends the SMS code of a quick (password-less) login.
     */
    public static void requestMobileVerifyCodeOfQuickLogin(String mobile, String captchaResponse, String captchaId, String nationalCode,
                                                           String challenge, SimpleResponseListener<OrderIdParamResponse> listener) {
        // The type is fixed at "3" here, while the reset's first step uses "2" on this same mobile
        // URL; the captcha fields must come from a solved captcha.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_GET_BASIC_VERIFY_CODE_FIRST_MOBILE_URL)
                .addParam("type", "3")
                .addParam("national_code", nationalCode)
                .addParam("mobile", mobile)
                .addParam("captcha_response", captchaResponse)
                .addParam("captcha_id", captchaId)
                .addParam("challenge", challenge)
                .build();
        HttpUtils.getInstance().request(params, OrderIdParamResponse.class, listener);
    }

    /**
     * Password reset, step 1: sends a code to the account's email or mobile.
     */
    public static void RequestVerifyFirst(VerifyFirstRequest request, SimpleResponseListener<OrderParamResponse> listener) {
        // bEmail selects three things together: the URL, the field name for the account, and
        // whether a national code is sent. With bEmail false, the mobile field and
        // request.mobileCode are sent; with bEmail true, the email field and an empty
        // national_code.
        AbstractParams params = BParamsBuilder.post()
                .url(request.bEmail ? Urls.API_GET_BASIC_VERIFY_CODE_FIRST_EMAIL_URL : Urls.API_GET_BASIC_VERIFY_CODE_FIRST_MOBILE_URL)
                .addParam("type", "2")
                .addParam(request.bEmail ? "email" : "mobile", request.account)
                .addParam("national_code", request.bEmail ? "" : request.mobileCode)
                .addParam("captcha_response", request.token)
                .addParam("captcha_id", request.captcha_id)
                .addParam("challenge", request.challenge)
                .build();
        HttpUtils.getInstance().request(params, OrderParamResponse.class, listener);
    }

    /**
     * Password reset, step 2: checks that code. The answer says whether a second factor
     * (authType) must follow, and carries the request id of the reset.
     */
    public static void FindPwdCheck1(FindPwdCheckRequest request, SimpleResponseListener<FindPwdCheckResponse> listener) {
        // Uses the same email/mobile switch as step 1 and sends request.orderId with verify_code;
        // the request_id in the answer is what sendFindPwd2FAVerifyCode, FindPwdCheck2 and FindPwd
        // expect.
        AbstractParams params = BParamsBuilder.post()
                .url(request.bEmail ? Urls.API_EMAIL_FIND_PWD_CHECK_1 : Urls.API_MOBILE_FIND_PWD_CHECK_1)
                .addParam(request.bEmail ? "email" : "mobile", request.account)
                .addParam("national_code", request.bEmail ? "" : request.mobileCode)
                .addParam("order_id", request.orderId)
                .addParam("verify_code", request.verifyCode)
                .build();
        HttpUtils.getInstance().request(params, FindPwdCheckResponse.class, listener);
    }

    /**
     * Sends the code of the second factor of a reset.
     */
    public static void sendFindPwd2FAVerifyCode(String requestId, SimpleResponseListener<FindPwdSend2FAVerifyCodeResponse> listener) {
        // Only the reset's request id is sent; the server picks where the code goes, and the
        // answer is parsed as FindPwdSend2FAVerifyCodeResponse.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_SEND_VERIFY_CODE_FIND_PWD)
                .addParam("request_id", requestId)
                .build();
        HttpUtils.getInstance().request(params, FindPwdSend2FAVerifyCodeResponse.class, listener);
    }

    /**
     * Checks the second factor of a reset (orderId is empty for GA).
     */
    public static void FindPwdCheck2(String requestId, String orderId, String verifyCode, SimpleResponseListener<FindPwdCheckResponse> listener) {
        // The answer has the same type as FindPwdCheck1, so the caller can read it the same way
        // after either check.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_USER_FIND_PWD_CHECK_2)
                .addParam("request_id", requestId)
                .addParam("order_id", orderId)
                .addParam("verify_code", verifyCode)
                .build();
        HttpUtils.getInstance().request(params, FindPwdCheckResponse.class, listener);
    }

    /**
     * Sets the new password of a checked reset.
     */
    public static void FindPwd(String requestId, String password, String password2, SimpleResponseListener<ResultResponse> listener) {
        // Sends request_id with both password entries; it relies on the earlier checks having
        // passed for this request id.
        AbstractParams params = BParamsBuilder.post().url(Urls.API_USER_FIND_PWD)
                .addParam("request_id", requestId)
                .addParam("password1", password)
                .addParam("password2", password2)
                .build();
        HttpUtils.getInstance().request(params, ResultResponse.class, listener);
    }
}
