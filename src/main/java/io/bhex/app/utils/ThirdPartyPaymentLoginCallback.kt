/*
 * After a login, requests the stable coin config and passes the fiat currency to
 * ThirdPartyStableCoinCallback, which decides what to open.
 */
package io.bhex.app.utils

import androidx.fragment.app.FragmentActivity
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.stp.StpApi

class ThirdPartyPaymentLoginCallback(private val activity: FragmentActivity,
                                     private val fiatCurrency: String) : LoginResultCallback() {

    override fun onLoginSucceed() {
        StpApi.stableCoinConfig(ThirdPartyStableCoinCallback(activity, fiatCurrency))
    }
}
