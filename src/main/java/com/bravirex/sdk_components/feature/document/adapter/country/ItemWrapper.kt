package com.bravirex.sdk_components.feature.document.adapter.country

/**
 * A row of a pick list: an item, or (with no item) a section title of the given type.
 */
data class ItemWrapper<T>(val item: T? = null, val itemType: String = ITEM_TYPE) {
    companion object {
        const val ITEM_TYPE = "item_type"
        const val TITLE_TYPE_SUGGESTED = "title_type_suggested"
        const val TITLE_TYPE_ALL = "title_type_all"
    }
}
