package io.bhex.sdk.login.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Whether the app should warn about the IP the request came from, and with what text.
 */
public class IpAlertResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean alert;
        private String alertMsg;

        public boolean isAlert() {
            return alert;
        }

        public String getAlertMsg() {
            return alertMsg;
        }
    }
}
