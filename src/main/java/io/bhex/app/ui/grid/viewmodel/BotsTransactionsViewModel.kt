/*
 * Loads one robot's trade history and exposes it as LiveData. A loading indicator is shown for the
 * length of the request.
 */
package io.bhex.app.ui.grid.viewmodel

import androidx.lifecycle.MutableLiveData
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.grid.GridApi
import io.bhex.sdk.grid.bean.RobotOrderTransactionResponse

/**
 *
 * Description: 向用户展示某一个机器的成交记录信息
 *
 */
class BotsTransactionsViewModel : BaseViewModel() {

    var robotOrderTransactionObserver = MutableLiveData<RobotOrderTransactionResponse.DataBean>()

    /**
     * 获取机器人历史成交记录
     */
    fun robotOrder(robotId: String?) {
        GridApi.robotOrder(robotId, object : SimpleResponseListener<RobotOrderTransactionResponse>() {
            // onBefore shows the loading indicator and onFinish hides it, so it closes on success
            // and on failure.
            override fun onBefore() {
                super.onBefore()
                showLoading()
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }

            override fun onSuccess(response: RobotOrderTransactionResponse) {
                super.onSuccess(response)
                // Posts only when CodeUtils.isFiatSuccess passes with true and data is non-null;
                // otherwise the previous value stays.
                if (CodeUtils.isFiatSuccess(response, true) && response.data != null) {
                    robotOrderTransactionObserver.postValue(response.data)
                }
            }
        })
    }
}
