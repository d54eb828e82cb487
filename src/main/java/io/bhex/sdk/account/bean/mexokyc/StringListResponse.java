/*
 * Wraps a response whose "data" key holds a plain list of strings.
 */
package io.bhex.sdk.account.bean.mexokyc;

import io.bhex.baselib.network.response.BaseResponse;

import java.util.List;

/**
 * getData returns the list Gson built, or null if "data" was absent.
 */
public class StringListResponse extends BaseResponse {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
