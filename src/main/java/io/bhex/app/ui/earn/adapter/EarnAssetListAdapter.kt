/*
 * Shows earn asset items by passing each one to a provider chosen by its productType. Both
 * providers get the adapter's eye flag at creation, and setOpenEye later pushes a new value into
 * both of them.
 */
package io.bhex.app.ui.earn.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import io.bhex.app.R
import io.bhex.sdk.earn.bean.response.AssetBalanceResponse

/**
 * The incoming list is copied with toMutableList, so the adapter owns a separate mutable list.
 */
class EarnAssetListAdapter(list: List<AssetBalanceResponse.Data.ItemListBean>): BaseProviderMultiAdapter<AssetBalanceResponse.Data.ItemListBean>(list.toMutableList()) {
    private var isOpenEye = true

    init {
        // Clicks on these child views go to the adapter's child click listener, with the item
        // position.
        addChildClickViewIds(R.id.btnRedeem, R.id.btnReOrder, R.id.textProductName, R.id.imageLogo)
        addChildClickViewIds(R.id.textProductName, R.id.imageLogo, R.id.textAmountTitle)

        addItemProvider(EarnAssetFixProvider(isOpenEye))
        addItemProvider(EarnAssetFlexProvider(isOpenEye))
    }


    /**
     * productType is used as the view type directly. 0 selects EarnAssetFixProvider and 1 selects
     * EarnAssetFlexProvider.
     */
    override fun getItemType(data: List<AssetBalanceResponse.Data.ItemListBean>, position: Int): Int {
        return data[position].productType
    }

    /**
     * getItemProvider looks providers up by view type. The casts hold only while types 0 and 1 are
     * registered with these two classes. Calling notifyDataSetChanged rebinds every row, so the
     * new flag appears at once.
     */
    fun setOpenEye(openEye: Boolean) {
        isOpenEye = openEye

        (getItemProvider(0) as EarnAssetFixProvider).setOpenEye(isOpenEye)
        (getItemProvider(1) as EarnAssetFlexProvider).setOpenEye(isOpenEye)
        notifyDataSetChanged()

    }


}
