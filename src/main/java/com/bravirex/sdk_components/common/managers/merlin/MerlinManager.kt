/*
 * Inserts web-container verification steps into an ordered list of verification steps. Each web
 * config that has a matching input becomes a WebVerificationStep whose retrieving, icon and
 * translation URIs are made absolute with the request manager's scheme and web-verification base
 * URL. Each new step is placed either at the end of the list or near its front, depending on the
 * config's order.
 */
package com.bravirex.sdk_components.common.managers.merlin

import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import com.bravirex.sdk_components.common.models.clean.web_config.getRequiredPermission

class MerlinManager(
    private val apiRequestManager: ApiRequestManager
) {

    /**
     * Query-parameter names for web verification URLs.
     */
    companion object {
        const val WEB_URL_PARAM_MOBILE = "mobile"
        const val WEB_URL_PARAM_CLIENT_ID = "merchantToken"
        const val WEB_URL_PARAM_FLOW_ID = "flowId"
        const val WEB_URL_PARAM_TYPE = "type"
        const val WEB_URL_PARAM_VERIFICATION_ID = "verificationId"
        const val WEB_URL_PARAM_IDENTITY_ID = "identityId"
        const val WEB_URL_PARAM_LOCALE = "locale"
        const val WEB_URL_PARAM_COLOR = "color"

    }


    /**
     * Returns a new list and leaves stepsList untouched. When inputs is null, no web step is added
     * and the result equals the original steps.
     */
    fun getStepsIncludingMerlins(
        stepsList: List<VerificationStep>,
        inputs: List<Input>?,
        webContainerConfig: List<WebContainerConfig>
    ): List<VerificationStep> {
        // Insertions go into this copy, so the LocationIntelligenceStep check below still reads
        // the caller's original list.
        val lst = stepsList.toMutableList()
        // Only the first config for each retrievingURI is kept, and later duplicates are dropped.
        val webConfigs = webContainerConfig.distinctBy { it.retrievingURI }
        webConfigs.forEach { webStep ->
            val input = inputs?.firstOrNull { it.id == webStep.inputID }
            if (input != null) {
                // Only "://" is added between scheme and base URL, and nothing is added before the
                // URI, so any separating slash has to come from the base URL or the URI.
                val url = apiRequestManager.scheme + "://" + apiRequestManager.webVerificationBaseUrl + webStep.retrievingURI
                val step = WebVerificationStep(
                    type = webStep.inputID,
                    retrievingUrl = url,
                    iconURI = (apiRequestManager.scheme + "://" + apiRequestManager.webVerificationBaseUrl + webStep.iconURI),
                    translationURI = (apiRequestManager.scheme + "://" + apiRequestManager.webVerificationBaseUrl + webStep.translationURI),
                    permission = webStep.getRequiredPermission()
                )
                // Every non-AFTER step goes to the same index, so each later one lands ahead of
                // earlier ones. For example, [L, A] with web steps W1 then W2 becomes [L, W1, A],
                // then [L, W2, W1, A]. Index 1 is valid because the check only passes when the
                // list is non-empty.
                when (webStep.order) {
                    WebContainerConfig.Order.AFTER -> lst.add(step)
                    // keep a location intelligence step in the flow ahead of the web step
                    else -> lst.add(if (stepsList.any { it is LocationIntelligenceStep }) 1 else 0, step)
                }
            }
        }

        return lst
    }


}
