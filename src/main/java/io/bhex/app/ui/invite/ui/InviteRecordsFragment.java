/*
 * Shows the user's invitation relations (referees) in a pull-to-refresh list. The presenter
 * fetches the data and calls back through showInviteList and the load-state methods. Refresh and
 * load-more both call getInvitaionList, differing only in the flag passed. Every non-empty result
 * replaces the whole list rather than appending to it, and an empty result leaves the current rows
 * in place.
 */
package io.bhex.app.ui.invite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.bhex.app.R;
import io.bhex.app.base.BaseFragment;
import io.bhex.app.ui.invite.adapter.InvitationListAdapter;
import io.bhex.app.ui.invite.presenter.InviteRecordsPresenter;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.sdk.invite.bean.InvitationRelationBean;

import java.util.ArrayList;
import java.util.List;

public class InviteRecordsFragment extends BaseFragment<InviteRecordsPresenter, InviteRecordsPresenter.InviteRecordsUI>
        implements InviteRecordsPresenter.InviteRecordsUI, OnLoadMoreListener, OnRefreshListener {

    private InvitationListAdapter adapter;
    /**
     * Kept as fields here, while the other list fragments keep these views as locals in initViews.
     */
    private SmartRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite_records_layout, null, false);
    }

    @Override
    protected InviteRecordsPresenter createPresenter() {
        return new InviteRecordsPresenter();
    }

    @Override
    protected InviteRecordsPresenter.InviteRecordsUI getUI() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();

        swipeRefresh = viewFinder.find(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setVisibility(View.VISIBLE);

        recyclerView = viewFinder.find(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new InvitationListAdapter(new ArrayList<>());
        adapter.setAnimationFirstOnly(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Load-more stays enabled; the presenter ends or resets each attempt through loadEnd,
        // loadMoreComplete or loadMoreFailed.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);

        // Inflated against swipeRefresh so layout params exist to resize; the empty view is fixed
        // at 300 dp tall.
        View emptyLayout = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, swipeRefresh, false);
        ViewGroup.LayoutParams layoutParams = emptyLayout.getLayoutParams();
        layoutParams.height = PixelUtils.dp2px(300);
        emptyLayout.setLayoutParams(layoutParams);
        adapter.setEmptyView(emptyLayout);
    }

    @Override
    public void loadEnd() {
        // The null check ignores load-state callbacks that arrive before initViews has built the
        // adapter.
        if(adapter != null){
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void loadMoreComplete() {
        if(adapter != null){
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void loadMoreFailed() {
        if(adapter != null) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onLoadMore() {
        // The true flag tells the presenter this is a load-more request.
        getPresenter().getInvitaionList(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The false flag requests a fresh load. The spinner closes after 1000 ms regardless of the
        // response.
        getPresenter().getInvitaionList(false);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showInviteList(List<InvitationRelationBean> referees) {
        // The list is replaced on refresh and on load-more alike, so earlier rows stay visible
        // only if the presenter passes the full accumulated list. A null or empty list leaves the
        // current rows unchanged.
        if(CollectionUtils.isNotEmpty(referees)){
            adapter.setList(referees);
        }
    }
}
