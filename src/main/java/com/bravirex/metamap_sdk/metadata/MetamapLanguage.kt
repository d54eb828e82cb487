/*
 * Lists the languages the UI can use, each tied to a short language id, and turns an id back into
 * its language.
 */
package com.bravirex.metamap_sdk.metadata

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class MetamapLanguage(internal val id: String) : Parcelable {
    GERMAN("de"), ENGLISH("en"), SPANISH("es"), FRENCH("fr"), ITALIAN("it"),
    PORTUGUESE("pt"), RUSSIAN("ru"), TURKISH("tr"), POLISH("pl"), THAI("th");

    companion object {
        /**
         * Any id that matches no entry, including an empty one, falls back to ENGLISH.
         */
        internal fun languageFromId(languageId: String) =
            values().find { it.id == languageId } ?: ENGLISH
    }
}
