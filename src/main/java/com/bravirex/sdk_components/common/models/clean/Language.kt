/*
 * Lists the supported UI languages, each with a short id, a locale-style iso code, and title and
 * flag resources; fromId maps an id back to its entry.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

enum class Language(
    val id: String,
    val iso: String,
    @StringRes val titleRes: Int,
    @DrawableRes val imageRes: Int,
) {
    GERMAN("de", "de_DE", R.string.metamap_title_german, R.drawable.metamap_ic_flag_germany),
    ENGLISH("en", "en_US", R.string.metamap_title_english, R.drawable.metamap_ic_flag_england),
    SPANISH("es", "es_MX", R.string.metamap_title_spanish, R.drawable.metamap_ic_flag_spain),
    FRENCH("fr", "fr_FR", R.string.metamap_title_french, R.drawable.metamap_ic_flag_france),
    ITALIAN("it", "it_IT", R.string.metamap_title_italian, R.drawable.metamap_ic_flag_italy),
    PORTUGUESE("pt", "pt_PT", R.string.metamap_title_portuguese, R.drawable.metamap_ic_flag_brazil),
    RUSSIAN("ru", "ru_RU", R.string.metamap_title_russian, R.drawable.metamap_ic_flag_russia),
    TURKISH("tr", "tr_TR", R.string.metamap_title_turkish, R.drawable.metamap_ic_flag_turkey),
    POLISH(id = "pl", iso = "pl_PL", titleRes = R.string.metamap_title_polish, imageRes = R.drawable.metamap_ic_flag_poland),
    THAI(id = "th", iso = "th_TH", titleRes = R.string.metamap_title_thai, imageRes = R.drawable.metamap_ic_flag_thailand),
    /**
     * The semicolon ends the entry list so the companion object can follow.
     */
    ;

    companion object {
        /**
         * Scans all entries comparing ids exactly, so case must match: fromId("en") gives ENGLISH,
         * fromId("EN") gives null, and a null or unknown id gives null.
         */
        @JvmStatic
        fun fromId(pId: String?) = values().firstOrNull { it.id == pId }
    }
}
