/*
 * Keeps two per-install values in the app's private shared preferences. The first is a device
 * UUID, created and saved on first request and returned from storage after that. The second is the
 * chosen language, which falls back to a default derived from the device locale.
 */
package com.bravirex.sdk_components.common.managers.shared_pref

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.bravirex.sdk_components.common.models.clean.Language
import java.util.Locale
import java.util.UUID

internal class SharedPreferenceManager(application: Application) {
    private val preferences: SharedPreferences =
        application.getSharedPreferences(
            META_MAP_PREFS_NAME,
            Context.MODE_PRIVATE
        )

    /**
     * Checks only the language part of the default Locale against every Language id. A matching
     * code is returned as is, and any other code becomes Language.ENGLISH.id.
     */
    private fun defaultLanguage(): String {
        var language = Locale.getDefault().language
        if (!Language.values().map { it.id }.contains(language)) {
            language = Language.ENGLISH.id
        }
        return language
    }

    fun deviceUUID(): String {
        if (preferences.contains(DEVICE_UUID_KEY)) {
            return preferences.getString(DEVICE_UUID_KEY, "UNINITIALIZED")
                ?: "UNINITIALIZED"
        } else {
            val uuid = UUID.randomUUID().toString()
            // apply() writes to disk in the background but updates the in-memory preferences at
            // once, so a second call in the same process finds the key and returns this same UUID.
            preferences.edit().putString(DEVICE_UUID_KEY, uuid).apply()
            return uuid
        }
    }

    fun setLanguage(value: String) {
        preferences.edit {
            putString(PREFS_LANGUAGE, value)
        }
    }

    /**
     * The locale fallback is used only when setLanguage has never saved a value. A saved value is
     * returned even if it matches no Language id.
     */
    fun getLanguage(): String = preferences.getString(PREFS_LANGUAGE, defaultLanguage())
        ?: defaultLanguage()

    companion object {
        const val META_MAP_PREFS_NAME = "mati"
        const val DEVICE_UUID_KEY = "UUID_KEY"
        const val PREFS_LANGUAGE = "language"
    }

}
