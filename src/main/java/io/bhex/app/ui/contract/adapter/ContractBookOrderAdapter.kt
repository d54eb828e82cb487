package io.bhex.app.ui.contract.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import io.bhex.app.R
import io.bhex.app.ui.contract.adapter.provider.ContractBookOrderProvider
import io.bhex.app.ui.contract.adapter.provider.LastPriceProvider
import io.bhex.sdk.contract.data.HandicapData

class ContractBookOrderAdapter(list: MutableList<Any>) : BaseProviderMultiAdapter<Any>(list) {

    companion object {
        const val Handicap = 1

        const val LastPrice = 2
    }


    init {
        addItemProvider(ContractBookOrderProvider())
        addItemProvider(LastPriceProvider())
        addChildClickViewIds(R.id.itemView, R.id.textPrice, R.id.textMarkPrice)
    }

    /**
     * Every item must be HandicapData or this cast throws. Side 0 marks the last-price row; any
     * other side is a book level.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        (if ((data[position] as HandicapData).getSide() == 0) LastPrice else Handicap).let {
            return it
        }
    }
}
