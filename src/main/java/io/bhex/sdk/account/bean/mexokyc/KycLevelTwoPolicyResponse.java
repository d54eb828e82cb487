/*
 * Response body with one DataBean holding auto, redirectUrl and status for the level-two KYC
 * policy. status and redirectUrl are raw strings and null when absent. auto is a primitive boolean
 * and reads false when absent.
 */
package io.bhex.sdk.account.bean.mexokyc;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class KycLevelTwoPolicyResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Primitive, so a missing key and an explicit false are the same value here.
         */
        private boolean auto;
        private String redirectUrl;
        /**
         * Not checked against any fixed set of values in this class, so callers compare the raw
         * string.
         */
        private String status;

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getStatus() {
            return status;
        }

        public boolean isAuto() {
            return auto;
        }

        public void setAuto(boolean auto) {
            this.auto = auto;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
