/*
 * Wires and fills the total-balance header shared by asset screens. initItemBalanceTotal binds the
 * header onto an existing view and sends both fiat-value views to the rate picker. It also makes
 * the eye toggle flip the shared assetShow flag and notify the screen, which should then redraw
 * through one of the two setters. onResume re-syncs the toggle with the flag, and both setters
 * mask the amounts while assetShow is false.
 */
package io.bhex.app.ui.asset

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import io.bhex.app.R
import io.bhex.app.databinding.ItemBalanceTotalBinding
import io.bhex.app.ui.asset.viewmodel.assetShow
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.data_manager.RateDataManager

fun FragmentActivity.initItemBalanceTotal(
    vb: ViewBinding,
    assetShowChange: AssetShowChange
): ItemBalanceTotalBinding {
    val context = this
    // bind reuses vb's root instead of inflating, so vb must hold the header layout.
    val binding = ItemBalanceTotalBinding.bind(vb.root)
    binding.apply {
        textEstimatedFiatValue.setOnClickListener { IntentUtils.goRateSelect(context) }
        imageEstimatedFiatValue.setOnClickListener { IntentUtils.goRateSelect(context) }
        cbAssetShow.setOnClickListener {
            // assetShow is shared state, so this flip affects every screen that reads it, which is
            // why onResume re-reads it.
            assetShow = !assetShow
            it.isSelected = assetShow
            assetShowChange.change()
        }
    }
    return binding
}

fun ItemBalanceTotalBinding.onResume() {
    cbAssetShow.isSelected = assetShow
}
/**
 * 统一设置币本位+法币
 */
fun ItemBalanceTotalBinding.setEstimatedUSDTValue(value: String) {
    val symbol = RateDataManager.getInstance().currentCryptoName
    textEstimatedTitle.apply {
        text = context.getString(R.string.string_total_asset_about, symbol)
    }
    if (assetShow) {
        // value is taken as a USDT amount and converted into the current crypto unit. The fiat
        // line is also computed from USDT.
        textEstimatedValue.text = RateDataManager.getInstance().usdtToTokenPrice(value)
        textEstimatedFiatValue.apply {
            // Prefixes the approximately-equal sign to the fiat amount.
            text = "${"\u2248"} %s".format(
                RateDataManager.getInstance().getShowLegalMoneyByUSDT(value)
            )
        }
        // Masking uses INVISIBLE rather than GONE, so the icon still takes its space and the
        // layout does not shift.
        imageEstimatedFiatValue.visibility = View.VISIBLE
    } else {
        textEstimatedValue.text =
            textEstimatedValue.context.getString(R.string.string_star_star)
        textEstimatedFiatValue.text =
            textEstimatedFiatValue.context.getString(R.string.string_star_star)
        imageEstimatedFiatValue.visibility = View.INVISIBLE
    }
}

fun ItemBalanceTotalBinding.setEstimatedValue(value: String) {
    val symbol = RateDataManager.getInstance().currentCryptoName
    textEstimatedTitle.apply {
        text = context.getString(R.string.string_total_asset_about, symbol)
    }
    if (assetShow) {
        // Unlike the USDT setter, value is already in the current crypto unit. It is only
        // formatted here, and the fiat line converts from that symbol.
        textEstimatedValue.text = RateDataManager.getInstance().cryptoValueFormat(value)
        textEstimatedFiatValue.apply {
            text = "${"\u2248"} %s".format(
                RateDataManager.getInstance().getFiatLegalMoney(symbol, value)
            )
        }
        imageEstimatedFiatValue.visibility = View.VISIBLE
    } else {
        textEstimatedValue.text =
            textEstimatedValue.context.getString(R.string.string_star_star)
        textEstimatedFiatValue.text =
            textEstimatedFiatValue.context.getString(R.string.string_star_star)
        imageEstimatedFiatValue.visibility = View.INVISIBLE
    }
}
