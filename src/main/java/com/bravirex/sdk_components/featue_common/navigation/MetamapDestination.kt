/*
 * Pairs a navigation action id with the argument Bundle it receives.
 */
package com.bravirex.sdk_components.featue_common.navigation

import android.os.Bundle

data class MetamapDestination(
    val actionId: Int,
    val args: Bundle
)
