/*
 * Shows the invite reward ranking in a pull-to-refresh list. Each refresh asks
 * MyRefereesRankListPresenter.getInviteRewardRank for data, and the presenter pushes rows back
 * through orderList into RankListAdapter. Load-more is switched off in initView and again in
 * loadEnd, so the paging callbacks only update the adapter's load-more state. initView must run
 * before any presenter callback, because those callbacks use the lateinit swipeRefresh.
 */
package io.bhex.app.ui.invite.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.base.ext.init
import io.bhex.app.ui.invite.adapter.RankListAdapter
import io.bhex.app.ui.invite.presenter.MyRefereesRankListPresenter
import io.bhex.app.utils.SkinColorUtil
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.invite.bean.InviteSummaryRankResponse

/**
 * 我的邀请排行
 */
class MyRefereesRankListActivity :
    BaseActivity<MyRefereesRankListPresenter, MyRefereesRankListPresenter.OrderListUI>(),
    MyRefereesRankListPresenter.OrderListUI,
    OnRefreshListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefresh: SmartRefreshLayout
    /**
     * The adapter is created together with the activity, so it exists before initView attaches it
     * to the list and gives it the empty view.
     */
    private val adapter = RankListAdapter()

    override fun initView() {
        super.initView()
        swipeRefresh = viewFinder.find(R.id.swipeRefresh)
        swipeRefresh.setOnRefreshListener(this)
        swipeRefresh.setEnableLoadMore(false)
        recyclerView = viewFinder.find(R.id.recyclerView)
        recyclerView.init(this, adapter)
        // The view is inflated against swipeRefresh with attach set to false so that it gets
        // layout params. Those params are then set to a fixed height of 300dp before the adapter
        // uses the view.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, swipeRefresh, false)
        val layoutParams = emptyView.layoutParams
        layoutParams.height = PixelUtils.dp2px(300f)
        emptyView.layoutParams = layoutParams
        adapter.setEmptyView(emptyView)
    }

    override fun getLayoutId(): Int = R.layout.activity_invite_rank_list_layout
    override fun createPresenter(): MyRefereesRankListPresenter = MyRefereesRankListPresenter()
    override fun getUI(): MyRefereesRankListPresenter.OrderListUI = this

    override fun isTransparentStatusBar(): Boolean = true

    override fun loadEnd() {
        adapter.loadMoreModule.loadMoreEnd()
        swipeRefresh.setEnableLoadMore(false)
    }

    override fun loadMoreComplete() {
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun loadMoreFailed() {
        adapter.loadMoreModule.loadMoreFail()
    }

    override fun initToolbar() {
        // This replaces the base toolbar setup: the title colours come from SkinColorUtil, and the
        // navigation button closes the activity.
        toolbar = findViewById(R.id.toolbar)
        toolbar?.apply {
            setTitleTextColor(SkinColorUtil.getDark(this@MyRefereesRankListActivity))
            val collapsingToolbar = this@MyRefereesRankListActivity.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
            collapsingToolbar.setCollapsedTitleTextColor(SkinColorUtil.getColor(this@MyRefereesRankListActivity, R.color.dark_night))
            collapsingToolbar.setExpandedTitleColor(SkinColorUtil.getColor(this@MyRefereesRankListActivity, R.color.dark_night))
            setNavigationOnClickListener { finish() }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.getInviteRewardRank()
        // The refresh indicator closes after 500 ms whether or not the request has returned,
        // because nothing here waits for the data to arrive.
        refreshLayout.finishRefresh(500)
    }

    /**
     * setList replaces the current rows instead of appending to them, so each refresh shows only
     * the latest ranking.
     */
    override fun orderList(datas: List<InviteSummaryRankResponse.RewardBean>) = adapter.setList(datas)
}
