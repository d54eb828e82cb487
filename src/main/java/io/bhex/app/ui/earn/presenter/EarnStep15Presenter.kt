/*
 * Gathers what a subscription step needs from four independent requests: the subscribable balance
 * for a product, the asset balance of one token, and the detail of either a finance product or a
 * staking product. Each call reports to its own EarnStep15UI method, and only on an accepted
 * reply; nothing is shown on failure. The calls share no state, so they can be made in any order.
 */
package io.bhex.app.ui.earn.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.earn.api.EarnApi
import io.bhex.sdk.earn.api.FinanceApi
import io.bhex.sdk.earn.bean.response.FinanceBean
import io.bhex.sdk.earn.bean.response.ProductsBean
import io.bhex.sdk.grid.bean.StringResponse
import io.bhex.sdk.trade.AssetApi
import io.bhex.sdk.trade.bean.AssetDataResponse

class EarnStep15Presenter : BasePresenter<EarnStep15Presenter.EarnStep15UI>() {
    fun earnSubscribeBalance(productId: String, productType: String) {
        EarnApi.earnSubscribeBalance(productId, productType, object : SimpleResponseListener<StringResponse>() {
            public override fun onSuccess(response: StringResponse) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, false)) {
                    // The balance arrives as a string and is passed through unparsed.
                    getUI()?.earnSubscribeBalance(response.data)
                }
            }
        })
    }

    fun getBalanceBean(tokenId: String?) {
        AssetApi.RequestTokenIdAsset(tokenId, object : SimpleResponseListener<AssetDataResponse>() {
            override fun onSuccess(response: AssetDataResponse) {
                super.onSuccess(response)
                // Only the first entry of the asset array is used; an empty array sends nothing to
                // the UI.
                if (CodeUtils.isFiatSuccess(response, false) && !response.array.isEmpty()) {
                    getUI()?.setBalanceBean(response.array[0])
                }
            }
        })
    }

    fun getFinanceInfo(productId: String) {
        FinanceApi.getFinanceDetail(productId, object : SimpleResponseListener<FinanceBean>() {
            public override fun onSuccess(response: FinanceBean) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    getUI()?.setProductDetail(response)
                }
            }
        })
    }

    fun getStakingProductInfo(productId: String) {
        FinanceApi.getStakingProductDetail(productId, object : SimpleResponseListener<ProductsBean>() {
            public override fun onSuccess(response: ProductsBean) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    // This picks the setProductDetail overload that takes ProductsBean, so one UI
                    // handles both product kinds by parameter type.
                    getUI()?.setProductDetail(response)
                }
            }
        })
    }

    interface EarnStep15UI : AppUI {
        fun setProductDetail(productsBean: FinanceBean)
        fun setProductDetail(productsBean: ProductsBean)
        fun earnSubscribeBalance(value: String)
        fun setBalanceBean(balanceBean: AssetDataResponse.ArrayBean)
    }
}
