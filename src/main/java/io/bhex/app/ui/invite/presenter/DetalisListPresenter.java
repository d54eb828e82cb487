/*
 * Loads invite-detail pages by page number, hands each page to the fragment's UI, then tells the
 * UI whether more pages may follow. onUIReady triggers the first load, and later calls come from
 * the view for refresh or load more. The presenter keeps no page count, so the caller must pass
 * the page it last showed.
 */
package io.bhex.app.ui.invite.presenter;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.invite.InviteApi;
import io.bhex.sdk.invite.bean.InviteDetalisListResponse;
import io.bhex.utils.Strings;

public class DetalisListPresenter extends BaseFragmentPresenter<DetalisListPresenter.DetalisListUI> {

    public interface DetalisListUI extends AppUI {
        void showRewardList(boolean loadMore, InviteDetalisListResponse.Databean data);

        void loadMoreFailed();

        void loadMoreComplete();

        void loadEnd();
    }

    public void getInviteDetalisList(boolean loadMore, int page) {
        // A refresh always asks for page 1. A load more asks for the page after the one passed, so
        // page 2 requests page 3. The increment changes only the local parameter.
        InviteApi.getInviteDetalisList(loadMore ? ++page : 1, new SimpleResponseListener<InviteDetalisListResponse>() {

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
            public void onSuccess(InviteDetalisListResponse response) {
                super.onSuccess(response);
                // A null response or null data is treated as a failed load.
                if (!Strings.checkNull(response) && !Strings.checkNull(response.getData())) {
                    InviteDetalisListResponse.Databean bean = response.getData();
                    if (CollectionUtils.isNotEmpty(bean.getRecords())) {
                        getUI().showRewardList(loadMore, bean);
                        // A full page of 20 records means more may follow. A shorter page, such as
                        // one with 13 records, ends paging.
                        if (bean.getRecords().size() < 20) {
                            getUI().loadEnd();
                        } else {
                            getUI().loadMoreComplete();
                        }
                    } else {
                        // An empty page is shown as is (clearing rows on refresh) and ends paging.
                        getUI().showRewardList(loadMore, bean);
                        getUI().loadEnd();
                    }
                } else {
                    getUI().loadMoreFailed();
                }
            }
        });
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, DetalisListUI ui) {
        super.onUIReady(activity, ui);
        getInviteDetalisList(false, 1);
    }
}
