package com.bravirex.metamap_sdk

import androidx.annotation.Keep
import com.bravirex.metamap_sdk.metadata.UIConfig
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import org.json.JSONException
import org.json.JSONObject

/**
 * Wrapper class for metadata
 *
 * @property dataJson facade for config
 */
@Keep
class Metadata internal constructor(internal val config: Config) {

    /**
     * Built from config on first access and cached, so every later get and toJson reads this same
     * object.
     */
    val dataJson: JSONObject by lazy { config.toJson() }

    /**
     * The cast to T is unchecked, so a wrong T fails where the value is used, not here.
     */
    @Throws(JSONException::class)
    operator fun <T> get(key: String): T {
        // throws JSONException if the key is not found
        return dataJson[key] as T
    }

    companion object {
        const val KEY_BUTTON_COLOR = "buttonColor"
        const val KEY_BUTTON_TEXT_COLOR = "buttonTextColor"
        const val KEY_IDENTITY_ID = "identityId"
        const val KEY_SDK_TYPE = "sdkType"
        const val KEY_SHOW_ANALYTICS_LOGS = "showAnalyticsLogs"
        const val KEY_FIXED_LANGUAGE = "fixedLanguage"

        internal const val ENV_KEY = "MetaMapServer"

        /**
         * Keys listed here are routed by additionalData into the config rather than into the
         * additional data.
         */
        internal val configKeys = listOf(
            ENV_KEY,
            KEY_SDK_TYPE,
            KEY_IDENTITY_ID,
            KEY_SHOW_ANALYTICS_LOGS,
            KEY_FIXED_LANGUAGE,
            KEY_BUTTON_COLOR,
            KEY_BUTTON_TEXT_COLOR
        )

        /**
         * Converts json string to type Metadata
         *
         * @receiver item ready to be deserialized
         */
        @JvmStatic
        fun String.fromJson(): Metadata {
            val config = Config.fromJsonString(this)
            return Metadata(config)
        }

        /**
         * Converts type Metadata to json string
         *
         * @receiver item ready to be serialized
         */
        @JvmStatic
        fun Metadata.toJson(): String {
            return dataJson.toString()
        }
    }

    /**
     * Builder class which allows to build [Metadata] object.
     *
     */
    @Keep
    class Builder {

        /**
         * Two separate objects: metadataJson is parsed into the Config, and additionalDataJson is
         * stored in it as one serialized string.
         */
        private val metadataJson: JSONObject = JSONObject()
        private val additionalDataJson: JSONObject = JSONObject()

        /**
         * Set identityId.
         *
         * @param identityId identity id for continuing existing verifications
         */
        @Throws(JSONException::class)
        fun identityId(identityId: String): Builder {
            // identityId goes into both objects, the same as additionalData does for this key.
            metadataJson.put(Metadata.KEY_IDENTITY_ID, identityId)
            additionalDataJson.put(
                Metadata.KEY_IDENTITY_ID,
                identityId
            )
            return this
        }

        /**
         * Sets button's style properties.
         *
         * @param uiConfig button's style properties data class
         */
        fun uiConfig(uiConfig: UIConfig): Builder {
            metadataJson.put(Metadata.KEY_BUTTON_TEXT_COLOR, uiConfig.buttonTextColor)
            metadataJson.put(Metadata.KEY_BUTTON_COLOR, uiConfig.buttonColor)
            // A null fixedLanguage writes nothing, so any value set earlier for this key is kept.
            uiConfig.fixedLanguage?.let {
                metadataJson.put(Metadata.KEY_FIXED_LANGUAGE, it.id)
            }
            return this
        }

        /**
         * Adds additional argument to metadata object.
         * Known config keys go to the config; any other key goes to the additional data.
         *
         * @param key additional key data to send to backend
         * @param value any object
         */
        fun additionalData(key: String, value: Any): Builder {
            // JSONObject.put replaces an existing value, so the last write for a key wins.
            if (Metadata.configKeys.contains(key)) {
                // identityId is copied into the additional data as well as the config.
                if (key == Metadata.KEY_IDENTITY_ID) additionalDataJson.put(key, value)
                metadataJson.put(key, value)
            } else {
                additionalDataJson.put(key, value)
            }
            return this
        }

        @Deprecated(
            "Please use builder methods instead",
            level = DeprecationLevel.WARNING
        )
        fun with(key: String, value: Any) = additionalData(key, value)

        /**
         * Builds Metadata instance
         */
        fun build(): Metadata {
            // Only metadataJson feeds the parse; the additional data is attached afterwards, e.g.
            // additionalData("foo", 1) gives additionalDataJson = {"foo":1}.
            val rawCfg = Config.fromJsonString(metadataJson.toString())
            val configCopy = rawCfg.copy(
                additionalDataJsonString = additionalDataJson.toString()
            )
            return Metadata(configCopy)
        }
    }
}
