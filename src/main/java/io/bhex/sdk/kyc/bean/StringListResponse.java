/*
 * Base response whose payload is a bare list of strings, null when absent.
 */
package io.bhex.sdk.kyc.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.util.List;

public class StringListResponse extends BaseResponse {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
