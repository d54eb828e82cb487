/*
 * Loads the invite reward ranking as soon as the view is ready. A non-empty result is handed to
 * the view's orderList, and a progress dialog is shown for the length of the request.
 */
package io.bhex.app.ui.invite.presenter

import io.bhex.app.base.AppUI
import io.bhex.app.utils.Collections
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.invite.InviteApi
import io.bhex.sdk.invite.bean.InviteSummaryRankResponse

class MyRefereesRankListPresenter : BasePresenter<MyRefereesRankListPresenter.OrderListUI>() {
    private var page = 1
    fun getInviteRewardRank() {
        InviteApi.getInviteRewardRank(object : SimpleResponseListener<InviteSummaryRankResponse>() {
            // ui!! in onBefore and onFinish needs the view to be set when these callbacks run, or
            // it throws.
            public override fun onBefore() {
                super.onBefore()
                ui!!.showProgressDialog("", "")
            }

            public override fun onFinish() {
                super.onFinish()
                ui!!.dismissProgressDialog()
            }

            public override fun onSuccess(response: InviteSummaryRankResponse) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    // An empty list skips orderList entirely, so the view keeps whatever rows it
                    // already shows.
                    if (Collections.isNotEmpty(response.data)) {
                        ui?.orderList(response.data)
                    }
                }
            }
        })
    }

    interface OrderListUI : AppUI {
        fun orderList(datas: List<InviteSummaryRankResponse.RewardBean>)
        fun loadMoreComplete()
        fun loadMoreFailed()
        fun loadEnd()
    }

    /**
     * Each call to onUIReady sends a new rank request after the base setup has run.
     */
    override fun onUIReady(activity: BaseCoreActivity?, ui: OrderListUI?) {
        super.onUIReady(activity, ui)
        getInviteRewardRank()
    }

}
