/*
 * Handles main-screen actions: an exit that needs two presses, background fetches that store grid
 * market data in CacheUtils and user info in UserManager, and confirmation of a scanned QR code
 * through LoginApi. On success, the scanned text is posted to scanQRCodeResponseObserver.
 */
package io.bhex.app.ui.main.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.TimeUtils

import io.bhex.app.R
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.ToastUtils
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.UserManager
import io.bhex.sdk.grid.GridApi
import io.bhex.sdk.grid.bean.GridMarketResponse
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.login.bean.ScanQRCodeResponse
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.utils.CacheUtils

class MainViewModel : BaseViewModel() {

    var scanQRCodeResponseObserver = MutableLiveData<String>()

    /**
     * A second exit press within this many milliseconds finishes the activity. sLastClickMillis
     * holds the time of the press that showed the tip and starts at 0.
     */
    private val TIP_DURATION: Long = 3000
    private var sLastClickMillis: Long = 0

    fun clickExit(activity: Activity) {
        val nowMills = TimeUtils.getNowMills();
        // Example: a press at 10000 shows the tip and records the time. A press at 12500 is 2500 <
        // 3000 later and finishes the activity; a press at 13500 shows the tip again. abs keeps a
        // clock that moved backwards measured by distance.
        if (Math.abs(nowMills - sLastClickMillis) < TIP_DURATION) {
            activity.finish();
        } else {
            sLastClickMillis = nowMills;
            ToastUtils.showShort(activity, activity.resources.getString(R.string.string_tips_exit))
        }
    }

    fun getGridMarketBackground() {
        GridApi.gridMarket(object : SimpleResponseListener<GridMarketResponse>() {
            override fun onSuccess(data: GridMarketResponse?) {
                super.onSuccess(data)
                // This uses isFiatSuccess rather than isSuccess. On failure the cached grid list
                // is left unchanged.
                if (CodeUtils.isFiatSuccess(data)) {
                    CacheUtils.put("GridMarketList", data)
                }
            }
        })
    }

    fun getUserInfo() {
        // When logged out, no request is sent and the stored user info is not touched.
        if (!UserInfo.isLogin()) {
            return
        }
        LoginApi.getUserInfo(object : SimpleResponseListener<UserInfoBean?>() {
            override fun onSuccess(data: UserInfoBean?) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    UserManager.getInstance().saveUserInfo(data)
                }
            }
        })
    }

    fun scanConfirm(result: String) {
        LoginApi.scanQRCodeConfirm(result, object : SimpleResponseListener<ScanQRCodeResponse>() {
            override fun onSuccess(response: ScanQRCodeResponse) {
                super.onSuccess(response)
                if (CodeUtils.isSuccess(response, true)) {
                    // Posts the scanned string that was passed in, not the response, so observers
                    // receive the code that was confirmed.
                    scanQRCodeResponseObserver.postValue(result)
                }
            }
        })
    }
}
