/*
 * Reply to the verify-config request, holding a method string and a metamapFlowId string inside a
 * Serializable data bean. The base response wraps them, and data stays null if the reply omits it.
 */
package io.bhex.sdk.kyc.bean;

import com.google.gson.annotations.SerializedName;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class KycVerifyConfigResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable{

        @SerializedName("metamapFlowId")
        private String metamapFlowId;
        @SerializedName("method")
        private String method;

        public String getMetamapFlowId() {
            return metamapFlowId;
        }

        public String getMethod() {
            return method;
        }

        public void setMetamapFlowId(String metamapFlowId) {
            this.metamapFlowId = metamapFlowId;
        }

        public void setMethod(String method) {
            this.method = method;
        }
    }
}
