package com.bravirex.sdk_components.featue_common.translations

import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.models.api.response.ApiResponse

import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class TranslationsRepo(private val translationsApi: TranslationsApi) {

    suspend fun fetchTranslationsForMerlin(
        translationURI: String
    ): HashMap<String, String>? {
        // Any response other than Success gives null rather than an empty map, so callers can tell
        // a failed fetch from an empty translation set.
        val response = translationsApi.getTranslationsForMerlinType(translationURI)
        val data: HashMap<String, String>?
        return if (response is ApiResponse.Success) {
            data = HashMap()
            // The response body must be a JSON object, because jsonObject throws for any other
            // element.
            val jsonObject = response.data.jsonObject.toMap()
            jsonObject.entries.forEach {
                // Each value must be a JSON primitive, because jsonPrimitive throws for nested
                // objects or arrays. content gives the raw string without quotes.
                data[it.key] = it.value.jsonPrimitive.content
            }
            data
        } else {
            null
        }
    }

}
