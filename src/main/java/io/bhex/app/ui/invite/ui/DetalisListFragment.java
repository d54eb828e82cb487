/*
 * Shows a paged list of invite detail records in a pull-to-refresh list. The presenter does the
 * fetching and reports back to this fragment. Pull-to-refresh and the adapter's load-more trigger
 * both call the presenter with the page number held in the local databean. The presenter answers
 * through showRewardList and the loadEnd, loadMoreComplete and loadMoreFailed callbacks. The
 * databean mirrors what the adapter shows: its paging fields are copied from each non-empty
 * response, and its record list follows the rows that are added or replaced. showRewardList uses
 * the adapter without a null check, so initViews must have run before it is called.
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
import io.bhex.app.ui.invite.adapter.DetalisListAdapter;
import io.bhex.app.ui.invite.presenter.DetalisListPresenter;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.sdk.invite.bean.InviteDetalisListResponse;

import java.util.ArrayList;

public class DetalisListFragment extends BaseFragment<DetalisListPresenter, DetalisListPresenter.DetalisListUI>
        implements DetalisListPresenter.DetalisListUI, OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds the paging fields (pages, page size, current page) and a copy of the shown records. It
     * starts as a fresh bean, so the first request sends whatever getCurrentPage returns on an
     * empty bean.
     */
    private InviteDetalisListResponse.Databean databean = new InviteDetalisListResponse.Databean();
    private DetalisListAdapter adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; this is the same layout RewardListFragment uses, and it
        // supplies the swipeRefresh and recyclerView ids found in initViews.
        return inflater.inflate(R.layout.fragment_reward_list_layout, null, false);
    }

    @Override
    protected DetalisListPresenter createPresenter() {
        return new DetalisListPresenter();
    }

    @Override
    protected DetalisListPresenter.DetalisListUI getUI() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();

        SmartRefreshLayout swipeRefresh = viewFinder.find(R.id.swipeRefresh);
        swipeRefresh.setVisibility(View.VISIBLE);
        swipeRefresh.setOnRefreshListener(this);

        RecyclerView recyclerView = viewFinder.find(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with an empty list; rows arrive only through showRewardList.
        adapter = new DetalisListAdapter(new ArrayList<>());
        adapter.setAnimationFirstOnly(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);

        // Inflated against swipeRefresh with attachToRoot false so that getLayoutParams returns
        // params rather than null. The next lines depend on that before forcing the empty view to
        // a fixed 300 dp height.
        View emptyLayout = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, swipeRefresh, false);
        ViewGroup.LayoutParams layoutParams = emptyLayout.getLayoutParams();
        layoutParams.height = PixelUtils.dp2px(300);
        emptyLayout.setLayoutParams(layoutParams);
        adapter.setEmptyView(emptyLayout);
    }

    @Override
    public void loadEnd() {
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
        // The true flag marks an append. The page sent is the one stored from the last non-empty
        // response; the presenter decides which page to request from it.
        getPresenter().getInviteDetalisList(true,databean.getCurrentPage());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh also passes the stored page rather than resetting it. The spinner is closed
        // after 1000 ms whether or not the response has arrived.
        getPresenter().getInviteDetalisList(false,databean.getCurrentPage());
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showRewardList(boolean loadMore, InviteDetalisListResponse.Databean bean) {
        // An empty or null record list on load-more changes nothing; on refresh it clears the rows.
        if(CollectionUtils.isNotEmpty(bean.getRecords())){
            databean.setPages(bean.getPages());
            databean.setPageSize(bean.getPageSize());
            databean.setCurrentPage(bean.getCurrentPage());
            // Load-more appends to both the local copy and the adapter, for example 20 rows shown
            // plus 20 new gives 40.
            if(loadMore){
                databean.getRecords().addAll(bean.getRecords());
                adapter.addData(bean.getRecords());

            }else{
                // Refresh replaces both the local copy and the adapter rows with the new page's
                // list.
                databean.setRecords(bean.getRecords());
                adapter.setList(bean.getRecords());
            }
        }else if(!loadMore){
            databean.setRecords(new ArrayList<>());
            adapter.setList(new ArrayList<>());
        }
    }
}
