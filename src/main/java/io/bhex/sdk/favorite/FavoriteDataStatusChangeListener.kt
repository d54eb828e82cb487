/*
 * Reports favorite changes; the type tells a whole-list update from a single-item one.
 */
package io.bhex.sdk.favorite

interface FavoriteDataStatusChangeListener {
    companion object {
        const val FAVORITES_LIST_TYPE = 1000
        const val FAVORITES_ITEM_TYPE = 2000
    }

    fun onFavoriteDataStatusChange(isSpot: Boolean, code: Int, type: Int)
}
