/*
 * Shows one contract currency's account: total balance and unrealized PNL with fiat estimates,
 * frozen, available, transferable, bonus and coupon amounts, and the open positions in that
 * currency. initData reads the token and account id from the intent, and initView wires refresh,
 * navigation, transfer, order and per-field help dialogs. While resumed, the activity is
 * registered with ContractUserDataManager, whose accountChange and positionChange callbacks refill
 * the header and the position list. onResume first renders the manager's current account list
 * directly, so the header is filled before any callback arrives.
 */
package io.bhex.app.ui.asset.ui

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityContractAssetDetailLayoutBinding
import io.bhex.app.ui.contract.adapter.ContractPositionAdapter
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractUserDataChangeListener
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.utils.Strings

/**
 * 合约资产详情
 */
class ContractAssetDetailsActivity : BaseActivity2<BaseViewModel, ActivityContractAssetDetailLayoutBinding>(),
        ContractUserDataChangeListener {

    /**
     * Set in initData; accountChange and positionChange both read token and accountId, so they
     * must be assigned before the first of those calls.
     */
    private lateinit var token: String
    private lateinit var accountId: String
    /**
     * Starts empty and is only filled by positionChange, which replaces its whole list each time.
     */
    private val adapter = ContractPositionAdapter(mutableListOf(), false)

    override fun initData() {
        token = intent.getStringExtra("token").toString()
        accountId = intent.getStringExtra("accountId").toString()
        binding.toolbar.title = token
        binding.textContractTotalBalance.text = getString(R.string.string_total_balance_s, token)
        binding.textContractUnrealizedPNL.text = getString(R.string.string_unrealized_pnl_s, token)
    }

    override fun initView() {
        binding.swipeRefresh.setOnRefreshListener {
            // Ends the refresh indicator after a fixed 1000 ms, independent of when the
            // trading-data request finishes; fresh data arrives later through the listener
            // callbacks.
            it.finishRefresh(1000)
            ContractUserDataManager.getInstance().tradingDataRequest()
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setTitleTextColor(SkinColorUtil.getDark(this))
        binding.collapsingToolbar.setCollapsedTitleTextColor(SkinColorUtil.getDark(this))
        binding.collapsingToolbar.setExpandedTitleColor(SkinColorUtil.getDark(this))
        binding.recyclerView.init(this, adapter)
        binding.llTransfer.setOnClickListener {
            IntentUtils.goTransferSpot2Contract(this, token)
        }
        binding.imageContractOrder.setOnClickListener {
            IntentUtils.contractTransPage(this, token)
        }
        // Each position field opens an explanatory tip; textRealised and textUnrealizedPNL share
        // the same text, and only the mark price tip also passes a link from
        // ContractUtil.contractUrl().
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.textEntryPrice -> DialogUtils.showDialogTips(this,
                        getString(R.string.string_reminder),
                        getString(R.string.string_average_executed))
                R.id.textMarketPrice -> DialogUtils.showDialogTips(this,
                        getString(R.string.string_reminder),
                        getString(R.string.string_tips_mark_price),
                        ContractUtil.contractUrl().markPrice)

                R.id.textRealised -> DialogUtils.showDialogTips(this,
                        getString(R.string.string_reminder),
                        getString(R.string.string_unrealized_profit))
                R.id.textMargin -> DialogUtils.showDialogTips(this,
                        getString(R.string.string_reminder),
                        getString(R.string.string_the_amount_of_margin))
                R.id.textValue -> DialogUtils.showDialogTips(this,
                        getString(R.string.string_reminder),
                        getString(R.string.string_the_current_notional_value))
                R.id.textLipPrice -> DialogUtils.showDialogTips(this,
                        getString(R.string.string_reminder),
                        getString(R.string.string_if_the_mark_price))
                R.id.textTPSL -> DialogUtils.showDialogTips(this,
                        getString(R.string.string_reminder),
                        getString(R.string.string_this_setting_applies))
                R.id.textUnrealizedPNL -> DialogUtils.showDialogTips(this,
                        getString(R.string.string_reminder),
                        getString(R.string.string_unrealized_profit))

                R.id.imageShare -> {
                    // position indexes adapter.data, the filtered list set by positionChange, so
                    // the shared item is the row that was tapped.
                    IntentUtils.goContactShare(this, adapter.data[position])
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here means updates only reach the screen while it is in the foreground.
        ContractUserDataManager.getInstance().removeContractUserDataChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Renders the latest known accounts at once instead of waiting for the next change event.
        accountChange(ContractUserDataManager.getInstance().accountList)
        ContractUserDataManager.getInstance().addContractUserDataChangeListener(this)
    }

    override fun accountChange(list: List<ContractAccountBean>) {
        // No account matching accountId leaves every header value unchanged.
        val accountA = getContractAccount(list) ?: return
        // Decimal places for the secondary amounts come from the account's currency; an unparsable
        // setting falls back to 0 places.
        val totalScale = Strings.str2Int(ContractConfigManager.getInstance().getCurrencyQtyDecimal(accountA.currency), 0)
        // The two large headline values use a scale looked up by token, unlike the rows below,
        // which use totalScale.
        val digit = ContractConfigManager.getInstance().coinUnitWeb(token)
        binding.textContractTotalBalanceValue.text = NumberUtils.roundDownString(accountA.totalCash, digit)
        // The colour is picked from urPnl as a number, with 0.0 used when the text does not parse.
        binding.textContractUnrealizedPNLValue.setTextColor(ContractUtil.getColor0(this, Strings.str2Double(accountA.urPnl, 0.0)))
        binding.textContractUnrealizedPNLValue.text = NumberUtils.roundDownString(accountA.urPnl, digit)
        // The empty-string prefix turns blockedCash into text for roundDownString, and the
        // currency is appended, for example "12.5 USDT".
        binding.textFrozenValue.text = (NumberUtils.roundDownString("" + accountA.blockedCash, totalScale) + " " + accountA.currency)
        binding.textAvailableMarginValue.text = (NumberUtils.roundDownString("" + accountA.availableCash, totalScale) + " " + accountA.currency)
        binding.textTransferableBalanceValue.text = (NumberUtils.roundDownString(accountA.withdrawalCash, totalScale) + " " + accountA.currency)
        binding.textBonusValue.text = (NumberUtils.roundDownString(accountA.giftCredit, totalScale) + " " + accountA.currency)
        binding.textCouponValue.text = (NumberUtils.roundDownString(accountA.feeVoucher, totalScale) + " " + accountA.currency)
        // The fiat estimate is computed from the unrounded totalCash, not from the rounded value
        // shown above it.
        binding.textContractTotalBalanceFiatValue.text = String.format("≈%s", RateDataManager.getInstance().getFiatLegalMoney(accountA.currency, accountA.totalCash))
        binding.textContractUnrealizedPNLFiatValue.text = String.format("≈%s", RateDataManager.getInstance().getFiatLegalMoney(accountA.currency, accountA.urPnl))
    }

    override fun positionChange(list: List<Position>) {
        // Only positions whose account belongs to this token
        adapter.setNewInstance(list.filter {
            // The currency is derived from each position's accountId, so positions are matched to
            // this screen by token, not by the accountId from the intent.
            Strings.equals(ContractUtil.getCurrentByAccountId(it.accountId), token)
        }.toMutableList())
    }

    private fun getContractAccount(dataList: List<ContractAccountBean>?): ContractAccountBean? {
        // Matching ignores case and returns the first hit; a null list also yields null.
        return dataList?.firstOrNull { Strings.equalsIgnoreCase(it.accountId, accountId) }
    }
}
