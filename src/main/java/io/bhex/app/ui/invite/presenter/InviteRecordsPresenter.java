/*
 * Loads the invite relation list in pages of 20 using a cursor. It keeps every row received so far
 * in invitationList and pushes the whole list to the UI after each successful response. The cursor
 * is the inviteId of the last row held, so a load more depends on the list built by earlier calls.
 * onUIReady performs the first refresh.
 */
package io.bhex.app.ui.invite.presenter;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.invite.InviteApi;
import io.bhex.sdk.invite.bean.InvitationRelationBean;
import io.bhex.sdk.invite.bean.InviteRelationListResponse;

import java.util.ArrayList;
import java.util.List;

public class InviteRecordsPresenter extends BaseFragmentPresenter<InviteRecordsPresenter.InviteRecordsUI> {

    public interface InviteRecordsUI extends AppUI {
        void showInviteList(List<InvitationRelationBean> list);

        void loadMoreFailed();

        void loadMoreComplete();

        void loadEnd();
    }

    /**
     * Holds the accumulated rows. It is the source of the paging cursor and of what showInviteList
     * receives.
     */
    private List<InvitationRelationBean> invitationList = new ArrayList<>();

    public void getInvitaionList(boolean loadMore) {
        String lastInviteId = "";
        // For a load more with rows already held, the cursor becomes the last row's inviteId.
        // Otherwise the initial blank value is sent.
        if (loadMore && invitationList != null && !invitationList.isEmpty()) {
            lastInviteId = invitationList.get(invitationList.size() - 1).getInviteId();
        }
        InviteApi.getInviteRelationList(lastInviteId, 20, new SimpleResponseListener<InviteRelationListResponse>() {

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                getUI().loadMoreFailed();
            }

            @Override
            public void onSuccess(InviteRelationListResponse response) {
                super.onSuccess(response);
                if (CodeUtils.isSuccess(response, true)) {
                    List<InvitationRelationBean> list = response.getData();
                    if (list != null) {
                        if (loadMore) {
                            invitationList.addAll(list);
                        } else {
                            // A refresh drops the held rows, and the field then refers to the
                            // response's own list, which later load-more calls extend.
                            invitationList.clear();
                            invitationList = list;
                        }
                        getUI().showInviteList(invitationList);
                        // The size of this page, not of the accumulated list, decides the end of
                        // paging: fewer than 20 new rows calls loadEnd.
                        if (list.size() < 20) {
                            getUI().loadEnd();
                        } else {
                            getUI().loadMoreComplete();
                        }
                    } else {
                        // A null list leaves the held rows as they are and reports the load as
                        // complete.
                        getUI().loadMoreComplete();
                    }
                } else {
                    getUI().loadMoreFailed();
                }
            }
        });
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, InviteRecordsUI ui) {
        super.onUIReady(activity, ui);
        getInvitaionList(false);
    }
}
