/*
 * Drives a paged list of AI grid transfer records, plus the coin filter list, for a view that
 * implements OrderListUI. The public fields beginTime, endTime, coin and pair are read on every
 * request, while currentPage is kept here: freshList resets it to 1, loadMoreList advances it, and
 * a failed load-more rolls it back. Becoming visible calls freshList. Results reach the view
 * through showTransferList, followed by loadEnd or loadComplete to tell it whether more pages may
 * exist.
 */
package io.bhex.app.ui.grid.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BaseFragmentPresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.grid.GridApi
import io.bhex.sdk.grid.bean.AiGridTransferCoinResponse
import io.bhex.sdk.grid.bean.AiGridTransferListResponse
import io.bhex.utils.Strings

class AiGridTransferListPresenter : BaseFragmentPresenter<AiGridTransferListPresenter.OrderListUI>() {

    var beginTime = 0L
    var endTime = 0L
    var coin = ""
    var pair = "All"

    private var currentPage = 1

    interface OrderListUI : AppUI {
        fun showTransferList(list: List<AiGridTransferListResponse.DataBean>)
        fun showCoinList(list: List<String>)
        fun loadComplete()
        fun loadFailed()
        fun loadEnd()
    }

    /**
     * 获取划转记录列表
     */
    private fun aiGridTransferList(isLoadMore: Boolean, currentPage: Int) {
        // The "All" choice is sent as an empty pair. Since pair itself is overwritten, it stays
        // empty for later requests until something assigns it again.
        if (Strings.equalsIgnoreCase(pair, "All")) {
            pair = ""
        }
        GridApi.aiGridTransferList(beginTime, endTime, coin, pair, "" + currentPage, object : SimpleResponseListener<AiGridTransferListResponse>() {

            // Set only when the response code passes, so onAfter can tell whether this load-more
            // should give its page back.
            private var succeeded = false

            override fun onFinish() {
                super.onFinish()
                if (isLoadMore) {
                    getUI()?.loadComplete()
                }
            }

            override fun onSuccess(response: AiGridTransferListResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response)) {
                    succeeded = true
                    val data = response?.data
                    if (data != null) {
                        getUI()?.showTransferList(data)
                        // A page shorter than 20 rows is taken as the last one. For example, 13
                        // rows calls loadEnd, while exactly 20 calls loadComplete and leaves more
                        // to load.
                        if (data.size < 20) {
                            getUI()?.loadEnd()
                        } else {
                            getUI()?.loadComplete()
                        }
                    } else {
                        getUI()?.loadComplete()
                    }
                } else {
                    getUI()?.loadFailed()
                }
            }

            // onAfter follows onSuccess or onError, so a failed load-more gives its page back here.
            override fun onAfter() {
                super.onAfter()
                if (isLoadMore && !succeeded && this@AiGridTransferListPresenter.currentPage > 1) {
                    this@AiGridTransferListPresenter.currentPage--
                }
            }
        })
    }

    fun aiGridTransferCoinList(coin: String) {
        GridApi.aiGridTransferCoinList(coin, object : SimpleResponseListener<AiGridTransferCoinResponse>() {

            override fun onBefore() {
                super.onBefore()
                getUI()?.showProgressDialog("", "")
            }

            override fun onFinish() {
                super.onFinish()
                getUI()?.dismissProgressDialog()
            }

            override fun onSuccess(response: AiGridTransferCoinResponse?) {
                super.onSuccess(response)
                val data = response?.data
                if (CodeUtils.isFiatSuccess(response)) {
                    data?.let {
                        // Inserts "All" at index 0 of the list the response returned, so the view
                        // shows it as the first choice.
                        it.add(0, "All")
                        getUI()?.showCoinList(it)
                    }
                }
            }
        })
    }

    fun freshList() {
        currentPage = 1
        aiGridTransferList(false, currentPage)
    }

    fun loadMoreList() {
        // Advanced before the request is sent. If the request fails, onAfter decrements it again,
        // so the next load-more asks for the same page.
        currentPage++
        aiGridTransferList(true, currentPage)
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        if (visible) {
            // Reloads the list from page 1.
            freshList()
        }
    }
}
