package io.bhex.sdk.quote.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The user's favorites in their order; the body is a JSON array (wrapped as "array").
 */
public class FavoriteListResponse extends BaseResponse {
    private List<FavoriteBean> array;

    public List<FavoriteBean> getArray() {
        return array;
    }
}
