/*
 * Shows the invite reward list with pull-to-refresh and load-more. The presenter fetches pages and
 * calls back with rows, load state and the last update time. Unlike the details list, this
 * fragment keeps no paging state of its own; it only tells the presenter whether each call is a
 * load-more. Update times are turned into header text and passed to whichever SetLastUpdateTime
 * callback the host registered; with none registered, they are dropped.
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
import io.bhex.app.ui.invite.adapter.InviteRewardListAdapter;
import io.bhex.app.ui.invite.presenter.RewardListPresenter;
import io.bhex.app.utils.DateUtils;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.sdk.invite.bean.InviteRewardListResponse;

import java.util.List;

public class RewardListFragment extends BaseFragment<RewardListPresenter, RewardListPresenter.RewardListUI>
        implements RewardListPresenter.RewardListUI, OnRefreshListener, OnLoadMoreListener {

    private InviteRewardListAdapter adapter;
    /**
     * Null until setLastUpdateTime is called; showUpdateTime does nothing while it is null.
     */
    private SetLastUpdateTime setLastUpdateTime;
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reward_list_layout, null, false);
    }

    @Override
    protected RewardListPresenter createPresenter() {
        return new RewardListPresenter();
    }

    @Override
    protected RewardListPresenter.RewardListUI getUI() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();

        SmartRefreshLayout swipeRefresh = viewFinder.find(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = viewFinder.find(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Built with the adapter's no-argument constructor, unlike the other two list fragments,
        // which pass an empty list.
        adapter = new InviteRewardListAdapter();
        adapter.setAnimationFirstOnly(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);

        // Inflated against swipeRefresh so getLayoutParams is non-null before the height is fixed
        // at 300 dp.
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
        // The true flag makes the presenter fetch the next page and report it with loadMore set.
        getPresenter().getRewardList(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The false flag requests a fresh first load. The spinner is closed after 1000 ms
        // independently of the response.
        getPresenter().getRewardList(false);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showRewardList(boolean loadMore, List<InviteRewardListResponse.RewardBean> rewards) {
        // A null or empty list changes nothing in either mode, so a refresh that returns no rows
        // leaves the previous rows on screen.
        if(CollectionUtils.isNotEmpty(rewards)){
            if(loadMore){
                adapter.addData(rewards);
            }else {
                adapter.setList(rewards);
            }
        }
    }

    @Override
    public void showUpdateTime(long updateTime) {
        if(setLastUpdateTime != null){
            // Zero is treated as no time known and shows the placeholder, the same text the
            // activity shows at start. Any other value is formatted as a date and time.
            if(updateTime == 0){
                setLastUpdateTime.lastUpdateTime(getString(R.string.string_last_update_time_s, getString(R.string.string_placeholder)));
            }else {
                setLastUpdateTime.lastUpdateTime(getString(R.string.string_last_update_time_s, DateUtils.getSimpleTimeFormatDDMMYYYHHMM(updateTime)));
            }
        }
    }

    public void setLastUpdateTime(SetLastUpdateTime lastUpdateTime){
        setLastUpdateTime = lastUpdateTime;
    }

   /**
    * Package-private callback. InvitationRewardActivity implements it with a lambda that writes
    * into its textUpdateTime view.
    */
   interface SetLastUpdateTime{
       void lastUpdateTime(String timer);
   }
}
