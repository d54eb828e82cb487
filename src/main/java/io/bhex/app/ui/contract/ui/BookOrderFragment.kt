/*
 * Shows a contract's order book, funding rate and funding countdown, and keeps the market-data
 * subscriptions in step with the view model's symbol. When the symbol changes, the old symbol held
 * in currentSymbol is unsubscribed, data is cleared and the new symbol is subscribed. onResume and
 * onPause subscribe and unsubscribe. A quote reconnect resubscribes only while the fragment is
 * visible. Book rows reach the adapter only on a true notification while the trade page is idle.
 * The recycler's measured height sets how many rows the view model shows.
 */
package io.bhex.app.ui.contract.ui

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentContractBookOrderBinding
import io.bhex.app.ui.contract.adapter.ContractBookOrderAdapter
import io.bhex.app.ui.contract.data.RateCountDown
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.ContractBookOrderViewModel
import io.bhex.app.ui.contract.viewmodel.contractTradePageIsIdle
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx
import io.bhex.utils.timer.TimerLifecycle

class BookOrderFragment : BaseFragment2<ContractBookOrderViewModel, FragmentContractBookOrderBinding>() {

    /**
     * Holds the symbol that was last subscribed, so unSubscribe can still target it after the view
     * model's currentSymbol has moved on.
     */
    private var currentSymbol: String = ""
    private val contractBookOrderAdapter: ContractBookOrderAdapter by lazy {
        ContractBookOrderAdapter(arrayListOf())
    }

    private fun getCurrentSymbol(): String {
        return viewModel.currentSymbol
    }

    // 1 = buy side, -1 = sell side, 0 = both
    private fun getSide(checkedId: Int): Int {
        return when {
            checkedId == binding.rbHandicapBuy.id -> {
                1
            }
            checkedId == binding.rbHandicapSell.id -> {
                -1
            }
            else -> {
                0
            }
        }
    }

    private fun subscribe() {
        val refData = ContractConfigManager.getInstance().symbolMap[getCurrentSymbol()]
        val fxCurrency = refData?.fxCurrency
        // If the symbol is missing from symbolMap, fxCurrency is null but the title is still
        // formatted with it.
        binding.textPriceTitle.text = getString(R.string.string_price_n, fxCurrency)

        // With an empty symbol, only the price title is updated and nothing is subscribed.
        if (Strings.isNotEmpty(getCurrentSymbol())) {
            //depth
            viewModel.getDepthData(getCurrentSymbol())
            //funding
            viewModel.fundingRate(getCurrentSymbol())
            //tradeStatistics
            viewModel.tradeStatisticsUpdate(getCurrentSymbol())
        }
    }

    private fun unSubscribe() {
        viewModel.unSubDepthData(currentSymbol)
        viewModel.unsubscribeFundingRate(currentSymbol)
        viewModel.unSubTradeStatisticsUpdate(currentSymbol)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.bookListNotifyObservable.observe(this) {
            // Updates that arrive while the page is busy, or with a false or null value, are
            // dropped until the next true notification.
            if (contractTradePageIsIdle && it == true) {
                contractBookOrderAdapter.setList(viewModel.bookOrderList)
            }
        }
        viewModel.currentSymbolObservable.observe(this) {
            if (Strings.isNotEmpty(it)) {
                // This must run before currentSymbol is reassigned, because unSubscribe reads the
                // old value.
                unSubscribe()
                currentSymbol = it
                viewModel.clearData()
                subscribe()
            }
        }
        viewModel.heightChangeObservable.observe(this@BookOrderFragment) {
            // The 100 ms delay gives the layout time to apply the new height before the row count
            // is measured.
            ThreadUtilsEx.runOnUiThreadDelayed({
                updateHandicapData(binding.recyclerView)
            }, 100)
        }

        viewModel.fundingRateDataObservable.observe(this) {
            it?.rate?.let {
                // The rate is a fraction, so it is multiplied by 100 before being rounded to 4
                // places; for example, 0.0001 becomes 0.01 and is shown with a percent sign.
                binding.textFundingValue.text = NumberUtils.roundFormat(it.toDouble() * 100, 4) + "%"
            }
        }

        ContractConfigManager.getInstance().reconnectContractQuote.observe(this) {
            if (it == true && isVisibleToUser) {
                viewModel.clearData()
                subscribe()
            }
        }
    }

    override fun initData() {
        // The `!!` throws if no symbol has been posted yet.
        currentSymbol = viewModel.currentSymbolObservable.value!!
        val newInstance = RateCountDown.newInstance
        lifecycle.addObserver(
            TimerLifecycle(1000) {
                if (viewModel.fundingRateDataObservable.value != null) {
                    newInstance.countDown()
                    binding.textCountDownValue.text = newInstance.toString()
                }

            })
    }

    override fun initView() {
        binding.recyclerView.init(activity, contractBookOrderAdapter, false)
        binding.rgHandicapSwitch.setOnCheckedChangeListener { group, checkedId ->
            viewModel.bookSide = getSide(checkedId)
        }

        binding.textFunding.setOnClickListener {
            DialogUtils.showDialogTips(
                context,
                getString(R.string.string_reminder),
                getString(R.string.string_fixed_interval),
                ContractUtil.contractUrl().funding
            )
        }

        binding.textCountDown.setOnClickListener {
            DialogUtils.showDialogTips(
                context,
                getString(R.string.string_reminder),
                getString(R.string.string_fixed_interval),
                ContractUtil.contractUrl().funding
            )
        }
        contractBookOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.itemView, R.id.textPrice -> {
                    // Tapping a row or its price posts that row's price as the order input price.
                    viewModel.inputPriceObservable.postValue(contractBookOrderAdapter.data[position].price)
                }
                R.id.textMarkPrice -> {
                    DialogUtils.showDialogTips(
                        context,
                        getString(R.string.string_reminder),
                        getString(R.string.string_tips_mark_price),
                        ContractUtil.contractUrl().markPrice
                    )
                }
            }
        }
        // The view size is read once the view has been measured, because its height is unknown at
        // this point.
        SizeUtils.forceGetViewSize(binding.recyclerView) { updateHandicapData(it) }
    }

    private fun updateHandicapData(it: View) {
        // Integer division drops any partial row. For example, if dp2px gives 15 and 20 px, a
        // height of 415 px yields (415 − 15) / 20 = 20 rows.
        val itemCount =
            (it.height - SizeUtils.dp2px(15f)) / SizeUtils.dp2px(20f)
        viewModel.bookListShowCount = itemCount
    }

    override fun onResume() {
        super.onResume()
        // Subscribes using the view model's symbol, while onPause unsubscribes the stored
        // currentSymbol.
        subscribe()
    }

    override fun onPause() {
        super.onPause()
        unSubscribe()
    }
}
