package io.bhex.sdk.stp.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Whether the session behind the c_token is still valid.
 */
public class CheckTokenBean extends BaseResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
