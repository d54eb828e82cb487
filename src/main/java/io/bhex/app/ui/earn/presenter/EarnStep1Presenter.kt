/*
 * Loads product detail for the first earn step, either for finance products directly or for
 * staking products together with their rate type. getStakingProductRateType is the entry point for
 * staking. A logged-out user gets only the product detail, while a logged-in user first gets the
 * rate type and then the detail. Results reach EarnStep1UI through the overloaded setProductDetail
 * and through setProductRateType.
 */
package io.bhex.app.ui.earn.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.UserManager
import io.bhex.sdk.earn.api.FinanceApi
import io.bhex.sdk.earn.bean.response.FinanceBean
import io.bhex.sdk.earn.bean.response.ProductRateTypeBean
import io.bhex.sdk.earn.bean.response.ProductsBean

class EarnStep1Presenter : BasePresenter<EarnStep1Presenter.EarnStep1UI>() {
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
                    getUI()?.setProductDetail(response)
                }
            }
        })
    }

    fun getStakingProductRateType(productId: String) {
        if (!UserManager.getInstance().isLogin) {
            getStakingProductInfo(productId)
            return
        }
        FinanceApi.getStakingProductRateType(productId, object : SimpleResponseListener<ProductRateTypeBean>() {
            override fun onFinish() {
                super.onFinish()
                // The detail is requested from onFinish, so it follows the rate-type call whether
                // that call was accepted or not.
                getStakingProductInfo(productId)
            }

            override fun onSuccess(response: ProductRateTypeBean) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    // A rejected rate type leaves the UI without one, yet the detail is still
                    // loaded.
                    getUI()?.setProductRateType(response)
                }
            }
        })
    }

    interface EarnStep1UI : AppUI {
        fun setProductDetail(productsBean: FinanceBean)
        fun setProductDetail(productsBean: ProductsBean)
        fun setProductRateType(productsBean: ProductRateTypeBean)
    }
}
