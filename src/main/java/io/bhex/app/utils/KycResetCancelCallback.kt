/*
 * Handles a KYC reset request. The optional listener's onCancel is forwarded only when the
 * response is accepted.
 */
package io.bhex.app.utils

import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.grid.bean.BooleanResponse

class KycResetCancelCallback(private val listener: DialogUtils.OnButtonEventListener?) : SimpleResponseListener<BooleanResponse>() {
    override fun onSuccess(response: BooleanResponse?) {
        super.onSuccess(response)
        if (CodeUtils.isFiatSuccess(response, true)) {
            listener?.onCancel()
        }
    }
}
