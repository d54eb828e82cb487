/*
 * Reads the network operator name, the SIM country code and the phone type from TelephonyManager,
 * turning empty strings into null.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager

@Suppress("DEPRECATION")
class CarrierInfo(private val application: Application) {

    private val telephonyManager: TelephonyManager by lazy {
        application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    fun carrierName(): String? {
        // The operator name is empty when no network is registered, and that case returns null.
        return telephonyManager.networkOperatorName.takeIf { it.isNotEmpty() }
    }

    fun carrierCountryIso(): String? {
        return telephonyManager.simCountryIso.takeIf { it.isNotEmpty() }
    }

    fun isVoip(): Boolean {
        // True only for the SIP phone type.
        return telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_SIP
    }
}
