/*
 * Static client for the KYC endpoints. Each method builds a GET or POST request with
 * BParamsBuilder against one Urls constant and adds any form params. It then stamps the same two
 * headers and hands the request to the HttpUtils singleton, along with the bean class the reply is
 * parsed into. The au_token header is read from CookieUtils at call time, so each request carries
 * whatever token that returns at that moment. Results come back only through the supplied
 * listener: no method returns a value, and the class keeps no state between calls.
 */
package io.bhex.sdk.kyc;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.baselib.network.response.BaseResponse;
import io.bhex.sdk.Urls;
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse;
import io.bhex.sdk.fiat.api.FiatApi;
import io.bhex.sdk.grid.bean.BooleanResponse;
import io.bhex.sdk.grid.bean.StringResponse;
import io.bhex.sdk.kyc.bean.KycCountryResponse;
import io.bhex.sdk.kyc.bean.KycNewUpLoadResponse;
import io.bhex.sdk.kyc.bean.KycPopupsResponse;
import io.bhex.sdk.kyc.bean.KycSupportCardTypeResponse;
import io.bhex.sdk.kyc.bean.KycV3SubmitRequest;
import io.bhex.sdk.kyc.bean.KycVerifyConfigResponse;
import io.bhex.sdk.kyc.bean.OccupationsResponse;
import io.bhex.sdk.kyc.bean.StringListResponse;

import java.io.File;

public class KycApi {
    /**
     * Sends the whole submit request as a JSON body built by FiatApi.Obj2JsonStr, passed as the
     * extra argument to request, rather than as form params. The reply is parsed only as a
     * BaseResponse, so no payload beyond what BaseResponse holds is read.
     */
    public static void kycSaveInfo(KycV3SubmitRequest param, SimpleResponseListener<BaseResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.post()
                .url(Urls.API_KYC_SAVE)
                .build();
        // Both headers are put into the built params' header map after build(). Every method in
        // this class repeats this pair, so a change to the headers has to be made in each one.
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, BaseResponse.class, listener, FiatApi.Obj2JsonStr(param));
    }

    /**
     * Uploads one local file as the request part named file, and the reply is parsed as a
     * KycNewUpLoadResponse. The path is wrapped in a File with no existence check, so a bad path
     * is not caught in this method.
     */
    public static void kycUploadInfo(String path, SimpleResponseListener<KycNewUpLoadResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.post()
                .url(Urls.API_KYC_UPLOAD)
                .addFile("file", new File(path))
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, KycNewUpLoadResponse.class, listener);
    }

    /**
     * POST with no params to the cancel endpoint; the reply is parsed as a StringResponse.
     */
    public static void requestCancel(SimpleResponseListener<StringResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.post()
                .url(Urls.API_KYC_CANCEL)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, StringResponse.class, listener);
    }

    /**
     * GET with no params; the reply is parsed into KycCountryResponse, one DataBean per country
     * entry.
     */
    public static void requestKycCountry(SimpleResponseListener<KycCountryResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.get()
                .url(Urls.API_KYC_COUNTRY)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, KycCountryResponse.class, listener);
    }

    /**
     * POSTs the country code abbr as a form param and parses the reply into KycInfoResponse from
     * the account package. A null abbr is passed to addParam unchecked.
     */
    public static void requestKycInfo(String abbr, SimpleResponseListener<KycInfoResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.post()
                .url(Urls.API_KYC_INFO)
                .addParam("abbr", abbr)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, KycInfoResponse.class, listener);
    }

    /**
     * GET with no params whose reply is a plain list of strings, wrapped in StringListResponse.
     */
    public static void requestKycMexicoState(SimpleResponseListener<StringListResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.get()
                .url(Urls.API_KYC_STATE)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, StringListResponse.class, listener);
    }

    /**
     * GET with no params; the reply is parsed into KycPopupsResponse.
     */
    public static void requestKycPopups(SimpleResponseListener<KycPopupsResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.get()
                .url(Urls.API_KYC_POPUPS)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, KycPopupsResponse.class, listener);
    }

    /**
     * Issued as a GET with no params; the result arrives as a BooleanResponse.
     */
    public static void requestKycReset(SimpleResponseListener<BooleanResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.get()
                .url(Urls.API_KYC_RESET)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, BooleanResponse.class, listener);
    }

    /**
     * Same abbr POST shape as requestKycInfo. The reply says whether a driver licence, an ID card
     * and a passport are supported; see KycSupportCardTypeResponse.
     */
    public static void requestKycSupportCardType(String abbr, SimpleResponseListener<KycSupportCardTypeResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.post()
                .url(Urls.API_KYC_SUPPORT_CARDTYPE)
                .addParam("abbr", abbr)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, KycSupportCardTypeResponse.class, listener);
    }

    /**
     * Same abbr POST shape. The reply gives the method and flow id held in
     * KycVerifyConfigResponse.
     */
    public static void requestKycVerifyConfig(String abbr, SimpleResponseListener<KycVerifyConfigResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.post()
                .url(Urls.API_KYC_VERIFY_CONFIG)
                .addParam("abbr", abbr)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, KycVerifyConfigResponse.class, listener);
    }

    /**
     * GET with no params; the reply is parsed into OccupationsResponse.
     */
    public static void requestOccupations(SimpleResponseListener<OccupationsResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.get()
                .url(Urls.API_KYC_OCCUPATIONS)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, OccupationsResponse.class, listener);
    }

    /**
     * Posts verificationId alone to the submit endpoint. The three-argument overload below sends
     * the same id plus a hasCurrentAddress value.
     */
    public static void requestSubmit(String verificationId, SimpleResponseListener<StringResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.post()
                .url(Urls.API_KYC_SUBMIT)
                .addParam("verificationId", verificationId)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, StringResponse.class, listener);
    }

    /**
     * Posts hasCurrentAddress as the fixed integer 1, so this call cannot send any other value.
     * Other values go through the three-argument requestSubmit, which targets API_KYC_SUBMIT
     * instead.
     */
    public static void submitAddr(SimpleResponseListener<StringResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.post()
                .url(Urls.API_KYC_SUBMIT_ADDR)
                .addParam("hasCurrentAddress", 1)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, StringResponse.class, listener);
    }

    /**
     * Posts to the same API_KYC_SUBMIT_ADDR endpoint as submitAddr, but with verificationId as its
     * only param.
     */
    public static void submitVerificationId(String verificationId, SimpleResponseListener<StringResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.post()
                .url(Urls.API_KYC_SUBMIT_ADDR)
                .addParam("verificationId", verificationId)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, StringResponse.class, listener);
    }

    /**
     * Maps the flag to the string "1" or "0" before sending it in a GET. For example,
     * updatePEP(true, l) sends hasPep with the value "1".
     */
    public static void updatePEP(boolean hasPep, SimpleResponseListener<BooleanResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.get()
                .url(Urls.API_KYC_UPDATE_PEP)
                .addParam("hasPep", hasPep ? "1" : "0")
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, BooleanResponse.class, listener);
    }

    /**
     * Sends both params in one POST to API_KYC_SUBMIT. hasCurrentAddress goes out as whatever int
     * the caller gives; for example, 1 matches what submitAddr hard-codes.
     */
    public static void requestSubmit(String verificationId, int hasCurrentAddress, SimpleResponseListener<StringResponse> listener) {
        AbstractParams abstractParams = BParamsBuilder.post()
                .url(Urls.API_KYC_SUBMIT)
                .addParam("verificationId", verificationId)
                .addParam("hasCurrentAddress", hasCurrentAddress)
                .build();
        abstractParams.getHeaders().put("au_token", CookieUtils.getInstance().getCookieToken());
        abstractParams.getHeaders().put("tokenFrom", "MOBILE");

        HttpUtils.getInstance().request(abstractParams, StringResponse.class, listener);
    }
}
