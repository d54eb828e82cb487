/*
 * Wraps the location accuracy parameters from the join-room response in a location intelligence
 * step.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams

/**
 * The step is marked mandatory here in every case, and the accuracy and timeout in seconds pass
 * through as given.
 */
fun LocationAccuracyParams.toLocationIntelligenceFlowDataMapper() = LocationIntelligenceStep(
    LocationIntelligenceFlowData(
        isMandatory = true,
        accuracy = locationAccuracy,
        locationTimeOut = timeOutInSeconds,
    )
)
