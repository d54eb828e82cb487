package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * What the user can put into a grid bot of a pair: the base and quote balances and their total in
 * the quote token.
 */
public class UserAssets extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String amount;
        private String base;
        private String quote;

        public String getAmount() {
            return amount;
        }

        public String getBase() {
            return base;
        }

        public String getQuote() {
            return quote;
        }
    }
}
