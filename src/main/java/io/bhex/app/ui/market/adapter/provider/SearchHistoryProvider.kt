/*
 * Binds one search-history row. convert reads the item's numeric type and casts the item to the
 * matching spot, contract, grid or earn bean. It then puts that bean's baseTokenName, symbolId,
 * symbolId or symbol into tvName. For a type other than 1 to 4, tvName keeps whatever text it
 * already had.
 */
package io.bhex.app.ui.market.adapter.provider

import io.bhex.app.base.adapter.BaseBindingProvider
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.FragmentSearchNewHistoryLayoutBinding
import io.bhex.sdk.quote.bean.SearNewBean
import io.bhex.sdk.quote.bean.SearchALLBean

class SearchHistoryProvider :
    BaseBindingProvider<SearchALLBean, FragmentSearchNewHistoryLayoutBinding>() {


    override fun convert(
        binding: BaseVBViewHolder<FragmentSearchNewHistoryLayoutBinding>,
        item: SearchALLBean
    ) {
        // 1 spot, 2 contract, 3 grid, 4 earn
        when (item.type) {
            1 -> {
                binding.bd.tvName.text = (item as SearNewBean.DataBean.SpotBean).baseTokenName
            }
            2 -> {
                binding.bd.tvName.text = (item as SearNewBean.DataBean.ContractBean).symbolId
            }
            3 -> {
                binding.bd.tvName.text = (item as SearNewBean.DataBean.AIGridBean).symbolId
            }
            4 -> {
                binding.bd.tvName.text = (item as SearNewBean.DataBean.EarnBean).symbol
            }
        }
    }

    /**
     * Reports view type 0 for every row this provider binds.
     */
    override val itemViewType: Int get() {
        return 0
    }
}
