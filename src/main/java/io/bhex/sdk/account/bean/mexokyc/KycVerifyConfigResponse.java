/*
 * Wraps a response whose "data" object carries a method string plus identifiers and a redirect
 * address for the verification flow. Gson fills the nested DataBean, and callers read its four
 * strings through getters, each null if its key was absent.
 */
package io.bhex.sdk.account.bean.mexokyc;

import com.google.gson.annotations.SerializedName;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class KycVerifyConfigResponse extends BaseResponse {

    /**
     * Has no SerializedName, so Gson matches it to the JSON key "data" by its field name; it stays
     * null when that key is missing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable{

        @SerializedName("method")
        private String method;
        @SerializedName("metamapFlowId")
        private String metamapFlowId;
        @SerializedName("jomioRedirectUrl")
        private String jomioRedirectUrl;
        @SerializedName("jomioTransRef")
        private String jomioTransRef;


        public String getJomioRedirectUrl() {
            return jomioRedirectUrl;
        }

        public String getJomioTransRef() {
            return jomioTransRef;
        }

        public String getMetamapFlowId() {
            return metamapFlowId;
        }

        public String getMethod() {
            return method;
        }
    }
}
