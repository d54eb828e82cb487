/*
 * Presenter for one step of an earn purchase flow: it loads an agreement flag, a product's rate
 * type and a coupon list, and creates orders, passing each result to the EarnStep2UI view. The
 * agreement request starts by itself once the view is attached, while the other three run only
 * when the view calls them. Every callback reaches the view through getUI(), and a result is
 * forwarded only after the response passes its success or null check.
 */
package io.bhex.app.ui.earn.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.UserManager
import io.bhex.sdk.earn.api.EarnApi
import io.bhex.sdk.earn.api.FinanceApi
import io.bhex.sdk.earn.bean.response.CouponListResponse
import io.bhex.sdk.earn.bean.response.CreateOrderResponse
import io.bhex.sdk.earn.bean.response.ProductRateTypeBean
import io.bhex.sdk.grid.bean.BooleanResponse
import io.bhex.utils.Strings

class EarnStep2Presenter : BasePresenter<EarnStep2Presenter.EarnStep2UI>() {

    override fun onUIReady(activity: BaseCoreActivity?, ui: EarnStep2UI?) {
        super.onUIReady(activity, ui)
        // Runs as soon as the view is ready, so the view receives agreementSub without asking for
        // it.
        getAgreementSub()
    }

    private fun getAgreementSub() {
        EarnApi.agreementSub(object : SimpleResponseListener<BooleanResponse>() {
            override fun onSuccess(response: BooleanResponse) {
                super.onSuccess(response)
                // Only a response that CodeUtils.isFiatSuccess accepts reaches the view; any other
                // response is dropped here.
                if (CodeUtils.isFiatSuccess(response, false)) {
                    getUI()?.agreementSub(response.data)
                }
            }
        })
    }

    fun getStakingProductRateType(productId: String) {
        // A logged-out user triggers no request and no callback, so the view keeps whatever rate
        // type it already shows.
        if (!UserManager.getInstance().isLogin) {
            return
        }
        FinanceApi.getStakingProductRateType(productId, object : SimpleResponseListener<ProductRateTypeBean>() {
            override fun onSuccess(response: ProductRateTypeBean) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    getUI()?.setProductRateType(response)
                }
            }
        })
    }

    fun queryCouponList(token: String) {
        // Coupon type and status are fixed literals, so only the token changes between calls.
        EarnApi.queryCouponList(
            "INTEREST_RATE_COUPON",
            token,
            "ACTIVATE",
            1,
            object : SimpleResponseListener<CouponListResponse>() {
                override fun onSuccess(response: CouponListResponse) {
                    super.onSuccess(response)
                    // A null response or null data is dropped silently, so the view's
                    // queryCouponList only receives a response that has data.
                    if (!Strings.checkNull(response) && !Strings.checkNull(response.data)) {
                        getUI()?.queryCouponList(response)
                    }
                }
            })
    }

    public fun requestOrderCreate(
        amount: String,
        productId: String,
        productType: Int,
        stakeOrderId: String,
        couponId: String
    ) {
        // productType is sent as its decimal string, for example 2 becomes "2".
        EarnApi.requestOrderCreate(amount, productId, productType.toString(), stakeOrderId, couponId, object : SimpleResponseListener<CreateOrderResponse>() {

            // The progress dialog opens before the request goes out, and both onError and onFinish
            // dismiss it, so a failed request does not leave it showing.
            override fun onBefore() {
                super.onBefore()
                getUI()!!.showProgressDialog("", "")
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                getUI()?.dismissProgressDialog()
            }

            override fun onFinish() {
                super.onFinish()
                getUI()?.dismissProgressDialog()
            }

            override fun onSuccess(response: CreateOrderResponse) {
                super.onSuccess(response)
                // The KYC check runs before the success check: a response that needs KYC shows the
                // server's msg in a dialog, and requestOrderCreate on the view is not called.
                if (CodeUtils.isRequireKYC(response)) {
                    getUI()?.showKycDialog(response.msg)
                } else if (CodeUtils.isFiatSuccess(response, true)) {
                    getUI()?.requestOrderCreate(response.data)
                }
            }
        })
    }

    /**
     * View contract whose methods each receive one result from the requests above.
     */
    interface EarnStep2UI : AppUI {
        fun setProductRateType(productsBean: ProductRateTypeBean)
        fun queryCouponList(data: CouponListResponse)
        fun requestOrderCreate(data: CreateOrderResponse.DataBean)
        fun showKycDialog(content: String)
        fun agreementSub(data: Boolean)
    }
}
