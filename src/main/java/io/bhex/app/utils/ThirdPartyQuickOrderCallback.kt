/*
 * Opens QuickTradeWebViewActivity at the redirect URL of an accepted quick order response and
 * passes the fiat currency along.
 */
package io.bhex.app.utils

import android.content.Context
import android.content.Intent
import io.bhex.app.web.ui.QuickTradeWebViewActivity
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.utils.bean.QuickOrderBean
import io.bhex.utils.Strings

class ThirdPartyQuickOrderCallback(private val context: Context, private val fiatCurrency: String) : SimpleResponseListener<QuickOrderBean>() {
    override fun onSuccess(response: QuickOrderBean?) {
        super.onSuccess(response)
        if (CodeUtils.isFiatSuccess(response, true)) {
            // Nothing opens unless both Strings.checkNull checks pass. An accepted response that
            // fails them is dropped, and nothing here tells the user.
            if (!Strings.checkNull(response?.data) && !Strings.checkNull(response?.data?.redirectUrl)) {
                val intent = Intent(context, QuickTradeWebViewActivity::class.java)
                // The extras use the keys "url" and "fiatCurrency"; renaming a key here means the
                // reader must change too.
                intent.putExtra("url", response?.data?.redirectUrl)
                intent.putExtra("fiatCurrency", fiatCurrency)
                context.startActivity(intent)
            }
        }
    }
}
