/*
 * Drives the running grid bots screen by calling GridApi and publishing results through three
 * LiveData fields that the view observes. refresh loads the running bot list, gridCreateCancel
 * fetches a create or cancel data bean, and the two robotCancel overloads cancel one bot or all
 * bots. Results are published with postValue, and only responses that pass CodeUtils.isFiatSuccess
 * are published.
 */
package io.bhex.app.ui.grid.viewmodel

import androidx.lifecycle.MutableLiveData
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.grid.GridApi
import io.bhex.sdk.grid.bean.BooleanResponse
import io.bhex.sdk.grid.bean.CreateCancelResponse
import io.bhex.sdk.grid.bean.GridDetailInfoBean
import io.bhex.sdk.grid.bean.RuningBotsList
import io.bhex.sdk.login.UserInfo

class RunBotsViewModel : BaseViewModel() {

    var gridDetailListObserver: MutableLiveData<List<GridDetailInfoBean>> = MutableLiveData<List<GridDetailInfoBean>>()
    var createCancelObserver: MutableLiveData<CreateCancelResponse.DataBean> = MutableLiveData<CreateCancelResponse.DataBean>()
    /**
     * Starts as false, and only the cancel calls set it, always to true; nothing in this class
     * sets it back to false.
     */
    var cancelSuccessObserver: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)


    var count: Int = 0

    /**
     * With no logged-in user it returns without a request or a post, so createCancelObserver keeps
     * its last value.
     */
    fun gridCreateCancel(symbolId: String?, type: String?) {
        if (!UserInfo.isLogin()) {
            return
        }
        GridApi.gridCreateCancel(symbolId, type, object : SimpleResponseListener<CreateCancelResponse>() {

            override fun onSuccess(response: CreateCancelResponse) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, false)) {

                    createCancelObserver.postValue(response.data)
                }
            }
        })
    }



    /**
     * A logged-out user gets an empty list posted instead of a request, so observers see no rows
     * rather than the last loaded ones.
     */
    fun refresh(symbolId: String?) {
        if (!UserInfo.isLogin()) {
            gridDetailListObserver.postValue(ArrayList<GridDetailInfoBean>())
            return
        }
        GridApi.runingRobot("", symbolId, object : SimpleResponseListener<RuningBotsList>() {

            override fun onSuccess(response: RuningBotsList?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, false)) {
                    // response?.data may be null, and then observers receive null rather than an
                    // empty list.
                    gridDetailListObserver.postValue(response?.data)
                }
            }

        })
    }

    /**
     * Shows loading before the request and dismisses it in onFinish; unlike refresh, it sends the
     * request without a login check.
     */
    fun robotCancel(robotId: String?) {
        GridApi.robotCancel(robotId, object : SimpleResponseListener<BooleanResponse>() {

            override fun onBefore() {
                super.onBefore()
                showLoading()
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }

            override fun onSuccess(response: BooleanResponse) {
                super.onSuccess(response)
                // Only a response that passes isFiatSuccess posts true.
                if (CodeUtils.isFiatSuccess(response, false)) {
                    cancelSuccessObserver.postValue(true)
                }
            }
        })
    }

    /**
     * Cancels every bot through robotCancelAll, with the same loading and success handling as the
     * single-bot overload.
     */
    fun robotCancel() {
        GridApi.robotCancelAll(object : SimpleResponseListener<BooleanResponse>() {

            override fun onBefore() {
                super.onBefore()
                showLoading()
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }

            override fun onSuccess(response: BooleanResponse) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, false)) {
                    cancelSuccessObserver.postValue(true)
                }
            }
        })
    }

}
