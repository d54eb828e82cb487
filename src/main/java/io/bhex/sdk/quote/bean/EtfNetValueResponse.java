package io.bhex.sdk.quote.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Net values of the leveraged tokens; the body is a JSON array (wrapped as "array").
 */
public class EtfNetValueResponse extends BaseResponse {
    private List<NetValueBean> array;

    public List<NetValueBean> getArray() {
        return array;
    }
}
