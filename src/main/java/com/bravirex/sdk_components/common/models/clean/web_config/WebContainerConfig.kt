/*
 * Parcelable settings for a web container: an input ID, three URI strings and an order that
 * defaults to AFTER.
 */
package com.bravirex.sdk_components.common.models.clean.web_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebContainerConfig(
    val inputID: String,
    val iconURI: String,
    val retrievingURI: String,
    val translationURI: String,
    val order: Order = Order.AFTER
) : Parcelable {
    /**
     * Each constant carries the lowercase string id that fromId matches against.
     */
    enum class Order(val id: String) {
        BEFORE("before"),
        AFTER("after");

        companion object {
            /**
             * Scans the constants and compares ids exactly, so a null, unknown or differently
             * cased id such as "Before" returns null.
             */
            fun fromId(pId: String?): Order? {
                for (flowType in values()) {
                    if (flowType.id == pId) return flowType
                }
                return null
            }
        }
    }
}
