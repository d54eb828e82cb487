package io.bhex.app.ui.security.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.UserInfoBean

/**
 * Reloads the user on every return to the screen, so a bind or unbind made meanwhile shows.
 */
class BindInfoPresenter : BasePresenter<BindInfoPresenter.BindInfoUI>() {

    interface BindInfoUI : AppUI {
        fun updateUserInfo()
    }

    override fun onResume() {
        super.onResume()
        LoginApi.getUserInfoAndSave(object : SimpleResponseListener<UserInfoBean>() {
            override fun onSuccess(data: UserInfoBean) {
                super.onSuccess(data)
                if (CodeUtils.isSuccess(data)) {
                    ui?.updateUserInfo()
                }
            }
        })
    }
}
