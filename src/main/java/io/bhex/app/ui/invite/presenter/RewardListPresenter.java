/*
 * Loads invite reward records in pages of 20, keyed by the id of the last record received. It
 * forwards each page, plus the server's update time, to the UI. lastRecordId carries the cursor
 * between calls, so a load-more request must follow a page that was shown. onUIReady starts with a
 * refresh.
 */
package io.bhex.app.ui.invite.presenter;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.invite.InviteApi;
import io.bhex.sdk.invite.bean.InviteRewardListResponse;

import java.util.List;

public class RewardListPresenter extends BaseFragmentPresenter<RewardListPresenter.RewardListUI> {

    public interface RewardListUI extends AppUI {
        void showUpdateTime(long time);
        void showRewardList(boolean loadMore, List<InviteRewardListResponse.RewardBean> list);

        void loadMoreFailed();

        void loadMoreComplete();

        void loadEnd();
    }

    /**
     * Cursor for the next page. It is set only from a non-empty page and is reset on refresh.
     */
    String lastRecordId = "";

    public void getRewardList(boolean loadMore) {
        // A refresh discards the cursor left by earlier pages, so the request starts over.
        if (!loadMore) {
            lastRecordId = "";
        }
        InviteApi.getInviteRewardList(lastRecordId, 20, new SimpleResponseListener<InviteRewardListResponse>() {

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
            public void onSuccess(InviteRewardListResponse response) {
                super.onSuccess(response);
                if (CodeUtils.isSuccess(response, true)) {
                    // The update time is shown on every successful response, before the records
                    // are checked.
                    getUI().showUpdateTime(response.getUpdateTime());
                    List<InviteRewardListResponse.RewardBean> list = response.getRecordList();
                    if (CollectionUtils.isNotEmpty(list)) {
                        getUI().showRewardList(loadMore, list);
                        // The cursor advances after the page is displayed, so the next load more
                        // continues after this page's final record.
                        lastRecordId = list.get(list.size() - 1).getId();
                        if (list.size() < 20) {
                            getUI().loadEnd();
                        } else {
                            getUI().loadMoreComplete();
                        }
                    } else {
                        // An empty or null page keeps the cursor and calls loadMoreComplete rather
                        // than loadEnd.
                        getUI().loadMoreComplete();
                    }
                } else {
                    getUI().loadMoreFailed();
                }
            }
        });
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, RewardListUI ui) {
        super.onUIReady(activity, ui);
        getRewardList(false);
    }
}
