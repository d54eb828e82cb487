/*
 * Holds SDK configuration as a parcelable value and converts it to and from JSON. fromJsonString
 * splits an incoming object into two parts: typed fields, and a leftover JSON string of keys not
 * listed in Metadata.configKeys. toJson writes the typed fields back and then merges that leftover
 * data in. Only the leftover string crosses a parcel, and its parsed JSONObject is rebuilt lazily
 * on first access.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import android.util.Log
import androidx.annotation.ColorInt
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.sdk_components.core.utils.getOrNull
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class Config(
    val environment: Environment = Environment.Production,
    val sdkType: String? = null,
    val identityId: String? = null,
    val showAnalyticsLogs: Boolean = false,
    val fixedLanguage: MetamapLanguage? = null,
    @ColorInt val buttonColor: Int? = null,
    @ColorInt val buttonTextColor: Int? = null,
    val additionalDataJsonString: String? = null,
) : Parcelable {

    /**
     * Parsed once on first read and skipped when parcelling, so it is recreated from
     * additionalDataJsonString after unparcelling; a malformed string makes that first read throw.
     */
    @IgnoredOnParcel
    val additionalDataJson: JSONObject? by lazy {
        additionalDataJsonString?.let { JSONObject(it) }
    }

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("MetaMapServer", environment.name)
        jsonObject.put("showAnalyticsLogs", showAnalyticsLogs)
        sdkType?.let { jsonObject.put("sdkType", it) }
        identityId?.let { jsonObject.put("identityId", it) }
        buttonColor?.let { jsonObject.put("buttonColor", it) }
        buttonTextColor?.let { jsonObject.put("buttonTextColor", it) }
        fixedLanguage?.let { jsonObject.put("fixedLanguage", it.id) }
        // Merged last, so an additional key equal to a typed key such as sdkType overwrites the
        // value written above.
        additionalDataJson?.let { json ->
            json.keys().forEach { key ->
                jsonObject.put(key, json[key])
            }
        }
        return jsonObject
    }

    companion object {
        /**
         * Logs a mismatch only when the key holds a non-null value of another type, and returns
         * null in that case too, so callers fall back to their defaults.
         */
        private inline fun <reified T> JSONObject.getWithTypeCheck(key: String): T? {
            val value = this.getOrNull(key)
            if (value != null && value !is T) {
                Log.e("ParamTypeMismatch", "Value for $key expected to be ${T::class.java.simpleName}, but got ${value::class.java.simpleName}")
            }
            return value as? T
        }

        fun fromJsonString(jsonString: String): Config {
            val json = JSONObject(jsonString)

            val envString = json.optString("MetaMapServer")

            // An empty language or identity string is treated as absent.
            val languageId = json.getWithTypeCheck<String>("fixedLanguage")?.takeIf { it.isNotEmpty() }
            val fixedLanguage = languageId?.let { MetamapLanguage.languageFromId(it) }

            val identityId = json.getWithTypeCheck<String>("identityId")?.takeIf { it.isNotEmpty() }

            val showAnalyticsLogs = json.getWithTypeCheck<Boolean>("showAnalyticsLogs") ?: false

            // Always serialized, so after parsing additionalDataJsonString is at least "{}" and
            // never null.
            val otherData = JSONObject()

            // Keys that are not known config keys are kept as additional data
            json.keys().forEach { key ->
                if (!Metadata.configKeys.contains(key)) {
                    otherData.put(key, json[key])
                }
            }

            val environment = Environment.environmentFromString(envString)
            // optString yields an empty string for a missing key, which is mapped to null here.
            val sdkType = json.optString("sdkType").takeIf { it.isNotEmpty() }

            val buttonColor = json.getWithTypeCheck<Int>("buttonColor")
            val buttonTextColor = json.getWithTypeCheck<Int>("buttonTextColor")

            return Config(
                environment = environment,
                sdkType = sdkType,
                identityId = identityId,
                showAnalyticsLogs = showAnalyticsLogs,
                fixedLanguage = fixedLanguage,
                buttonColor = buttonColor,
                buttonTextColor = buttonTextColor,
                additionalDataJsonString = otherData.toString(),
            )
        }
    }
}
