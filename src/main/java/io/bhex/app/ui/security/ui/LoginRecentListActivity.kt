/*
 * Shows login records for a chosen date range, with pull-to-refresh and paged load-more. The
 * activity stores the range in the presenter's beginTime and endTime, which every request reads,
 * and asks for the first page or the next page through recentLoginList. The presenter answers
 * through recentLoginList(isLoadMore, data), and through loadEnd, loadMoreComplete or
 * loadMoreFailed to drive the list footer. Picking a new range in the filter dialog updates both
 * labels and the presenter, then reloads from the first page.
 */
package io.bhex.app.ui.security.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.base.ext.init
import io.bhex.app.ui.security.adapter.LoginRecentListAdapter
import io.bhex.app.ui.security.presenter.LoginRecentListPresenter
import io.bhex.app.utils.DateUtils
import io.bhex.sdk.login.bean.LoginLogResponse
import java.util.Date

class LoginRecentListActivity : BaseActivity<LoginRecentListPresenter, LoginRecentListPresenter.LoginRecentListUI>(),
    LoginRecentListPresenter.LoginRecentListUI, OnRefreshListener, OnLoadMoreListener, View.OnClickListener{

    private val adapter = LoginRecentListAdapter()

    private lateinit var swipeRefresh: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView

    override fun initData() {
        super.initData()
        viewFinder.find<View>(R.id.textTimeStart).setOnClickListener(this)
        viewFinder.find<View>(R.id.textTimeEnd).setOnClickListener(this)
    }

    override fun initView() {
        super.initView()
        swipeRefresh = viewFinder.find(R.id.swipeRefresh)
        swipeRefresh.setOnRefreshListener(this)

        recyclerView = viewFinder.find(R.id.recyclerView)

        adapter.loadMoreModule.setOnLoadMoreListener(this)
        recyclerView.init(this, adapter)

        // The default range starts 15 days before the start of today and ends at the end of today.
        // The span is 1000*60*60*24*15 = 1,296,000,000 ms, which still fits in an Int.
        getPresenter()?.beginTime = Date(DateUtils.getStartTime(Date()).time.time - 1000 * 60 * 60 * 24 * 15).time
        getPresenter()?.endTime = DateUtils.getEndTime(Date()).time.time

        // Both labels are filled from the presenter's values, so they always match the range that
        // requests will use.
        viewFinder.find<TextView>(R.id.textTimeStart).text = getPresenter()?.let { DateUtils.getSimpleTimeFormat(it.beginTime, "dd-MM-yyyy") }
        viewFinder.find<TextView>(R.id.textTimeEnd).text = getPresenter()?.let { DateUtils.getSimpleTimeFormat(it.endTime, "dd-MM-yyyy") }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_recent_list_layout
    }

    /**
     * This also turns off the SmartRefreshLayout's own load-more, and nothing shown turns it back
     * on.
     */
    override fun loadEnd() {
        adapter.loadMoreModule.loadMoreEnd()
        swipeRefresh.apply {
            setEnableLoadMore(false)
        }
    }

    override fun loadMoreComplete() {
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun loadMoreFailed() {
        adapter.loadMoreModule.loadMoreFail()
    }

    override fun onClick(v: View?) {
        val startSelect = v?.id == R.id.textTimeStart
        // startSelect is true only when the start label was tapped, so any other view opens the
        // dialog with the end date selected. The dialog starts from the presenter's current range.
        val dlg = DialogRecentLoginFilterFragment(getPresenter()!!.beginTime, getPresenter()!!.endTime, startSelect, object : DialogRecentLoginFilterFragment.ConfirmOnClick{
            override fun confirmItem(startTime: Long, endTime: Long) {
                viewFinder.find<TextView>(R.id.textTimeStart).text = DateUtils.getSimpleTimeFormat(startTime, "dd-MM-yyyy")
                viewFinder.find<TextView>(R.id.textTimeEnd).text = DateUtils.getSimpleTimeFormat(endTime, "dd-MM-yyyy")
                getPresenter()?.beginTime = startTime
                getPresenter()?.endTime = endTime
                // Passing false asks for the first page, so the list is replaced instead of
                // extended.
                getPresenter()?.recentLoginList(false)
            }

            override fun cancel() {
            }
        })
        dlg.show(supportFragmentManager, "dialog")
    }

    override fun onLoadMore() {
        getPresenter()?.recentLoginList(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getPresenter()?.recentLoginList(false)
        // The refresh header closes after 500 ms whether or not the request has answered.
        refreshLayout.finishRefresh(500)
    }

    override fun createPresenter(): LoginRecentListPresenter {
        return LoginRecentListPresenter()
    }

    override fun getUI(): LoginRecentListPresenter.LoginRecentListUI {
        return this
    }

    /**
     * A load-more page is appended. Any other result replaces the whole list with a mutable copy
     * of data.
     */
    override fun recentLoginList(isLoadMore: Boolean, data: List<LoginLogResponse.LoginLogBean>) {
        if(isLoadMore){
            adapter.addData(data)
        }else{
            adapter.setList(data.toMutableList())
        }
    }
}
