/*
 * Contract for parcelable documents: country and region can be changed, while extra data and
 * exported metadata default to null.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable

interface Document : Parcelable {
    var country: Country?
    var region: String?
    val id: String
    val analyticsId: String
    val bothSidesNeeded: Boolean
    val extraDataToAppend: Map<String,String>? get() = null
    fun exportMetaData(): String? {
        return null
    }
}
