package io.bhex.sdk.account.bean;

import java.io.Serializable;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * App-wide settings from the senior server: a shutdown notice (maintenance), the invite reward
 * notice, and the production/test domain pair used to rewrite links.
 */
public class SysConfigResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String shutdownNotice;
        private String rewardNotice;
        private Domain domain;

        public String getShutdownNotice() {
            return shutdownNotice;
        }

        public String getRewardNotice() {
            return rewardNotice;
        }

        public Domain getDomain() {
            return domain;
        }
    }

    public static class Domain implements Serializable {
        private String prod;
        private String test;

        public String getProd() {
            return prod;
        }

        public String getTest() {
            return test;
        }
    }
}
