/*
 * Fetches invite share information for the logged-in user. A response that passes
 * CodeUtils.isSuccess is both published through inviteResponseObservable and saved with
 * ShareConfigUtils. Failed or rejected responses change neither.
 */
package io.bhex.app.ui.contract.viewmodel

import androidx.lifecycle.MutableLiveData

import io.bhex.app.utils.ShareConfigUtils
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.invite.InviteApi
import io.bhex.sdk.invite.bean.InviteResponse
import io.bhex.sdk.login.UserInfo

class ContractShareViewModel: BaseViewModel() {

    var inviteResponseObservable = MutableLiveData<InviteResponse>()

    fun getShareInfo() {
        // When no one is logged in, no request is sent and the observable keeps whatever value it
        // already had.
        if (!UserInfo.isLogin()) {
            return
        }

        InviteApi.inviteShareInfo( object: SimpleResponseListener<InviteResponse>() {
            override fun onError(error: Throwable) {
                super.onError(error)
            }

            override fun onSuccess(response: InviteResponse) {
                super.onSuccess(response)
                // Both the publish and the save happen only after this check, so a response the
                // server marks as failed is neither shown nor stored.
                if (CodeUtils.isSuccess(response, true)) {
                    inviteResponseObservable.postValue(response)
                    ShareConfigUtils.saveInviteResponse(response)
                }
            }
        })
    }
}
