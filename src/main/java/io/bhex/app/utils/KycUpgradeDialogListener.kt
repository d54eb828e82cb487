/*
 * Both buttons of the dialog send a KYC reset request and differ only in the callback. The wrapped
 * listener therefore hears cancel or confirm only after the reset is accepted, not on the click.
 */
package io.bhex.app.utils

import android.app.Activity
import io.bhex.sdk.kyc.KycApi
import io.bhex.sdk.kyc.bean.KycPopupsResponse

class KycUpgradeDialogListener(private val listener: DialogUtils.OnButtonEventListener?, private val activity: Activity, private val bean: KycPopupsResponse.DataBean) : DialogUtils.OnButtonEventListener {
    override fun onCancel() {
        KycApi.requestKycReset(KycResetCancelCallback(listener))
    }

    override fun onConfirm() {
        KycApi.requestKycReset(KycResetConfirmCallback(listener, activity, bean))
    }
}
