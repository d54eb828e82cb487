package com.bravirex.sdk_components.feature_data.document.domain.model

/**
 * The provinces and territories of Canada a document can be issued in, by code and title.
 */
enum class Province(val title: String) {
    AB("Alberta"),
    BC("British Columbia"),
    MB("Manitoba"),
    NB("New Brunswick"),
    NL("Newfoundland and Labrador"),
    NT("Northwest Territories"),
    NS("Nova Scotia"),
    NU("Nunavut"),
    ON("Ontario"),
    PE("Prince Edward Island"),
    QC("Quebec"),
    SK("Saskatchewan"),
    YT("Yukon");

    val code: String get() = name

    companion object {
        fun codeFromTitle(title: String?): String? = values().firstOrNull { it.title == title }?.code
    }
}
