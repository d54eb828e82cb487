/*
 * Shows a contract's market statistics as a list of label/value rows. The list is rebuilt whenever
 * the activity-shared K-line view model publishes trade statistics or this fragment's view model
 * publishes a position total. Both observers go through setListData, which reads the latest value
 * of the other source, so each rebuild uses both. Funding-rate and position-total subscriptions
 * are opened in onResume and closed in onPause. A one-second timer advances the countdown shown
 * beside the funding rate, and touches on the list set the shared isTouching flag.
 */
package io.bhex.app.ui.contract.ui

import android.view.MotionEvent

import androidx.lifecycle.ViewModelProvider

import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentContractInfoBinding
import io.bhex.app.ui.contract.adapter.ContractInfoAdapter
import io.bhex.app.ui.contract.data.RateCountDown
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.ContractInfoViewModel
import io.bhex.app.ui.contract.viewmodel.KLineActivityViewModel
import io.bhex.app.utils.BigValueFormatUtil
import io.bhex.app.utils.NumberUtils
import io.bhex.sdk.contract.data.ContractInfoData
import io.bhex.sdk.contract.data.TradeStatisticsDTO
import io.bhex.sdk.contract.data.user.PositionTotalData
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.utils.Strings
import io.bhex.utils.timer.TimerLifecycle

class ContractInfoFragment: BaseFragment2<ContractInfoViewModel, FragmentContractInfoBinding>() {

    /**
     * Fetched from the activity's ViewModelProvider, so it is the same instance the hosting
     * activity and its other fragments get.
     */
    private val viewModelKline by lazy {
        ViewModelProvider(requireActivity()).get(KLineActivityViewModel::class.java)
    }

    /**
     * Its string form is appended after the funding rate, and the timer set up in initData
     * advances it.
     */
    private val rateCountDown by lazy {
        RateCountDown.newInstance
    }

    private val adapter by lazy {
        ContractInfoAdapter(mutableListOf())
    }

    override fun createObserver() {
        viewModelKline.tradeStatisticsDataObservable.observe(this) {
            // Trade-statistics updates are dropped while the page is not idle, but position-total
            // updates below rebuild the list either way.
            if (viewModelKline.isPageIdle()) {
                setListData(it, viewModel.positionTotalObservable.value)
            }
        }
        viewModel.positionTotalObservable.observe(this) {
            // Nothing is drawn until trade statistics have arrived at least once, because every
            // row after the funding rate needs them.
            viewModelKline.tradeStatisticsDataObservable.value?.let { dto ->
                setListData(dto, viewModel.positionTotalObservable.value)
            }
        }
    }

    override fun initData() {
        // Tied to this fragment's lifecycle as an observer. The countdown text is baked into the
        // row string, so the screen only shows the new value when the list is next rebuilt.
        lifecycle.addObserver(TimerLifecycle(1000) {
            rateCountDown.countDown()
        })
    }

    override fun initView() {
        binding.recyclerView.init(context, adapter)
        // Returning false leaves the event to the RecyclerView for scrolling. The flag is true
        // only for DOWN and MOVE, and false for UP, CANCEL and every other action.
        binding.recyclerView.setOnTouchListener { view, motionEvent ->
            viewModelKline.isTouching = motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_MOVE
            return@setOnTouchListener false
        }
    }

    private fun setListData(tradeStatisticsDTO: TradeStatisticsDTO, positionTotalData: PositionTotalData?) {
        if (!isVisibleToUser() && viewModelKline.isPageIdle()) {
            return
        }
        val list = mutableListOf<ContractInfoData>()
        val priceDecimal = ContractConfigManager.instance.getSymbolPriceDecimal(tradeStatisticsDTO.symbol)
        // May be null for an unknown symbol; every use below goes through a safe call.
        val refData = ContractConfigManager.instance.symbolMap[tradeStatisticsDTO.symbol]

        val fundingRateData = viewModel.fundingRateData
        // The funding-rate row is added only once fundingRateData holds a rate. That rate is
        // converted to Double and formatted by ContractUtil with 4 passed as the second argument.
        val rate = fundingRateData?.rate?.toDouble()?.let { ContractUtil.getValueWithSignAndPercent(it, 4) }
        if (rate != null) {
            list.add(
                ContractInfoData(
                    getString(R.string.string_funding_rate_count_down),
                    "$rate $rateCountDown"
                )
            )
        }
        // valuePerUnit is parsed with 1 passed as the default.
        list.add(ContractInfoData(getString(R.string.string_contract_value),
            "${Strings.str2Int(refData?.valuePerUnit, 1)} ${refData?.fxCurrency}"))
        // Price strings are parsed with 0.0 as the default and rounded to the symbol's price
        // decimals.
        list.add(ContractInfoData(getString(R.string.string_change_amt),
            "${NumberUtils.roundFormat(Strings.str2Double(tradeStatisticsDTO.priceChange, 0.0), priceDecimal)} ${refData?.fxCurrency}"))
        list.add(ContractInfoData(getString(R.string.string_change_contract),
            "${ContractUtil.getValueWithSignAndPercent(tradeStatisticsDTO.priceChangeRatio)}"))
        list.add(ContractInfoData(getString(R.string.string_24h_high),
            "${NumberUtils.roundFormat(Strings.str2Double(tradeStatisticsDTO.maxPrice, 0.0), priceDecimal)} ${refData?.fxCurrency}"))
        list.add(ContractInfoData(getString(R.string.string_24h_low),
            "${NumberUtils.roundFormat(Strings.str2Double(tradeStatisticsDTO.minPrice, 0.0), priceDecimal)} ${refData?.fxCurrency}"))
        list.add(ContractInfoData(getString(R.string.string_24h_vol),
            "${BigValueFormatUtil.format(tradeStatisticsDTO.turnover, 4)} ${refData?.currency}"))
        list.add(ContractInfoData(getString(R.string.string_trun_over_24h),
            "${BigValueFormatUtil.format(tradeStatisticsDTO.volume, 4)} ${refData?.fxCurrency}"))

        // The two open-interest rows appear only after a position total has arrived.
        positionTotalData?.apply {
            val openInterest = qty
            list.add(ContractInfoData(getString(R.string.string_open_interes, refData?.fxCurrency),
                "${BigValueFormatUtil.format(openInterest, 4)} ${refData?.fxCurrency}"))
            // The value is lastPrice divided by qty through NumberUtils.div, turned into a string
            // and formatted with 4 as the second argument.
            list.add(ContractInfoData(getString(R.string.string_open_intere, refData?.currency),
                "${BigValueFormatUtil.format("" + NumberUtils.div(tradeStatisticsDTO.lastPrice, openInterest), 4)} ${refData?.currency}"))
        }

        // Replaces the adapter's whole list on every call rather than patching rows.
        adapter.setNewInstance(list)
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribes using the symbol that is current at pause time.
        viewModel.unsubscribeFundingRate(viewModelKline.currentSymbol)
        viewModel.unsubscribePositionTotal(viewModelKline.currentSymbol)
    }

    override fun onResume() {
        super.onResume()
        // Subscribes on every resume, pairing with the unsubscribes in onPause.
        viewModel.fundingRate(viewModelKline.currentSymbol)
        viewModel.positionTotal(viewModelKline.currentSymbol)
    }
}
