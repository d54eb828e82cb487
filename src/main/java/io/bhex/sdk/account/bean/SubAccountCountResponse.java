package io.bhex.sdk.account.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * How many sub-accounts the user has, as text.
 */
public class SubAccountCountResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
