/*
 * Drives the earn home screen: a banner request when the UI is ready, and a paged, filtered
 * product list. getProductList copies the filter and sort fields from productListRequest, together
 * with the page counter, into a string map and sends it. Callers therefore set productListRequest
 * before calling. The reply feeds the list and its loading state through EarnHomeUI, and the page
 * counter advances only on an accepted page.
 */
package io.bhex.app.ui.earn.presenter

import com.blankj.utilcode.util.CollectionUtils
import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.earn.api.EarnApi
import io.bhex.sdk.earn.bean.request.ProductListRequest
import io.bhex.sdk.earn.bean.response.BannerListResponse
import io.bhex.sdk.earn.bean.response.ProductListResponse

class EarnHomePresenter : BasePresenter<EarnHomePresenter.EarnHomeUI>() {
    private var page = 1
    /**
     * Filter and sort settings, read on every getProductList call; currentPage is overwritten from
     * page each time.
     */
    var productListRequest = ProductListRequest()

    var sortType = 4

    public override fun onUIReady(activity: BaseCoreActivity?, ui: EarnHomeUI?) {
        super.onUIReady(activity, ui)
        banner()
    }

    fun banner() {
        EarnApi.requestBanner(object : SimpleResponseListener<BannerListResponse>() {
            public override fun onSuccess(response: BannerListResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    // Banners are passed on only when the response is accepted and its data is
                    // present.
                    if (response!!.data != null) {
                        getUI()?.banner(response.data)
                    }
                }
            }
        })
    }

    fun getProductList(loadMore: Boolean) {
        if (!loadMore) {
            page = 1
        }
        // Example: after two accepted pages page is 3, so a loadMore request sends currentPage=3,
        // while loadMore=false resets it to 1.
        productListRequest.currentPage = page
        val map: MutableMap<String, String> = HashMap()
        map["currentPage"] = "" + productListRequest.currentPage
        map["pageSize"] = "" + productListRequest.pageSize
        // A value of -1 leaves the sort out of the request entirely; any other value, such as 0,
        // is sent as text.
        if (productListRequest.apySort != -1) {
            map["apySort"] = "" + productListRequest.apySort
        }
        if (productListRequest.productSort != -1) {
            map["productSort"] = "" + productListRequest.productSort
        }
        map["productName"] = "" + productListRequest.productName
        map["fixed"] = "" + productListRequest.fixed
        map["flexible"] = "" + productListRequest.flexible
        map["purchasing"] = "" + productListRequest.purchasing
        // A new HashMap built from map is passed, so the request gets its own copy of the entries.
        EarnApi.requestProductList(HashMap(map), object : SimpleResponseListener<ProductListResponse?>() {
            override fun onError(error: Throwable?) {
                super.onError(error)
                getUI()?.loadMoreFailed()
            }

            override fun onFinish() {
                super.onFinish()
                getUI()?.loadMoreComplete()
            }

            override fun onSuccess(response: ProductListResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response) && response!!.data != null) {
                    getUI()?.productList(loadMore, response.data.records)
                    page++
                    // a page shorter than 20 records is the last one
                    val size = CollectionUtils.size(response.data.records)
                    if (size < 20) {
                        getUI()?.loadEnd()
                        return
                    }
                    getUI()?.loadMoreComplete()
                    return
                }
                // A rejected reply leaves page unchanged, so the next loadMore repeats the same
                // page.
                getUI()?.loadMoreComplete()
            }
        })
    }

    interface EarnHomeUI : AppUI {
        fun productList(isLoadMore: Boolean, data: List<ProductListResponse.DateBean.RecordsBean>)
        fun loadEnd()
        fun loadMoreFailed()
        fun loadMoreComplete()
        fun banner(data: List<BannerListResponse.DateBean?>)
    }
}
