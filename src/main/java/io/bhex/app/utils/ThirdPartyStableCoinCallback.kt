/*
 * Handles the stable coin config response, which arrives as a GetTokenBean. An accepted response
 * has its token data stored in UserManager. Then the third-party payment web view opens when
 * third-party payment is usable, or the Flutter third-party payment page otherwise. A
 * BaseActivity2 host shows a progress dialog in onBefore and dismisses it in onFinish.
 */
package io.bhex.app.utils

import androidx.fragment.app.FragmentActivity
import io.bhex.app.base.BaseActivity2
import io.bhex.app.flutter.OpenFlutterPage
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.UserManager
import io.bhex.sdk.stp.bean.GetTokenBean

class ThirdPartyStableCoinCallback(private val activity: FragmentActivity, private val fiatCurrency: String) : SimpleResponseListener<GetTokenBean>() {

    override fun onBefore() {
        super.onBefore()
        if (activity is BaseActivity2<*, *>) {
            activity.showProgressDialog("", "")
        }
    }

    override fun onFinish() {
        super.onFinish()
        if (activity is BaseActivity2<*, *>) {
            activity.dismissProgressDialog()
        }
    }

    override fun onSuccess(response: GetTokenBean?) {
        super.onSuccess(response)
        if (CodeUtils.isFiatSuccess(response, true)) {
            // The token is saved before either branch opens a page.
            UserManager.getInstance().saveStpTokenBean(response?.data)
            // A null operationAuth or thirdPartyPayment counts as not usable and leads to the
            // Flutter page.
            if (UserManager.getInstance().operationAuth?.thirdPartyPayment?.isUsable == true) {
                IntentUtils.goThirdPartyPaymentWebView(activity, fiatCurrency)
            } else {
                OpenFlutterPage.thirdPartyPayment(activity)
            }
        }
    }
}
