package io.bhex.sdk.earn.bean.response;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Whether a product pays its normal rate (normal 1) or a special one, and that rate.
 */
public class ProductRateTypeBean extends BaseResponse {
    private int normal;
    private String specialRate;

    public int getNormal() {
        return normal;
    }

    public String getSpecialRate() {
        return specialRate;
    }
}
