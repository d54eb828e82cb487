/*
 * Defines a closed set of socket event payloads; because the class is sealed, a when over
 * SocketEvent can cover every subclass without an else branch.
 */
package com.bravirex.sdk_components.common.models.clean

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResult
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

sealed class SocketEvent {
    /**
     * Not a data class, so equality is by identity, not by the country list.
     */
    class CountriesReceived(
        val countries: List<Country>
    ) : SocketEvent()

    data class RoomJoined(
        val inputs: List<Input>,
        val verificationFlow: VerificationFlow,
        val webContainerConfig: List<WebContainerConfig>,
        val sdkConfig: SdkConfig?
    ) : SocketEvent()

    data class VerificationResultEvent(
        val verificationResult: VerificationResult
    ) : SocketEvent()

    /**
     * Singleton event that carries no payload.
     */
    object DummySocketEvent : SocketEvent()
}
