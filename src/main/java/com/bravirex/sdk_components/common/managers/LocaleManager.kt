package com.bravirex.sdk_components.common.managers

import android.content.Context
import android.content.res.Configuration
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import com.bravirex.sdk_components.common.models.clean.Language
import java.util.Locale

/**
 * The language the SDK's screens use: chosen by the user or the metadata, kept in the SDK's
 * preferences, and applied to the resources of a context.
 */
object LocaleManager : SdkKoinComponent {

    private val preferences get() = getKoin().get<SharedPreferenceManager>()

    fun getLanguageId(): String = preferences.getLanguage()

    val languageId: String @JvmName("languageIdValue") get() = getLanguageId()

    fun getLanguage(): Language = Language.fromId(getLanguageId()) ?: Language.ENGLISH

    val language: Language @JvmName("languageValue") get() = getLanguage()

    fun persistLanguage(languageId: String) {
        preferences.setLanguage(languageId)
    }

    fun getContextLocale(context: Context): Locale = context.resources.configuration.locales[0]

    /**
     * Keeps the language and switches the context (and the app's) resources to it.
     */
    fun setNewLocale(context: Context, languageId: String) {
        persistLanguage(languageId)
        val locale = Locale(languageId)
        Locale.setDefault(locale)
        listOf(context, context.applicationContext).forEach {
            val configuration = Configuration(it.resources.configuration).apply { setLocale(locale) }
            @Suppress("DEPRECATION")
            it.resources.updateConfiguration(configuration, it.resources.displayMetrics)
        }
    }
}
