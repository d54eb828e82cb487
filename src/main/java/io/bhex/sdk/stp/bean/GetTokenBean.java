package io.bhex.sdk.stp.bean;

import java.io.Serializable;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The payment partner's token for the logged-in user, sent back on its requests as X-MT-* values.
 */
public class GetTokenBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String tenantId;
        private String appId;
        private String autoken;
        private String tenantUserId;

        public String getTenantId() {
            return tenantId;
        }

        public String getAppId() {
            return appId;
        }

        public String getAutoken() {
            return autoken;
        }

        public String getTenantUserId() {
            return tenantUserId;
        }
    }
}
