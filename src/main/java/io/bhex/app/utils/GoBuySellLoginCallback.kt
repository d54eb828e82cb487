/*
 * After a successful login, sends the user either to a localized help page in WebActivity or to
 * the bank transfer flow. The choice depends on the user's fiatVerifyAuth value.
 */
package io.bhex.app.utils

import androidx.fragment.app.FragmentActivity
import io.bhex.app.web.ui.WebActivity
import io.bhex.sdk.UserManager
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.utils.Strings

class GoBuySellLoginCallback(private val activity: FragmentActivity) : LoginResultCallback() {
    override fun onLoginSucceed() {
        super.onLoginSucceed()
        // Only the value "intercom" takes the web path; every other value goes to
        // IntentUtils.bankTransferPage.
        if (Strings.equals(UserManager.getInstance().userInfo.fiatVerifyAuth, "intercom")) {
            // Portuguese is checked before Spanish; any other language gets the English page.
            val url = if (LanguageManager.GetInstance().isPt) {
                "https://help.exchange.example/pt/collections/5396562-pagamento"
            } else if (LanguageManager.GetInstance().isEs) {
                "https://help.exchange.example/es/collections/5396562-pago"
            } else {
                "https://help.exchange.example/en/collections/5396562-payment"
            }
            WebActivity.runActivity(activity, "", url)
        } else {
            IntentUtils.bankTransferPage(activity)
        }
    }
}
