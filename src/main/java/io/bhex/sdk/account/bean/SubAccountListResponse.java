package io.bhex.sdk.account.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The user's accounts; the body is a JSON array (wrapped as "array").
 */
public class SubAccountListResponse extends BaseResponse {
    private List<SubAccountBean> array;

    public List<SubAccountBean> getArray() {
        return array;
    }
}
