/*
 * Fetches the user's info from the server. When CodeUtils reports success, it saves the result in
 * UserManager and passes it to the UI. If there is no network, it shows a toast and sends no
 * request.
 */
package io.bhex.app.ui.security.presenter

import io.bhex.app.R
import io.bhex.app.base.AppUI
import io.bhex.app.utils.NetWorkStatus
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.UserInfoBean

class SecurityPresenter : BasePresenter<SecurityPresenter.SecurityUI>() {

    interface SecurityUI : AppUI {
        fun getUserInfoSuccess(data: UserInfoBean?)
    }


    fun getUserInfo() {
        if (!NetWorkStatus.isConnected(activity)) {
            ToastUtils.showShort(activity, resources.getString(R.string.hint_network_not_connect))
            return
        }

        LoginApi.getUserInfo(object : SimpleResponseListener<UserInfoBean>() {
            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onSuccess(data: UserInfoBean?) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data, true)) {
                    // Saved before the UI is notified, so any code the UI callback runs that reads
                    // UserManager sees the new data.
                    UserManager.getInstance().saveUserInfo(data)
                    ui!!.getUserInfoSuccess(data)
                }
            }

            override fun onFinish() {
                super.onFinish()
            }
        })
    }


}
