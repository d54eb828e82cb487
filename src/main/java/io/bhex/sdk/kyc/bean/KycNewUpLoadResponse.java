/*
 * Response bean for a KYC image upload. The stored picture location is nested one level down, in
 * data.picUrl.
 */
package io.bhex.sdk.kyc.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Where an uploaded KYC image is stored.
 */
public class KycNewUpLoadResponse extends BaseResponse {
    /**
     * Null when the upload answer has no data, so check it before reading picUrl.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}
