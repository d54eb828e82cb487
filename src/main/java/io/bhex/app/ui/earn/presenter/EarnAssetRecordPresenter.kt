/*
 * Pages through the earn asset history for one token and pushes each page to a list UI. getRecord
 * either restarts at page 1 or continues from the page counter kept between calls. The reply
 * drives the UI's loading state: loadFailed on error, loadEnd when the page is short, and
 * loadComplete otherwise and again from onFinish. The counter moves forward only on an accepted
 * page, so a failed or rejected request is retried at the same page.
 */
package io.bhex.app.ui.earn.presenter

import com.blankj.utilcode.util.CollectionUtils
import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BaseFragmentPresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.earn.api.EarnApi
import io.bhex.sdk.earn.bean.response.AssetHistoryResponse

class EarnAssetRecordPresenter : BaseFragmentPresenter<EarnAssetRecordPresenter.AssetRecordFragmentUI>() {
    /**
     * Next page to request. It starts at 1 and is advanced after each accepted page.
     */
    private var page = 1
    public override fun onUIReady(activity: BaseCoreActivity?, ui: AssetRecordFragmentUI?) {
        super.onUIReady(activity, ui)
    }
    fun getRecord(tokenId: String?, loadMore: Boolean) {
        if (!loadMore) {
            page = 1
        }
        EarnApi.earnHistoryRecord(page, tokenId, object : SimpleResponseListener<AssetHistoryResponse?>() {
            override fun onError(error: Throwable?) {
                super.onError(error)
                getUI()?.loadFailed()
            }

            override fun onFinish() {
                super.onFinish()
                getUI()?.loadComplete()
            }

            override fun onSuccess(response: AssetHistoryResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response) && response!!.data != null && response.data.records != null) {
                    getUI()?.showRecordList(loadMore, response.data.records)
                    // Example: a first call sends page 1, and after it succeeds page is 2, so a
                    // loadMore call fetches page 2.
                    page++
                    // a page shorter than 20 records is the last one
                    val size = CollectionUtils.size(response.data.records)
                    if (size < 20) {
                        getUI()?.loadEnd()
                        return
                    }
                    getUI()?.loadComplete()
                    return
                }
                getUI()?.loadComplete()
            }
        })
    }

    interface AssetRecordFragmentUI : AppUI {
        fun showRecordList(isLoadMore: Boolean, datas: List<AssetHistoryResponse.DataBean.RecordsBean>)
        fun loadFailed()
        fun loadComplete()
        fun loadEnd()
    }
}
