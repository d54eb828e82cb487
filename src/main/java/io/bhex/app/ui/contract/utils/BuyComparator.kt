/*
 * Sorts price strings from highest to lowest, parsing each as a double with 0.0 as the fallback,
 * so equal prices compare as 0.
 */
package io.bhex.app.ui.contract.utils

import io.bhex.utils.Strings

class BuyComparator : Comparator<String> {
    override fun compare(p1: String, p2: String): Int {
        val price1 = Strings.str2Double(p1, 0.0)
        val price2 = Strings.str2Double(p2, 0.0)
        return if (price1 == price2) {
            0
        } else if (price1 > price2) {
            -1
        } else {
            1
        }
    }
}
