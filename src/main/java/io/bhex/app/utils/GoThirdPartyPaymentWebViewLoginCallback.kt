/*
 * After a login, requests a quick order for the given fiat currency when third-party payment is
 * usable, and ThirdPartyQuickOrderCallback handles the result. Otherwise it shows a security
 * notice dialog whose bind button leads to identity authentication.
 */
package io.bhex.app.utils

import android.content.Context
import androidx.core.content.ContextCompat
import io.bhex.app.R
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.utils.UtilsApi

class GoThirdPartyPaymentWebViewLoginCallback(private val fiatCurrency: String, private val context: Context) : LoginResultCallback() {

    override fun onLoginSucceed() {
        // Because of the ?. chain, a null operationAuth or thirdPartyPayment counts as not usable
        // and leads to the dialog branch.
        if (UserManager.getInstance().operationAuth?.thirdPartyPayment?.isUsable == true) {
            UtilsApi.RequestQuickOrder(fiatCurrency, ThirdPartyQuickOrderCallback(context, fiatCurrency))
        } else {
            // Only the confirm button (string_bind) acts, because
            // ThirdPartyBindDialogListener.onCancel is empty.
            DialogUtils.showDialogKycTwoBtn(context,
                    context.getString(R.string.string_security_notice),
                    context.getString(R.string.string_based_on_terms_of_service),
                    context.getString(R.string.string_bind),
                    context.getString(R.string.string_finish_later),
                    true, true, ContextCompat.getDrawable(context, R.mipmap.kyc_security_notice), ThirdPartyBindDialogListener(context)
            )
        }
    }

}
