/*
 * Shows the contract order book as a mixed list. Each HandicapData row is routed either to a
 * book-level provider or to a last-price provider, based on its side.
 */
package io.bhex.app.ui.contract.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import io.bhex.app.R
import io.bhex.app.ui.contract.adapter.provider.ContractBookOrderProvider
import io.bhex.app.ui.contract.adapter.provider.LastPriceProvider
import io.bhex.sdk.contract.data.HandicapData

class ContractBookOrderAdapter(list: MutableList<HandicapData>) : BaseProviderMultiAdapter<HandicapData>(list) {

    companion object {
        /**
         * View type values returned by getItemType to pick a provider.
         */
        const val Handicap = 1

        const val LastPrice = 2
    }


    /**
     * Registers both providers and forwards taps on the row, price and mark-price views as child
     * clicks.
     */
    init {
        addItemProvider(ContractBookOrderProvider())
        addItemProvider(LastPriceProvider())
        addChildClickViewIds(R.id.itemView, R.id.textPrice, R.id.textMarkPrice)
    }

    /**
     * Side 0 marks the last-price row; any
     * other side is a book level.
     */
    override fun getItemType(data: List<HandicapData>, position: Int): Int {
        (if (data[position].side == 0) LastPrice else Handicap).let {
            return it
        }
    }
}
