package com.bravirex.sdk_components.featue_common.ui.verification

import android.view.View
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * A screen of VerificationActivity that sets up the activity's toolbar and powered-by view while it
 * is shown.
 */
interface ActivityViewReceiver {
    fun initToolbar(metamapToolbar: MetamapToolbar)

    fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) = Unit
}
