/*
 * Wraps the invitation-related server endpoints as static helper calls. Each method builds a GET
 * or POST parameter object with BParamsBuilder, points it at a constant from Urls and adds any
 * request fields. It then passes that object, the expected response class and the caller's
 * listener to the shared HttpUtils instance. Every method returns void and no fields exist, so
 * results reach the caller only through the listener, and the calls share no state that would
 * force an order.
 */
package io.bhex.sdk.invite;

import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.GetParams;
import io.bhex.baselib.network.params.PostParams;
import io.bhex.baselib.network.response.ResponseListener;
import io.bhex.sdk.Urls;
import io.bhex.sdk.grid.bean.StringResponse;
import io.bhex.sdk.invite.bean.InviteDetalisListResponse;
import io.bhex.sdk.invite.bean.InviteInfoResponse;
import io.bhex.sdk.invite.bean.InviteRelationListResponse;
import io.bhex.sdk.invite.bean.InviteResponse;
import io.bhex.sdk.invite.bean.InviteRewardListResponse;
import io.bhex.sdk.invite.bean.InviteRewardSummaryResponse;
import io.bhex.sdk.invite.bean.InvitedRewardBean;
import io.bhex.sdk.invite.bean.InviteSummaryRankResponse;

public class InviteApi {


    public static void getInviteRewardRank(SimpleResponseListener<InviteSummaryRankResponse> listener) {

        // Takes no parameters, so every call builds the same ranking request. The class passed to
        // request must match the listener's type parameter.
        GetParams params = BParamsBuilder.get().url(Urls.API_INVITATION_REWARD_RANK)
                .build();
        HttpUtils.getInstance().request(params, InviteSummaryRankResponse.class, listener);

    }


    public static void getInviteDetalisList(int pageNo, SimpleResponseListener<InviteDetalisListResponse> listener) {

        // Pages are requested by number with a fixed size of 20 per page. pageNo is sent
        // unchanged, with no range check.
        GetParams params = BParamsBuilder.get().url(Urls.API_INVITE_REWARD_LIST)
                .addParam("currentPage", pageNo)
                .addParam("pageSize", 20)
                .build();
        HttpUtils.getInstance().request(params, InviteDetalisListResponse.class, listener);

    }


    public static void getInviteRewardList(String from_id, int limit, SimpleResponseListener<InviteRewardListResponse> listener) {

        // Paging here is by cursor rather than page number: the caller's from_id is sent under the
        // key beforeId, together with limit.
        PostParams params = BParamsBuilder.post().url(Urls.API_INVITATION_REWARD_LIST)
                .addParam("beforeId", from_id)
                .addParam("limit", limit)
                .build();
        HttpUtils.getInstance().request(params, InviteRewardListResponse.class, listener);

    }

    public static void getInviteRelationList(String from_id, int limit, SimpleResponseListener<InviteRelationListResponse> listener) {

        // Unlike getInviteRewardList, this method sends the cursor under the key from_id. Keep the
        // two keys distinct when editing either method.
        PostParams params = BParamsBuilder.post().url(Urls.API_INVITATION_RELATION_LIST)
                .addParam("from_id", from_id)
                .addParam("limit", limit)
                .build();
        HttpUtils.getInstance().request(params, InviteRelationListResponse.class, listener);

    }

    /**
     * Takes a ResponseListener, whereas the other methods in this class take a
     * SimpleResponseListener, so callers supply that listener type here.
     */
    public static void inviteShareInfo(ResponseListener<InviteResponse> listener) {

        PostParams params = BParamsBuilder.post().url(Urls.API_INVITATION_SHARE_POSTER_NEW)
                .build();
        HttpUtils.getInstance().request(params, InviteResponse.class, listener);

    }

    public static void inviteCodeModify(String inviteCodeInit, String inviteCode, SimpleResponseListener<StringResponse> listener) {
        // Sends both invite_code_init and invite_code. The values are passed through without being
        // compared or checked for null.
        PostParams params = BParamsBuilder.post().url(Urls.API_INVITATION_CODE_MODIFY)
                .addParam("invite_code_init", inviteCodeInit)
                .addParam("invite_code",inviteCode)
                .build();
        HttpUtils.getInstance().request(params, StringResponse.class, listener);
    }

    public static void getInviteInfo(SimpleResponseListener<InviteInfoResponse> listener) {
        // getInviteInfo and getInviteRewardSummary post with no request fields, only the endpoint
        // constant.
        PostParams params = BParamsBuilder.post().url(Urls.API_INVITATION_INFO).build();
        HttpUtils.getInstance().request(params, InviteInfoResponse.class, listener);
    }

    public static void getInviteRewardSummary(SimpleResponseListener<InviteRewardSummaryResponse> listener) {
        PostParams params = BParamsBuilder.post().url(Urls.API_INVITATION_REWARD_SUMMARY).build();
        HttpUtils.getInstance().request(params, InviteRewardSummaryResponse.class, listener);
    }

    public static void getInvitedReward(SimpleResponseListener<InvitedRewardBean> listener) {
        // The reply is read into InvitedRewardBean, whose data holds a single DetaklisBean rather
        // than a list.
        GetParams params = BParamsBuilder.get().url(Urls.API_INVITED_REWARD).build();
        HttpUtils.getInstance().request(params, InvitedRewardBean.class, listener);
    }
}
