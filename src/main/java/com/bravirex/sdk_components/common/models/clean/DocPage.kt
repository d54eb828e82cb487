/*
 * Pairs a parcelable document with a page number, where page 1 counts as the front side.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocPage<T : Document>(val document: T, val page: Int) : Parcelable {

    val isFrontSide get() = page == FRONT_SIDE_PAGE

    companion object {
        private const val FRONT_SIDE_PAGE = 1
    }

}
