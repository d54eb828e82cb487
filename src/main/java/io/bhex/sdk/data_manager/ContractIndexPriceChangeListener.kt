/*
 * Callback that receives the whole symbol-to-index-price map after each index price push.
 */
package io.bhex.sdk.data_manager

interface ContractIndexPriceChangeListener {
    fun indexPriceList(indexPrice: HashMap<String, String>)
}
