package io.bhex.sdk.invite.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * One page of the users that the user invited.
 */
public class InviteRelationListResponse extends BaseResponse {
    private List<InvitationRelationBean> data;

    public List<InvitationRelationBean> getData() {
        return data;
    }
}
