/*
 * Base row type for a sectioned search list. Rows are non-headers by default, and subclasses
 * supply a case-insensitive match test and a display name.
 */
package io.bhex.sdk.quote.bean

import com.chad.library.adapter.base.entity.JSectionEntity

abstract class SearchBaseBean : JSectionEntity() {
    /**
     * Item-type codes for the kinds of search result rows.
     */
    companion object {
        const val ITEM_TYPE_SPOT = 1
        const val ITEM_TYPE_CONTRACT = 2
        const val ITEM_TYPE_AI_GRID = 3
        const val ITEM_TYPE_EARN = 4
    }

    override val isHeader: Boolean get() = false

    abstract fun containsIgnoreCase(search: String): Boolean
    abstract fun getShowName(): String
}
