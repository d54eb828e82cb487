/*
 * Shows the transaction summary and order pairs of one grid robot, whose id and history flag
 * arrive through the arguments Bundle built by getInstance. initData copies those arguments into
 * robotId and isHistory. initView hides the end-time row for a running robot and binds the
 * adapter, and onResume asks the view model to load the robot order. The observer then fills each
 * text field, using a placeholder for empty values, and replaces the adapter's list.
 */
package io.bhex.app.ui.grid.ui

import android.os.Bundle
import android.view.View
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentBotTransactionsBinding
import io.bhex.app.ui.grid.adapter.GridOrderTransactionsAdapter
import io.bhex.app.ui.grid.viewmodel.BotsTransactionsViewModel
import io.bhex.app.utils.DateUtils
import io.bhex.utils.Strings

class BotTransactionsFragment : BaseFragment2<BotsTransactionsViewModel, FragmentBotTransactionsBinding>() {

    var robotId = ""
    var isHistory = false

    companion object {
        fun getInstance(
            robotId: String?,
            isHistory: Boolean
        ): BotTransactionsFragment {
            val fragment = BotTransactionsFragment()
            val bundle = Bundle()
            // A null robotId is stored as null, and initData's string template then turns it into
            // the text "null".
            bundle.putString("robotId", robotId)
            bundle.putBoolean("isHistory", isHistory)
            fragment.arguments = bundle
            return fragment
        }
    }

    var adapter: GridOrderTransactionsAdapter = GridOrderTransactionsAdapter(arrayListOf())

    override fun createObserver() {
        super.createObserver()

        viewModel.robotOrderTransactionObserver.observe(this){
            binding.textCoinPain.text = if (Strings.isNotEmpty(it.symbol)) it.symbol else getString(R.string.string_placeholder)
            binding.textTotalTransactionValue.text = if (Strings.isNotEmpty(it.transactions)) it.transactions else getString(R.string.string_placeholder)
            binding.textExchangeFeeValue.text = if (Strings.isNotEmpty(it.fee)) it.fee else getString(R.string.string_placeholder)
            // A minus sign marks a loss, shown in red. Otherwise the profit is green and gains a
            // plus, so "3.2" becomes "+3.2", while an empty value falls back to the placeholder.
            if (Strings.isNotEmpty(it.gridProfit) && it.gridProfit.contains("-")){
                binding.textTotalProfitValue.setTextColor(resources.getColor(R.color.red))
                binding.textTotalProfitValue.text = if (Strings.isNotEmpty(it.gridProfit)) it.gridProfit else getString(R.string.string_placeholder)
            }else {
                binding.textTotalProfitValue.setTextColor(resources.getColor(R.color.green))
                binding.textTotalProfitValue.text = if (Strings.isNotEmpty(it.gridProfit)) "+${it.gridProfit}" else getString(R.string.string_placeholder)
            }
            binding.textTotalProfit.text = getString(R.string.string_total_profit_fee_deducted_usdt, it.quoteCoin)
            // A running robot whose startTime is 0 has not started yet, so the time row shows the
            // wait-for-trigger text followed by the trigger price instead of a date.
            if (!isHistory && it.startTime == 0L){
                binding.textTimeValue.text = String.format("%s%s", getString(R.string.string_wait_for_trigger_price), it.triggerPrice)
            }else {
                binding.textTimeValue.text = DateUtils.getSimpleTimeFormatGrid(it.startTime)
            }
            binding.textEndTimeValue.text = DateUtils.getSimpleTimeFormatGrid(it.endTime)
            adapter.setList(it.transactoinOrderPairs)
        }
    }

    override fun initData() {
        arguments?.let {
            robotId = "${it.getString("robotId")}"
            isHistory = it.getBoolean("isHistory", false)
        }
    }

    override fun initView() {
        // A running robot has no end time, so its label and value are hidden. This check relies on
        // initData having already set isHistory.
        if (!isHistory){
            binding.textEndTime.visibility = View.GONE
            binding.textEndTimeValue.visibility = View.GONE
        }
        binding.recyclerView.init(context, adapter)
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, so the summary refreshes whenever the fragment comes back to
        // the foreground. Results arrive through the observer registered in createObserver.
        viewModel.robotOrder(robotId)
    }

}
