package io.bhex.sdk.quote.bean;

import java.util.HashMap;
import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * What one unit of each token is worth in each asked currency.
 */
public class NewRatesResponse extends BaseResponse {
    private List<RateBean> data;

    public List<RateBean> getData() {
        return data;
    }

    public static class RateBean {
        private String token;
        private HashMap<String, String> rates;

        public String getToken() {
            return token;
        }

        public HashMap<String, String> getRates() {
            return rates;
        }
    }
}
