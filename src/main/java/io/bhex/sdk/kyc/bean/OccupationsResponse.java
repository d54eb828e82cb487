/*
 * Response bean listing KYC occupations; each entry pairs the code the server expects with the
 * text shown to the applicant.
 */
package io.bhex.sdk.kyc.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The occupations a KYC applicant can choose from.
 */
public class OccupationsResponse extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The value to send back when an occupation is chosen; the occupation field is only its
         * label.
         */
        private String code;
        private String occupation;

        public String getCode() {
            return code;
        }

        public String getOccupation() {
            return occupation;
        }
    }
}
