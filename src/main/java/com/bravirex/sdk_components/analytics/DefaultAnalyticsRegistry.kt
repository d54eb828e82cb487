/*
 * Sets up analytics by building one data mapper from prefetched verification data, the device
 * locale, the app language and the stored device UUID. It then hands Analytics a list holding only
 * a socket-backed tracker that uses this mapper.
 */
package com.bravirex.sdk_components.analytics

import com.bravirex.sdk_components.analytics.events.Analytics
import com.bravirex.sdk_components.analytics.events.DefaultAnalyticsDataMapper
import com.bravirex.sdk_components.analytics.events.Tracker
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import java.util.Locale

internal class DefaultAnalyticsRegistry(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val prefetchDataHolder: PrefetchDataHolder
): AnalyticsRegistry {


    override fun initAnalytics() {
        // The locale, app language, ids and device UUID are passed in as values read at this call.
        val analyticsDataMapper = DefaultAnalyticsDataMapper(
            config = prefetchDataHolder.config,
            flowId = prefetchDataHolder.verificationFlow.id,
            verificationId = prefetchDataHolder.prefetchedData.verificationId,
            identityId = prefetchDataHolder.prefetchedData.identityId,
            locale = Locale.getDefault().language,
            appLanguage = LocaleManager.getLanguageId(),
            deviceUUID = sharedPreferenceManager.deviceUUID()
        )
        val analyticsTrackers: List<Tracker> = listOf(
            SocketAnalyticsTracker(analyticsDataMapper)
        )
        // The whole list goes to Analytics in a single setTrackers call.
        Analytics.setTrackers(analyticsTrackers)
    }

}
