package io.bhex.sdk.kyc.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Whether a forced KYC upgrade popup is due for the user's country (abbr), and what it offers:
 * actions "upgrade" or "skip", with the verification flow to start.
 */
public class KycPopupsResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean show;
        private String abbr;
        private String actions;
        private String name;
        private String flowId;

        public boolean isShow() {
            return show;
        }

        public String getAbbr() {
            return abbr;
        }

        public String getActions() {
            return actions;
        }

        public String getName() {
            return name;
        }

        public String getFlowId() {
            return flowId;
        }
    }
}
