/*
 * Loads one robot's detail for the history orders screen and exposes it through
 * robotDetailObserver, with the loading indicator shown while the request runs.
 */
package io.bhex.app.ui.grid.viewmodel

import androidx.lifecycle.MutableLiveData

import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.grid.GridApi
import io.bhex.sdk.grid.bean.RobotDetailResponse

class HistoryBotOrdersViewModel : BaseViewModel() {
    var robotDetailObserver = MutableLiveData<RobotDetailResponse.DataBean>()

    fun robotDetail(robotId: String) {
        GridApi.robotDetail(robotId, object : SimpleResponseListener<RobotDetailResponse>() {
            override fun onBefore() {
                super.onBefore()
                showLoading()
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()

            }

            // takeIf drops responses that fail the code check, and the safe call drops null data.
            // So robotDetailObserver is posted only with a non-null payload; otherwise observers
            // keep their last value.
            override fun onSuccess(response: RobotDetailResponse) {
                super.onSuccess(response)
                response.takeIf {
                    CodeUtils.isFiatSuccess(it)
                }?.data?.let {
                    robotDetailObserver.postValue(it)
                }
            }

        })
    }
}
