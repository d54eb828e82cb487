/*
 * Holds the answer of a zip code lookup, with one entry per place the code covers.
 */
package io.bhex.sdk.account.bean.mexokyc;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The places that a Mexican zip code covers.
 */
public class KycZipCodeResponse extends BaseResponse {
    /**
     * Each entry repeats the zip code together with its own state, city and colony, so one code
     * can give several rows that differ only in colony.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String zipCode;
        private String state;
        private String city;
        private String colony;

        public String getZipCode() {
            return zipCode;
        }

        public String getState() {
            return state;
        }

        public String getCity() {
            return city;
        }

        public String getColony() {
            return colony;
        }
    }
}
