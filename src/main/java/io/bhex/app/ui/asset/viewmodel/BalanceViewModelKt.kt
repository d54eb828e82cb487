/*
 * Process-wide asset state shared by the view models in this package, plus a lookup of the grid
 * sub-account from the stored response.
 */
@file:JvmName("BalanceViewModelKt")

package io.bhex.app.ui.asset.viewmodel

import androidx.lifecycle.MutableLiveData
import io.bhex.sdk.trade.bean.AllAssetResponse
import io.bhex.utils.Strings

var allAssetResponseObservable = MutableLiveData<AllAssetResponse>()
var assetShow = true

// The grid trading balances live in the "ai-trade" sub-account
fun getGridAsset(): AllAssetResponse.SubAccountBalancesBean? {
    // Returns null if no response is stored yet or if no sub-account name matches, ignoring case.
    return allAssetResponseObservable.value?.subAccountBalances?.firstOrNull { Strings.equalsIgnoreCase(it.accountName,"ai-trade") }
}
