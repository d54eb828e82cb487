/*
 * Calls LoginApi for account data and publishes the results through two LiveData fields. A coupon
 * count is posted only when the response passes the fiat success check. For user info, the
 * not-logged-in code clears the stored user and posts false, while a successful response saves the
 * user and posts true. Logout shows a loading indicator and, in onFinish, clears the user and
 * posts false.
 */
package io.bhex.app.ui.account.viewmodel

import androidx.lifecycle.MutableLiveData

import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.response.ResultResponse
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.UserManager
import io.bhex.sdk.grid.bean.IntResponse
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.sdk.login.enums.ERROR_CODE
import io.bhex.utils.Strings

class AccountViewModel : BaseViewModel() {
    /**
     * postValue is used because the network callbacks may run off the main thread.
     */
    var couponCountObservable = MutableLiveData<Int?>()
    var updateLoginInfoObservable = MutableLiveData<Boolean>()

    //优惠券
     fun getCouponCount() {
        LoginApi.getCouponCount(object : SimpleResponseListener<IntResponse?>() {
            override fun onSuccess(data: IntResponse?) {
                super.onSuccess(data)
                if (CodeUtils.isFiatSuccess(data, false)) {
                    couponCountObservable.postValue(data?.data)
                }
            }
        })
    }

     fun getUserInfo() {
        LoginApi.getUserInfo(object : SimpleResponseListener<UserInfoBean?>() {
            override fun onSuccess(data: UserInfoBean?) {
                super.onSuccess(data)
                // A null body posts nothing, so observers keep their last login state.
                if (data == null) {
                    return
                }
                // The not-logged-in code is checked before the general success test, so that code
                // clears local user data. Any other failure posts nothing.
                if (Strings.equals(data.code, ERROR_CODE.NO_LOGIN.code)) {
                    UserManager.getInstance().clearUserInfo()
                    updateLoginInfoObservable.postValue(false)
                } else if (CodeUtils.isSuccess(data, true)) {
                    UserManager.getInstance().saveUserInfo(data)
                    updateLoginInfoObservable.postValue(true)
                }
            }
        })
    }

     fun logout() {
        LoginApi.logout(object : SimpleResponseListener<ResultResponse?>() {
            override fun onBefore() {
                super.onBefore()
                showLoading()
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
                UserManager.getInstance().clearUserInfo()
                updateLoginInfoObservable.postValue(false)
            }
        })
    }
}
