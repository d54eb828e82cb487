/*
 * Handles a KYC reset request. On an accepted response it notifies the optional listener and then
 * opens the KYC nation flow for the bean's abbr using METAMAP.
 */
package io.bhex.app.utils

import android.app.Activity
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.grid.bean.BooleanResponse
import io.bhex.sdk.kyc.bean.KycPopupsResponse

class KycResetConfirmCallback(private val listener: DialogUtils.OnButtonEventListener?, private val activity: Activity, private val bean: KycPopupsResponse.DataBean) : SimpleResponseListener<BooleanResponse>() {
    override fun onSuccess(response: BooleanResponse?) {
        super.onSuccess(response)
        if (CodeUtils.isFiatSuccess(response, true)) {
            // The navigation below runs even when the listener is null.
            listener?.onConfirm()
            IntentUtils.goKycNation(activity, bean.abbr, KycV3UserInfo.METAMAP)
        }
    }
}
