package io.bhex.app

import android.content.Context
import io.bhex.app.utils.ShareConfigUtils
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.config.ConfigApi
import io.bhex.sdk.config.bean.ShareConfigBean
import io.bhex.sdk.invite.InviteApi
import io.bhex.sdk.invite.bean.InviteResponse
import io.bhex.sdk.login.UserInfo

/**
 * Fetches the share settings and (logged in) the user's invite info ahead of the share pages, and
 * keeps them in ShareConfigUtils. Failed requests leave what was kept before.
 */
object ShareInfoPreCache {

    @JvmStatic
    fun saveShareInfo(context: Context) {
        ConfigApi.getShareConfig(object : SimpleResponseListener<ShareConfigBean>() {
            override fun onSuccess(response: ShareConfigBean) {
                super.onSuccess(response)
                if (CodeUtils.isSuccess(response, false)) {
                    ShareConfigUtils.saveShareConfigData(response)
                }
            }
        })
        if (UserInfo.isLogin()) {
            InviteApi.inviteShareInfo(object : SimpleResponseListener<InviteResponse>() {
                override fun onSuccess(response: InviteResponse) {
                    super.onSuccess(response)
                    if (CodeUtils.isSuccess(response, false)) {
                        ShareConfigUtils.saveInviteResponse(response)
                    }
                }
            })
        }
    }
}
