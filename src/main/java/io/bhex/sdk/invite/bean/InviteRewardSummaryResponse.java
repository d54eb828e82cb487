package io.bhex.sdk.invite.bean;

import java.util.HashMap;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Invite rewards earned so far, amount by token.
 */
public class InviteRewardSummaryResponse extends BaseResponse {
    private HashMap<String, String> data;

    public HashMap<String, String> getData() {
        return data;
    }
}
