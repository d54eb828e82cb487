package io.bhex.baselib.network.response;

/**
 * Reply of an action that only reports whether it succeeded.
 */
public class ResultResponse extends BaseResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
