/*
 * Static wrappers for the KYC endpoints listed in Urls. Each method builds request params with
 * BParamsBuilder and attaches the same two headers, then hands the params, the expected response
 * class and the caller's listener to the HttpUtils singleton. The class holds no state. Its only
 * shared input is the cookie token, which is read from CookieUtils on every call, so a token
 * stored after login is used by the next request. Lookups (country, state, zip code, occupations)
 * use GET, while saving, uploading, cancelling and submitting use POST, and results reach the
 * caller only through the listener.
 */
package io.bhex.sdk.account;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.baselib.network.response.BaseResponse;
import io.bhex.sdk.Urls;
import io.bhex.sdk.account.bean.mexokyc.KycCountryResponse;
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse;
import io.bhex.sdk.kyc.bean.KycNewUpLoadResponse;
import io.bhex.sdk.account.bean.mexokyc.KycSupportCardTypeResponse;
import io.bhex.sdk.kyc.bean.KycV3SubmitRequest;
import io.bhex.sdk.account.bean.mexokyc.KycVerifyConfigResponse;
import io.bhex.sdk.account.bean.mexokyc.KycZipCodeResponse;
import io.bhex.sdk.kyc.bean.OccupationsResponse;
import io.bhex.sdk.account.bean.mexokyc.StringListResponse;
import io.bhex.sdk.fiat.api.FiatApi;
import io.bhex.sdk.grid.bean.StringResponse;

import java.io.File;

public class MexoKycApi {

    /**
     * Unlike the other calls, this sends the whole request object as a JSON string built by
     * FiatApi.Obj2JsonStr and passed as the extra fourth argument to request, not as form params
     * on the builder.
     */
    public static void kycSaveInfo(KycV3SubmitRequest request, SimpleResponseListener<BaseResponse> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_KYC_SAVE).build();
        // The token is fetched at call time rather than cached in a field, so each request carries
        // whatever CookieUtils holds at that moment.
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        // Every method here sends tokenFrom with the literal value MOBILE; a new endpoint method
        // needs both header lines to match the others.
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, BaseResponse.class, listener, FiatApi.Obj2JsonStr(request));
    }


    /**
     * Uploads one file under the multipart field name file. The path is wrapped in a File without
     * checking that it exists, and a null path makes the File constructor throw
     * NullPointerException before build() is reached.
     */
    public static void kycUploadInfo(String filePath,SimpleResponseListener<KycNewUpLoadResponse> listener) {
        AbstractParams params = BParamsBuilder.post().url(Urls.API_KYC_UPLOAD)
                .addFile("file", new File(filePath))
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params,KycNewUpLoadResponse.class, listener);
    }

    /**
     * Posts with no parameters, so the only user-identifying value this method adds is the
     * au_token header.
     */
    public static void requestCancel(SimpleResponseListener<StringResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_KYC_CANCEL)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, StringResponse.class, listener);
    }

    public static void requestKycCountry(SimpleResponseListener<KycCountryResponse> listener) {
        AbstractParams params = BParamsBuilder.get()
                .url(Urls.API_KYC_COUNTRY)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, KycCountryResponse.class, listener);
    }

    /**
     * The abbr argument goes out unchanged as the form parameter abbr, the same key used by
     * requestKycSupportCardType and requestKycVerifyConfig.
     */
    public static void requestKycInfo(String abbr, SimpleResponseListener<KycInfoResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_KYC_INFO)
                .addParam("abbr", abbr)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, KycInfoResponse.class, listener);
    }

    /**
     * GET with no parameters; unlike requestKycInfo, this request carries no abbr.
     */
    public static void requestKycMexicoState(SimpleResponseListener<StringListResponse> listener) {
        AbstractParams params = BParamsBuilder.get()
                .url(Urls.API_KYC_STATE)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, StringListResponse.class, listener);
    }

    public static void requestKycSupportCardType(String abbr, SimpleResponseListener<KycSupportCardTypeResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_KYC_SUPPORT_CARDTYPE)
                .addParam("abbr", abbr)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, KycSupportCardTypeResponse.class, listener);
    }

    /**
     * The currentLevel argument is sent under the key idType; for example,
     * requestKycVerifyConfig(abbr, 2, listener) posts abbr and idType=2.
     */
    public static void requestKycVerifyConfig(String abbr,int currentLevel,SimpleResponseListener<KycVerifyConfigResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_KYC_VERIFY_CONFIG)
                .addParam("abbr", abbr)
                .addParam("idType", currentLevel)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, KycVerifyConfigResponse.class, listener);
    }


    /**
     * Sends zipCode as the query parameter zipcode, written in lower case, on a GET request.
     */
    public static void requestKycZipCode(String zipCode,SimpleResponseListener<KycZipCodeResponse> listener) {
        AbstractParams params = BParamsBuilder.get()
                .url(Urls.API_KYC_ZIP_CODE)
                .addParam("zipcode", zipCode)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, KycZipCodeResponse.class, listener);
    }

    public static void requestOccupations(SimpleResponseListener<OccupationsResponse> listener) {
        AbstractParams params = BParamsBuilder.get()
                .url(Urls.API_KYC_OCCUPATIONS)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, OccupationsResponse.class, listener);
    }

    /**
     * Both requestSubmit overloads post to API_KYC_SUBMIT; this one sends only verificationId.
     */
    public static void requestSubmit(String verificationId,SimpleResponseListener<StringResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_KYC_SUBMIT)
                .addParam("verificationId", verificationId)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, StringResponse.class, listener);
    }

    /**
     * requestSubmitLv2Url is overloaded on the type of its first parameter. An int selects this
     * version, which posts only hasCurrentAddress, and a String selects the one below, which posts
     * only verificationId; both go to API_KYC_SUBMIT_LV2. Passing a value of the other type
     * therefore changes which key is sent instead of failing to compile.
     */
    public static void requestSubmitLv2Url(int hasCurrentAddress,SimpleResponseListener<StringResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_KYC_SUBMIT_LV2)
                .addParam("hasCurrentAddress", hasCurrentAddress)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, StringResponse.class, listener);
    }

    /**
     * Posts to the same URL as requestSubmit(String, listener), with hasCurrentAddress added
     * alongside verificationId.
     */
    public static void requestSubmit(String verificationId,int hasCurrentAddress,SimpleResponseListener<StringResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_KYC_SUBMIT)
                .addParam("verificationId", verificationId)
                .addParam("hasCurrentAddress", hasCurrentAddress)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, StringResponse.class, listener);
    }


    /**
     * The String overload, which posts verificationId to API_KYC_SUBMIT_LV2.
     */
    public static void requestSubmitLv2Url(String verificationId,SimpleResponseListener<StringResponse> listener) {
        AbstractParams params = BParamsBuilder.post()
                .url(Urls.API_KYC_SUBMIT_LV2)
                .addParam("verificationId", verificationId)
                .build();
        params.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        params.getHeaders().put("tokenFrom", "MOBILE");
        HttpUtils.getInstance().request(params, StringResponse.class, listener);
    }

}
