/*
 * Polls the user's full asset list while a lifecycle owner is resumed and passes each successful
 * response to an AssetChangeInterface. onResume builds a task only when UserInfo reports a login.
 * The task's background step is empty and its onSuccess issues the asset request. onResume hands
 * the task to ThreadUtilsEx.executeByCachedAtFixRate with a period of nPeriod seconds, and onPause
 * cancels it and drops the reference. Responses reach onAssetChanged only when CodeUtils accepts
 * their code.
 */
package io.bhex.sdk.data_manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ThreadUtils

import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.trade.AssetApi
import io.bhex.sdk.trade.bean.AllAssetResponse
import io.bhex.utils.ThreadUtilsEx

import java.util.concurrent.TimeUnit

class AssetManagerObserver(assetObservers: AssetChangeInterface): DefaultLifecycleObserver {


    var assetObservers: AssetChangeInterface = assetObservers
    /**
     * Repeat period, read as seconds because onResume pairs it with TimeUnit.SECONDS.
     */
    private val nPeriod : Long = 5


    /**
     * Held so onPause can cancel it; null while paused or logged out.
     */
    private var task: ThreadUtils.SimpleTask<Void>? = null

    private fun requestAllAsset() {
        AssetApi.RequstAllAsset(object : SimpleResponseListener<AllAssetResponse>() {
            override fun onSuccess(response: AllAssetResponse) {
                super.onSuccess(response)
                if (CodeUtils.isSuccess(response))
                    assetObservers.onAssetChanged(response)

            }
        })
    }

    override fun onPause(owner: LifecycleOwner) {
        // Cancelling stops further onSuccess callbacks from this task.
        task?.cancel()
        task = null
    }


    override fun onResume(owner: LifecycleOwner) {
        if (UserInfo.isLogin()) {
            task = object : ThreadUtils.SimpleTask<Void>() {
                override fun doInBackground(): Void? {
                    return null
                }

                override fun onSuccess(result: Void?) {
                    requestAllAsset()
                }

            }
            task?.let{
                ThreadUtilsEx.executeByCachedAtFixRate(it, nPeriod, TimeUnit.SECONDS)
            }
        }
    }

    interface AssetChangeInterface {
        fun onAssetChanged(allAssetResponse: AllAssetResponse)
    }
}
