/*
 * Drives the create-grid-bot screen. Each public method sends one GridApi request with an
 * anonymous SimpleResponseListener. When the response code check passes, it posts the payload into
 * one of the MutableLiveData fields the UI observes. Several requests call showLoading in onBefore
 * and dismissLoading in onFinish. aiPreview and createReview both feed the same review observable,
 * so a single observer serves both paths. cancelTask sets the cancel flag, and timerTask clears
 * it; createConfirm calls timerTask when its request finishes.
 */
package io.bhex.app.ui.grid.viewmodel

import androidx.lifecycle.MutableLiveData

import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.grid.GridApi
import io.bhex.sdk.grid.bean.BooleanResponse
import io.bhex.sdk.grid.bean.CreateCancelResponse
import io.bhex.sdk.grid.bean.CreateReviewResponse
import io.bhex.sdk.grid.bean.EventGridCopy
import io.bhex.sdk.grid.bean.GridNoticeResponse
import io.bhex.sdk.grid.bean.GridParamsRequest
import io.bhex.sdk.grid.bean.GridParamsReviewResponse
import io.bhex.sdk.grid.bean.GridRobotAI
import io.bhex.sdk.grid.bean.NewRobotAIRequest
import io.bhex.sdk.grid.bean.ReviewRobotRequest
import io.bhex.sdk.grid.bean.RobotDetailResponse
import io.bhex.sdk.grid.bean.UserAssets
import io.bhex.sdk.login.UserInfo
import io.bhex.utils.Strings

class CreateBotViewModel : BaseViewModel() {

    //创建之前的userAssetsObservable
    var userAssetsObservable: MutableLiveData<UserAssets.DataBean> = MutableLiveData()
    var gridParamsReviewObservable: MutableLiveData<GridParamsReviewResponse.DataBean> = MutableLiveData()
    var createCancelObservable: MutableLiveData<CreateCancelResponse.DataBean> = MutableLiveData()
    var robotDetailObservable: MutableLiveData<RobotDetailResponse.DataBean> = MutableLiveData()
    var gridNoticeObservable = MutableLiveData<GridNoticeResponse.DataBean>()
    /**
     * Only ever posted true. createReview posts it both when the request errors and when the
     * response fails the code check or carries no data.
     */
    var createReviewErrorObservable = MutableLiveData<Boolean>()
    var createSuccessObservable = MutableLiveData<Boolean>()
    var subAccountValidObservable = MutableLiveData<Boolean>()
    /**
     * The first element of the pair repeats the isCopyAi argument given to getRobotAi, so
     * observers can tell which kind of call produced the data.
     */
    var gridRobotAIObservable = MutableLiveData<Pair<Boolean, GridRobotAI.DataBean>>()

    /**
     * 由 cancelTask 置为 true，由 timerTask 重置为 false
     */
    var isCanceled = false

    /**
     * Written by both aiPreview and createReview, each only after the code check passes and data
     * is non-null.
     */
    var createReviewResponseObservable: MutableLiveData<CreateReviewResponse.DataBean> = MutableLiveData()

    /**
     * Runs without a loading indicator. If the response is null or fails the code check,
     * gridNoticeObservable keeps its previous value.
     */
    fun aiGridNotice() {
        GridApi.aiGridNotice(object : SimpleResponseListener<GridNoticeResponse>() {
            override fun onSuccess(response: GridNoticeResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response) && response?.data != null) {
                    gridNoticeObservable.postValue(response.data)
                }
            }
        })
    }

    /**
     * Shows the loading indicator while the request runs. A failure posts nothing here, unlike
     * createReview, which flags createReviewErrorObservable.
     */
    fun aiPreview(request: NewRobotAIRequest?) {
        GridApi.aiPreview(request, object : SimpleResponseListener<CreateReviewResponse>() {

            override fun onBefore() {
                super.onBefore()
                showLoading()
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }

            override fun onSuccess(response: CreateReviewResponse) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true) && response.data != null) {
                    createReviewResponseObservable.postValue(response.data)
                }
            }

        })
    }

    /**
     * Sets the flag before asking GridApi to cancel. The flag stays true until timerTask runs,
     * which createConfirm triggers in its onFinish.
     */
    fun cancelTask() {
        isCanceled = true
        GridApi.cancelGridCreateCancel()
    }

    /**
     * Whatever the response code, onFinish calls timerTask, so isCanceled is cleared once this
     * confirm request finishes.
     */
    fun createConfirm(confirmKey: String?) {
        GridApi.createConfirm(confirmKey, object : SimpleResponseListener<BooleanResponse>() {

            override fun onBefore() {
                super.onBefore()
            }

            override fun onFinish() {
                super.onFinish()
                timerTask()
            }

            override fun onSuccess(response: BooleanResponse) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    createSuccessObservable.postValue(response.data)
                }
            }

        })
    }

    /**
     * Reports failure, unlike aiPreview. A thrown error and an unsuccessful or empty response both
     * post true to createReviewErrorObservable. A good response goes to the shared review
     * observable.
     */
    fun createReview(request: ReviewRobotRequest?) {
        GridApi.createReview(request, object : SimpleResponseListener<CreateReviewResponse>() {

            override fun onBefore() {
                super.onBefore()
                showLoading()
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                createReviewErrorObservable.postValue(true)
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }

            override fun onSuccess(response: CreateReviewResponse) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true) && response.data != null) {
                    createReviewResponseObservable.postValue(response.data)
                } else {
                    createReviewErrorObservable.postValue(true)
                }
            }

        })
    }

    /**
     * Loads the user's assets for the copied pair. If a robot id is present, it then starts a
     * robot detail request from inside the asset callback, so the detail fetch only begins after
     * an asset response arrives. A failed asset code check skips the asset post but still lets the
     * detail request run.
     */
    fun eventGridCopy(coinPairBean: EventGridCopy) {
        GridApi.getUserAsset(coinPairBean.symbolId, object : SimpleResponseListener<UserAssets>() {
            override fun onSuccess(response: UserAssets) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true) && response.data != null) {
                    userAssetsObservable.postValue(response.data)
                }
                // With no robot id, the chain stops after the asset step.
                if (Strings.checkNull(coinPairBean.robotId)) {
                    return
                }

                // Only this nested request shows the loading indicator; the asset request before
                // it runs silently.
                GridApi.robotDetail(coinPairBean.robotId, object : SimpleResponseListener<RobotDetailResponse>() {
                    override fun onBefore() {
                        super.onBefore()
                        showLoading()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        dismissLoading()
                    }

                    override fun onSuccess(response: RobotDetailResponse) {
                        super.onSuccess(response)
                        if (CodeUtils.isFiatSuccess(response, true)) {
                            robotDetailObservable.postValue(response.data)
                        }
                    }
                })
            }

        })
    }

    /**
     * Shows loading only when isCopyAi is true and passes the flag through in the posted pair.
     * Example: getRobotAi(true, symbol) shows loading and, on success, posts Pair(true, data).
     */
    fun getRobotAi(isCopyAi: Boolean, symbol: String?) {
        GridApi.getRobotAi(symbol, object : SimpleResponseListener<GridRobotAI>() {

            override fun onBefore() {
                super.onBefore()
                if (isCopyAi) {
                    showLoading()
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isCopyAi) {
                    dismissLoading()
                }
            }

            override fun onSuccess(response: GridRobotAI) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true) && response.data != null) {
                    gridRobotAIObservable.postValue(Pair(isCopyAi, response.data))
                }
            }

        })
    }

    /**
     * Returns at once for logged-out users, so userAssetsObservable gets no update.
     */
    fun getUserAsset(symbol: String?) {
        if (!UserInfo.isLogin()) {
            return
        }
        GridApi.getUserAsset(symbol, object : SimpleResponseListener<UserAssets>() {
            override fun onSuccess(response: UserAssets) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true) && response.data != null) {
                    userAssetsObservable.postValue(response.data)
                }
            }
        })
    }

    /**
     * Also skipped when logged out. Passes false as the second isFiatSuccess argument, where most
     * calls here pass true, and posts response.data as it is.
     */
    fun gridCreateCancel(symbolId: String?, type: String?) {
        if (!UserInfo.isLogin()) {
            return
        }
        GridApi.gridCreateCancel(symbolId, type, object : SimpleResponseListener<CreateCancelResponse>() {
            override fun onSuccess(response: CreateCancelResponse) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, false)) {
                    createCancelObservable.postValue(response.data)
                }
            }
        })
    }

    /**
     * Has no login gate and no loading indicator, and passes false to isFiatSuccess as
     * gridCreateCancel does.
     */
    fun gridParams(request: GridParamsRequest?) {
        GridApi.gridParams(request, object : SimpleResponseListener<GridParamsReviewResponse>() {

            override fun onSuccess(response: GridParamsReviewResponse) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, false)) {
                    gridParamsReviewObservable.postValue(response.data)
                }
            }

        })
    }

    /**
     * Posts the boolean payload only when the code check passes; on failure, observers see no
     * change.
     */
    fun subAccountValid() {
        GridApi.subAccountValid(object : SimpleResponseListener<BooleanResponse>() {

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
                if (CodeUtils.isFiatSuccess(response, true)) {
                    subAccountValidObservable.postValue(response.data)
                }
            }

        })
    }

    /**
     * Only clears isCanceled. createConfirm calls it from its onFinish.
     */
    fun timerTask() {
        isCanceled = false
    }

}
