/*
 * Handles the response to a token request. An accepted response has its data stored in
 * UserManager, and then one Flutter page opens. When exactly one of the four fiat channels in the
 * user's operationAuth is usable, that channel's transfer page opens; otherwise the STP home page
 * opens. If the host is a BaseActivity2, a progress dialog is shown in onBefore and dismissed in
 * onFinish.
 */
package io.bhex.app.utils

import androidx.fragment.app.FragmentActivity
import io.bhex.app.base.BaseActivity2
import io.bhex.app.flutter.OpenFlutterPage
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.UserManager
import io.bhex.sdk.stp.bean.GetTokenBean

class BankTransferPageListener(private val activity: FragmentActivity) : SimpleResponseListener<GetTokenBean>() {

    // True when exactly one fiat transfer channel is usable.
    private fun isFiatAccountUsable(): Boolean {
        var count = 0
        if (UserManager.getInstance().operationAuth.fiatMX.isUsable) {
            count += 1
        }
        if (UserManager.getInstance().operationAuth.fiatAR.isUsable) {
            count += 1
        }
        if (UserManager.getInstance().operationAuth.fiatBR.isUsable) {
            count += 1
        }
        if (UserManager.getInstance().operationAuth.fiatMXArcus.isUsable) {
            count += 1
        }
        // Example: if fiatMX and fiatAR are both usable, count is 2 and this returns false, so
        // onSuccess opens the STP home page. If no channel is usable, count is 0, which also
        // returns false.
        return count == 1
    }

    override fun onBefore() {
        super.onBefore()
        if (activity is BaseActivity2<*, *>) {
            // Any other FragmentActivity host gets no progress dialog at all.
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
            // The token data is saved before any navigation, so every page that opens below runs
            // after it is stored.
            UserManager.getInstance().saveStpTokenBean(response?.data)
            if (isFiatAccountUsable()) {
                // These checks run in the order MX, BR, AR, MXArcus, which differs from the
                // counting order. With exactly one channel usable, only one branch can match, so
                // the order does not change the result.
                if (UserManager.getInstance().operationAuth.fiatMX.isUsable) {
                    OpenFlutterPage.mexicoTransferPage(activity)
                } else if (UserManager.getInstance().operationAuth.fiatBR.isUsable) {
                    OpenFlutterPage.brazilianTransferPage(activity)
                } else if (UserManager.getInstance().operationAuth.fiatAR.isUsable) {
                    OpenFlutterPage.argentinaTransferPage(activity)
                } else if (UserManager.getInstance().operationAuth.fiatMXArcus.isUsable) {
                    OpenFlutterPage.newMexicoTransferPage(activity)
                }
            } else {
                OpenFlutterPage.stpHomePage(activity)
            }
        }
    }

}
