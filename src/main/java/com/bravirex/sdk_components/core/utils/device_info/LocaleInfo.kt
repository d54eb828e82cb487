/*
 * Exposes locale facts: language and time zone come from device defaults, and country comes from
 * the telephony network. Currency is derived from the language plus that country. The currency
 * methods and usesMetricSystem all depend on currentCountry, so they follow whatever the network
 * reports.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.util.Currency
import java.util.Locale
import java.util.TimeZone

class LocaleInfo(private val application: Application) {

    private val telephonyManager by lazy {
        ContextCompat.getSystemService(application, TelephonyManager::class.java)
    }

    fun currentCurrency(): String? = runCatching {
        // The return leaves the whole function with null when no country is known. A country that
        // Currency cannot map throws, and runCatching turns that into null too.
        val countryCodeStr = currentCountry() ?: return null
        val locale = Locale(currentLanguage(), countryCodeStr)
        val currency = Currency.getInstance(locale)
        currency.currencyCode
    }.getOrNull()

    fun currentCurrencySymbol(): String? = runCatching {
        val countryCodeStr = currentCountry() ?: return null
        val locale = Locale(currentLanguage(), countryCodeStr)
        val currency = Currency.getInstance(locale)
        currency.symbol
    }.getOrNull()

    fun currentLanguage(): String = Locale.getDefault().language

    fun currentCountry() = telephonyManager?.networkCountryIso

    fun currentTimeZone(): String = TimeZone.getDefault().id

    fun currentTimeZoneName(): String = TimeZone.getDefault().displayName

    /**
     * Below API 28 the measurement system is not queried, so callers can get true, false or null.
     */
    fun usesMetricSystem() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val uLocale = ULocale(currentLanguage(), currentCountry())
        LocaleData.getMeasurementSystem(uLocale) == LocaleData.MeasurementSystem.SI
    } else {
        null
    }
}
