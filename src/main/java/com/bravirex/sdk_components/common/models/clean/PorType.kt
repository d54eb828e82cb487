/*
 * Lists the proof-of-residency kinds, each with a string id and a display string resource.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

enum class PorType(
    val id: String,
    @StringRes val titleRes: Int
) {
    UTILITY_BILL("utilityBill", R.string.metamap_label_utility_bill),
    BANK_STATEMENT("bankStatement", R.string.metamap_label_bank_statement);

    companion object {
        /**
         * Returns null for a null or unknown id.
         */
        fun fromId(id: String?) = values().firstOrNull { it.id == id }
    }
}
