/*
 * Section header row in search results: it reports itself as a header, shows its title and never
 * matches a query.
 */
package io.bhex.sdk.quote.bean

class SearchTitleBean(
    val title: String = ""
) : SearchBaseBean() {
    private val header: Boolean = true
    override val isHeader: Boolean get() = header
    override fun containsIgnoreCase(search: String): Boolean = false

    override fun getShowName(): String {
        return title
    }


}
