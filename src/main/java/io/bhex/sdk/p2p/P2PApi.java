/*
 * P2P calls: one GET request for the user's unfinished P2P order count, parsed into
 * P2POrderNumberResponse for the caller's listener.
 */
package io.bhex.sdk.p2p;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.AbstractParams;
import io.bhex.sdk.Urls;
import io.bhex.sdk.config.bean.P2POrderNumberResponse;

public class P2PApi {

    /**
     * How many P2P orders of the user are not finished yet.
     */
    public static void getP2PUnOrderNumber(SimpleResponseListener<P2POrderNumberResponse> listener) {
        // No parameters are added, so the count is for whichever user the request's session
        // belongs to.
        AbstractParams params = BParamsBuilder.get().url(Urls.API_P2P_ORDER_NUMBER).build();
        HttpUtils.getInstance().request(params, P2POrderNumberResponse.class, listener);
    }
}
