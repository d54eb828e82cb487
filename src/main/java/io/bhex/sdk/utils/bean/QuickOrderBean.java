/*
 * Reply to UtilsApi.RequestQuickOrder: the base response fields plus a trace id and a nested data
 * object holding the redirect URL.
 */
package io.bhex.sdk.utils.bean;

import io.bhex.baselib.network.response.BaseResponse;

public class QuickOrderBean extends BaseResponse {
    /**
     * data : {"redirectUrl":"https://localhost:8888-b"}
     * traceId : null
     */

    private DataBean data;
    private String traceId;

    /**
     * Returns null while data has never been set, so check it before calling getRedirectUrl.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Static nested class, so instances can be created without an enclosing QuickOrderBean.
     */
    public static class DataBean {
        /**
         * redirectUrl : https://localhost:8888-b
         */

        private String redirectUrl;

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }
}
