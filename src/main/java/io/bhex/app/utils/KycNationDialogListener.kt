/*
 * Wraps another button listener. On confirm it first replaces the shared
 * KycV3UserInfo.userInputInfo with a fresh request; cancel is passed through unchanged.
 */
package io.bhex.app.utils

import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.sdk.kyc.bean.KycV3SubmitRequest

class KycNationDialogListener(private val listener: DialogUtils.OnButtonEventListener) : DialogUtils.OnButtonEventListener {
    override fun onConfirm() {
        KycV3UserInfo.userInputInfo = KycV3SubmitRequest()
        listener.onConfirm()
    }

    override fun onCancel() {
        listener.onCancel()
    }
}
