/*
 * On a KYC info response that carries data, opens KycNationActivity with the basic info's abbr and
 * the verify method as extras.
 */
package io.bhex.app.utils

import android.content.Context
import android.content.Intent
import io.bhex.app.ui.kyc.ui.KycNationActivity
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse

class GoKycNationCallback(private val context: Context) : SimpleResponseListener<KycInfoResponse>() {
    override fun onSuccess(response: KycInfoResponse?) {
        super.onSuccess(response)

        // A null response or null data opens nothing. A null kycBasicVo still starts the activity,
        // but with a null "abbr" extra.
        response?.data?.let {
            val intent = Intent()
            intent.setClass(context, KycNationActivity::class.java)
            intent.putExtra("abbr", it.kycBasicVo?.abbr)
            intent.putExtra("verifyMethod", it.verifyMethod)
            context.startActivity(intent)
        }
    }
}
