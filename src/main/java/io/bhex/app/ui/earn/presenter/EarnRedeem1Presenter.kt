/*
 * Fetches the detail of one finance product by id and hands the accepted FinanceBean to the redeem
 * UI; a rejected reply shows nothing.
 */
package io.bhex.app.ui.earn.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.earn.api.FinanceApi
import io.bhex.sdk.earn.bean.response.FinanceBean

class EarnRedeem1Presenter : BasePresenter<EarnRedeem1Presenter.EarnRedeem1UI>() {
    fun getFinanceInfo(productId: String) {
        FinanceApi.getFinanceDetail(productId, object : SimpleResponseListener<FinanceBean>() {
            public override fun onSuccess(response: FinanceBean) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    // The response object itself is the detail and is passed on without unwrapping
                    // a data field.
                    getUI()?.setProductDetail(response)
                }
            }
        })
    }

    interface EarnRedeem1UI : AppUI {
        fun setProductDetail(productsBean: FinanceBean)
    }
}
