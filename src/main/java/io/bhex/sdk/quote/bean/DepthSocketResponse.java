package io.bhex.sdk.quote.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Order book frames of the "depth" topic (or the depth request); f false means the frames are
 * changes to apply to the last snapshot.
 */
public class DepthSocketResponse extends BaseResponse {
    public String symbol;
    public Boolean f;
    public List<DepthDataBean> data;
}
