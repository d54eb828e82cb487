/*
 * The 50 US states plus the District of Columbia (51 constants), each with its full name as title
 * and its two-letter constant name as code; codeFromTitle turns a name back into a code.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

/**
 * The states of the United States a document can be issued in, by code and title.
 */
enum class State(val title: String) {
    AL("Alabama"),
    AK("Alaska"),
    AZ("Arizona"),
    AR("Arkansas"),
    CA("California"),
    CO("Colorado"),
    CT("Connecticut"),
    DE("Delaware"),
    DC("District of Columbia"),
    FL("Florida"),
    GA("Georgia"),
    HI("Hawaii"),
    ID("Idaho"),
    IL("Illinois"),
    IN("Indiana"),
    IA("Iowa"),
    KS("Kansas"),
    KY("Kentucky"),
    LA("Louisiana"),
    ME("Maine"),
    MD("Maryland"),
    MA("Massachusetts"),
    MI("Michigan"),
    MN("Minnesota"),
    MS("Mississippi"),
    MO("Missouri"),
    MT("Montana"),
    NE("Nebraska"),
    NV("Nevada"),
    NH("New Hampshire"),
    NJ("New Jersey"),
    NM("New Mexico"),
    NY("New York"),
    NC("North Carolina"),
    ND("North Dakota"),
    OH("Ohio"),
    OK("Oklahoma"),
    OR("Oregon"),
    PA("Pennsylvania"),
    RI("Rhode Island"),
    SC("South Carolina"),
    SD("South Dakota"),
    TN("Tennessee"),
    TX("Texas"),
    UT("Utah"),
    VT("Vermont"),
    VA("Virginia"),
    WA("Washington"),
    WV("West Virginia"),
    WI("Wisconsin"),
    WY("Wyoming");

    /**
     * The code is the constant's own name, so renaming a constant changes the code it yields.
     */
    val code: String get() = name

    companion object {
        /**
         * Exact, case-sensitive match on the full name: "New York" gives "NY", while "new york",
         * an unknown name or null gives null.
         */
        fun codeFromTitle(title: String?): String? = values().firstOrNull { it.title == title }?.code
    }
}
