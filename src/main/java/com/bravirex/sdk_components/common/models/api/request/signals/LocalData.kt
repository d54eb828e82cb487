package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *  This class holds information about device locale
 * @param language currently set device language
 * @param timeZone device time zone
 * @param timeZoneName current time zone name
 * @param country current region country
 * @param currency current region currency
 * @param currentCurrencySymbol symbol of the current region currency
 * @param usesMetricSystem flag indicating if device uses metric units
 *
 */

@Serializable
data class LocalData(
    @SerialName("currentLanguage")
    val language: String? = null,
    @SerialName("currentTZ")
    val timeZone: String? = null,
    @SerialName("currentTZName")
    val timeZoneName: String? = null,
    @SerialName("currentCountry")
    val country: String? = null,
    @SerialName("currentCurrency")
    val currency: String? = null,
    @SerialName("currentCurrencySymbol")
    val currentCurrencySymbol: String? = null,
    @SerialName("usesMetricSystem")
    val usesMetricSystem: Boolean? = null,
)
