package com.bravirex.sdk_components.core.utils

import java.util.Locale

fun String.toFlagEmoji(): String {

    val countryCode = this

    // This method only works for two-letter ISO 3166-1 alpha-2 country codes.
    if (countryCode.length != 2) return countryCode

    val upperCaseCode = countryCode.uppercase(Locale.ROOT)
    // Maps 'A'..'Z' onto the regional indicator symbols starting at 0x1F1E6; for "US", 'U' is
    // 0x55, so 0x55 - 0x41 + 0x1F1E6 = 0x1F1FA.
    val firstLetter = Character.codePointAt(upperCaseCode, 0) - 0x41 + 0x1F1E6
    val secondLetter = Character.codePointAt(upperCaseCode, 1) - 0x41 + 0x1F1E6
    var result = ""

    // Both code points are computed before this check, but they are only used when both characters
    // are letters.
    return if (!Character.isLetter(upperCaseCode[0]) ||
        !Character.isLetter(upperCaseCode[1])
    ) {
        // If one of the codes is not a letter, simply return the same value
        countryCode
    } else {
        result += String(intArrayOf(firstLetter, secondLetter), 0, 2)
        result
    }
}
