/*
 * Shows a portfolio overview that splits the user's balance into spot, contract, earn, grid and
 * sub-account rows, and sends taps on each row and on the deposit and buy buttons to other
 * screens. initView wires the total-balance header, pull-to-refresh and the click listeners, then
 * hides the content. setData is the one renderer, reading the shared all-asset observable. It runs
 * from onResume, from the observer while the fragment is visible, and from the header's change
 * callback. The assetShow flag decides whether rows show formatted amounts or a masked
 * placeholder.
 */
package io.bhex.app.ui.asset.ui

import android.view.View
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.setSkinColor
import io.bhex.app.databinding.FragmentBalanceOverviewLayoutBinding
import io.bhex.app.databinding.ItemBalanceTotalBinding
import io.bhex.app.ui.asset.AssetShowChange
import io.bhex.app.ui.asset.initItemBalanceTotal
import io.bhex.app.ui.asset.onResume
import io.bhex.app.ui.asset.setEstimatedValue
import io.bhex.app.ui.asset.viewmodel.allAssetResponseObservable
import io.bhex.app.ui.asset.viewmodel.assetShow
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.utils.Strings

/**
 * Holds no state beyond the header binding; every displayed value is re-read from
 * allAssetResponseObservable on each setData call.
 */
class BalanceOverviewFragment : BaseFragment2<BaseEmptyViewModel, FragmentBalanceOverviewLayoutBinding>() {

    /**
     * Assigned in initView; onResume and setData dereference it, so calling them before initView
     * has run throws an uninitialized lateinit error.
     */
    private lateinit var itemBalanceTotal: ItemBalanceTotalBinding

    override fun initView() {
        // The header's change callback redraws every row, so the rows follow the same assetShow
        // state the header uses.
        itemBalanceTotal = requireActivity().initItemBalanceTotal(binding, object : AssetShowChange {
            override fun change() {
                setData()
            }
        })


        // Refreshing reloads nothing here; it only closes the indicator after 1000 ms, and rows
        // change only when the observable emits.
        binding.smartRefresh.setOnRefreshListener {
            it.finishRefresh(1000)
        }

        // Each row gets its icon, label and click target by scoping run on that row's binding; the
        // same pattern repeats for the four rows below.
        binding.include.itemSpot.run {
            imageIcon.setImageResource(R.mipmap.icon_portfolio_spot)
            textName.text = getString(R.string.app_channel_spot)
            wrap.setOnClickListener {
                //现货
                IntentUtils.goSpotBalance(requireActivity())
            }
        }

        binding.include.itemContract.run {
            imageIcon.setImageResource(R.mipmap.icon_portfolio_contract)
            textName.text = getString(R.string.app_channel_contract)
            wrap.setOnClickListener {
                //合约
                IntentUtils.goContractAsset(requireActivity())
            }
        }

        binding.include.itemEarn.run {
            imageIcon.setImageResource(R.mipmap.icon_portfolio_earn)
            textName.text = getString(R.string.string_pro_earn)
            wrap.setOnClickListener {
                //我的理财
                IntentUtils.goProEarnAsset(requireActivity())
            }
        }

        binding.include.itemGrid.run {
            imageIcon.setImageResource(R.mipmap.icon_portfolio_grid)
            textName.text = getString(R.string.string_grid)
            wrap.setOnClickListener {
                //网格
                IntentUtils.goGridAsset(requireActivity())
            }
        }

        binding.include.itemSubAccount.run {
            imageIcon.setImageResource(R.mipmap.icon_portfolio_sub_account)
            textName.text = getString(R.string.string_sub_account)
            wrap.setOnClickListener {
                //子账户
                IntentUtils.goSubAccountAsset(requireActivity())
            }
        }

        binding.include.textDeposit.setOnClickListener {
            IntentUtils.goDepositCoin(context)
        }

        binding.include.textBuy.setOnClickListener {
            // Number of fiat channels currently usable; the resulting label is not used further
            val fiatUsableCount =
                (if (UserManager.getInstance().operationAuth.fiatMX.isUsable) 1 else 0) +
                        (if (UserManager.getInstance().operationAuth.fiatAR.isUsable) 1 else 0) +
                        (if (UserManager.getInstance().operationAuth.fiatBR.isUsable) 1 else 0)
            // Worked cases: only fiatMX usable gives count 1 and the buy/sell label; only fiatAR
            // or only fiatBR gives the deposit/withdraw label; zero or two or more usable channels
            // fall back to buy/sell.
            val buyText = if (fiatUsableCount == 1) {
                if (UserManager.getInstance().operationAuth.fiatMX.isUsable) {
                    getString(R.string.string_buy_sell)
                } else if (UserManager.getInstance().operationAuth.fiatBR.isUsable) {
                    getString(R.string.string_deposit_withdraw)
                } else {
                    getString(R.string.string_deposit_withdraw)
                }
            } else {
                getString(R.string.string_buy_sell)
            }

            // Each dialog choice opens a different screen.
            DialogUtils.showBuyMethodDialog(context, object :
                DialogUtils.OnButtonBuyMethodListener {
                override fun buySell() {
                    IntentUtils.goBuySell(requireActivity())
                }

                override fun p2p() {
                    IntentUtils.goP2PHomePage(requireContext(), false)
                }

                override fun thirdPartyPayment() {
                    // The cast requires the host activity to be a BaseActivity2, otherwise
                    // choosing this option throws ClassCastException.
                    IntentUtils.thirdPartyPayment(activity as BaseActivity2<*, *>)
                }
            })
        }

        // Content stays hidden behind the skeleton until setData first finds a non-null value and
        // swaps them.
        binding.include.root.visibility = View.GONE
    }

    override fun initData() {
    }

    override fun createObserver() {
        super.createObserver()
        // Emissions that arrive while the fragment is not visible are dropped here; onResume's
        // setData catches them up from the observable's latest value.
        allAssetResponseObservable.observe(this, {
            if (isVisibleToUser()) {
                setData()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The skin color is reapplied to the shimmer on every resume rather than once.
        binding.includeSkeleton.shimmerViewContainer.setSkinColor()

        itemBalanceTotal.onResume()

        // Renders from the cached observable value, so a returning user sees data without waiting
        // for a new emission.
        setData()
    }

    fun setData() {
        (allAssetResponseObservable.value)?.apply {
            binding.includeSkeleton.root.visibility = View.GONE
            binding.include.root.visibility = View.VISIBLE
            // The current crypto name serves both as the unit after each amount and as the source
            // currency for the fiat conversion.
            val defaultCoin = RateDataManager.instance.currentCryptoName

            // The total goes to the header on every call, whether the rows below are shown or
            // masked.
            itemBalanceTotal.setEstimatedValue(totalAsset)

            if (assetShow) {
                //spot
                coinAsset.run {
                    // Example: a coinAsset of "12.5" with defaultCoin "BTC" becomes the formatted
                    // amount followed by " BTC", and the line below shows the fiat value prefixed
                    // with "≈".
                    binding.include.itemSpot.textValue.text =
                        "${RateDataManager.instance.cryptoValueFormat(this)} $defaultCoin"

                    binding.include.itemSpot.textFiatValue.text =
                        String.format(
                            "≈%s",
                            RateDataManager.instance.getFiatLegalMoney(defaultCoin, this)
                        )
                }

                //contract
                futuresCoinAsset.run {
                    binding.include.itemContract.textValue.text =
                        "${RateDataManager.instance.cryptoValueFormat(this)} $defaultCoin"

                    binding.include.itemContract.textFiatValue.text =
                        String.format(
                            "≈%s",
                            RateDataManager.instance.getFiatLegalMoney(defaultCoin, this)
                        )
                }

                //earn
                (NumberUtils.add2(financeAsset, stakingAsset)).let {
                    // Earn combines financeAsset and stakingAsset through add2 (for example "1.2"
                    // plus "0.3" gives "1.5"); an empty sum is replaced by "0" so formatting and
                    // conversion always get a number.
                    val asset = if (Strings.isEmpty(it)) "0" else it
                    binding.include.itemEarn.textValue.text =
                        "${RateDataManager.instance.cryptoValueFormat(asset)} $defaultCoin"

                    binding.include.itemEarn.textFiatValue.text =
                        String.format(
                            "≈%s",
                            RateDataManager.instance.getFiatLegalMoney(defaultCoin, asset)
                        )
                }

                //grid
                gridTotalAsset.run {
                    binding.include.itemGrid.textValue.text =
                        "${RateDataManager.instance.cryptoValueFormat(this)} $defaultCoin"

                    binding.include.itemGrid.textFiatValue.text =
                        String.format(
                            "≈%s",
                            RateDataManager.instance.getFiatLegalMoney(defaultCoin, this)
                        )
                }

                //sub account
                subAccountTotalAsset.run {
                    binding.include.itemSubAccount.textValue.text =
                        "${RateDataManager.instance.cryptoValueFormat(this)} $defaultCoin"

                    binding.include.itemSubAccount.textFiatValue.text =
                        String.format(
                            "≈%s",
                            RateDataManager.instance.getFiatLegalMoney(defaultCoin, this)
                        )
                }
            } else {
                // In the masked state both text lines of all five rows get the same placeholder
                // string, so no amount stays on screen from an earlier shown state.
                binding.include.itemSpot.textValue.text = getString(R.string.string_star_star)
                binding.include.itemSpot.textFiatValue.text = getString(R.string.string_star_star)

                binding.include.itemContract.textValue.text = getString(R.string.string_star_star)
                binding.include.itemContract.textFiatValue.text =
                    getString(R.string.string_star_star)

                binding.include.itemEarn.textValue.text = getString(R.string.string_star_star)
                binding.include.itemEarn.textFiatValue.text = getString(R.string.string_star_star)

                binding.include.itemGrid.textValue.text = getString(R.string.string_star_star)
                binding.include.itemGrid.textFiatValue.text = getString(R.string.string_star_star)

                binding.include.itemSubAccount.textValue.text = getString(R.string.string_star_star)
                binding.include.itemSubAccount.textFiatValue.text =
                    getString(R.string.string_star_star)
            }
        }
    }
}
