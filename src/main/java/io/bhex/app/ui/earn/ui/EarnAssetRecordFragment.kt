/*
 * Lists a token's earn asset history records in a paged RecyclerView. Each time the fragment
 * becomes visible it asks EarnAssetRecordPresenter for a fresh first page. Scrolling to the bottom
 * asks for the next page. The presenter answers through showRecordList and one of loadComplete,
 * loadEnd or loadFailed. These callbacks drive the adapter's load-more footer. initViews must run
 * before any callback, because it creates the adapter they all use.
 */
package io.bhex.app.ui.earn.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import io.bhex.app.R
import io.bhex.app.base.BaseFragment
import io.bhex.app.ui.account.ui.AssetFlowFragment
import io.bhex.app.ui.earn.adapter.AssetHistoryRecordAdapter
import io.bhex.app.ui.earn.presenter.EarnAssetRecordPresenter
import io.bhex.sdk.earn.bean.response.AssetHistoryResponse

class EarnAssetRecordFragment : BaseFragment<EarnAssetRecordPresenter, EarnAssetRecordPresenter.AssetRecordFragmentUI>(), EarnAssetRecordPresenter.AssetRecordFragmentUI, OnLoadMoreListener {

    private var tokenId: String? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: AssetHistoryRecordAdapter

    companion object {
        var KEY_ASSET_TOKENID = "tokenId"
    }


    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.acitivity_asset_record_fragment, null, false)
    }

    override fun createPresenter() = EarnAssetRecordPresenter()


    override fun initViews() {
        super.initViews()
        if(arguments  != null) {
            // tokenId stays null without arguments and is passed to the presenter as is.
            tokenId = arguments?.getString(AssetFlowFragment.KEY_ASSET_TOKENID)
        }
        recyclerView = viewFinder.find(R.id.recyclerView) as RecyclerView
        adapter = AssetHistoryRecordAdapter()
        // Items animate each time they appear, not only on first display.
        adapter?.isAnimationFirstOnly = false
        adapter?.loadMoreModule?.setOnLoadMoreListener(this)
        adapter?.loadMoreModule?.isEnableLoadMore = true
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter.setEmptyView(R.layout.empty_layout)
        recyclerView?.adapter = adapter
    }

    /**
     * Ends the footer's loading state so another load-more can trigger.
     */
    override fun loadComplete() {
        adapter?.loadMoreModule?.loadMoreComplete()
    }

    /**
     * Marks that no further pages exist, so scrolling stops requesting more.
     */
    override fun loadEnd() {
        adapter?.loadMoreModule?.loadMoreEnd()
    }

    /**
     * Puts the footer into its failed state after a page request fails.
     */
    override fun loadFailed() {
        adapter?.loadMoreModule?.loadMoreFail()
    }
    override fun onLoadMore() {
        // true asks the presenter for the next page.
        presenter?.getRecord(tokenId, true)
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)

        if(visible) {
            refresh()
        }
    }

    fun refresh() {
        // false asks for the first page again; showRecordList then replaces the list.
        presenter?.getRecord(tokenId, false)
    }

    /**
     * New rows are copied into a fresh list; on load-more the current rows are put in front. For
     * example, 20 shown and 10 fetched gives 30 rows with the old 20 first. Otherwise the list is
     * replaced.
     */
    override fun showRecordList(isLoadMore : Boolean, datas: List<AssetHistoryResponse.DataBean.RecordsBean>) {
        val lists = mutableListOf<AssetHistoryResponse.DataBean.RecordsBean>()
        lists.addAll(datas)
        if (isLoadMore) {
            lists.addAll(0, adapter.data)
        }
        adapter?.setList(lists)
    }

    override fun getUI(): EarnAssetRecordPresenter.AssetRecordFragmentUI = this

}
