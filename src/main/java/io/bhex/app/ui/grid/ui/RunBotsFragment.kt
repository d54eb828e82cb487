/*
 * Shows the grid bots that are running, filtered to one trading pair or, when the all-pairs
 * checkbox is ticked, to every pair. refreshList asks the view model for the list matching
 * getSymbolId(), and gridDetailListObserver puts the result into the adapter. Stop requests come
 * from a row button or the cancel-all button and pass through a confirmation dialog to
 * robotCancel; the cancel observers then refresh the list. A lifecycle timer polls
 * gridCreateCancel to drive the loading overlay, and a separate one-second task advances each
 * bot's displayed running time. coinPairBean must be set by onVisibleFirst or switchCoin before
 * getSymbolId runs with the checkbox unticked.
 */
package io.bhex.app.ui.grid.ui

import androidx.core.view.isVisible
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentRunBotsBinding
import io.bhex.app.ui.dialog.TwoConfirmDialogFragment
import io.bhex.app.ui.grid.adapter.RuningBotsAdapter
import io.bhex.app.ui.grid.viewmodel.RunBotsViewModel
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.ThreadUtilsEx
import io.bhex.utils.timer.TimerLifecycle
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ThreadUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 *
 * Description: 运行中的机器人
 *
 */
class RunBotsFragment : BaseFragment2<RunBotsViewModel, FragmentRunBotsBinding>() {

    /**
     * Pair used for filtering when the all-pairs checkbox is off.
     */
    private lateinit var coinPairBean: CoinPairBean
    /**
     * Starts empty and is replaced through setList each time a list response arrives.
     */
    private val adapter = RuningBotsAdapter(ArrayList())
    /**
     * Kept so onDestroyView can cancel the repeating tick.
     */
    private var tickTask: ThreadUtils.SimpleTask<String?>? = null

    override fun createObserver() {
        super.createObserver()
        viewModel.cancelSuccessObserver.observe(this, {
            // 停单成功进行刷新
            refreshList()
        })
        // Fires while the timer polls. The overlay stays shown as long as isCanceling is true.
        viewModel.createCancelObserver.observe(this, {
            if (binding.llLoading.isVisible && !it.isCanceling) {
                ToastUtils.showShort(getString(R.string.string_cancel_grid_success))
                refreshList()
            }
            binding.llLoading.isVisible = it.isCanceling
        })
        viewModel.gridDetailListObserver.observe(this, {
            adapter.setList(it)
        })
    }

    /**
     * An empty string requests every pair; otherwise the selected pair's symbolId is sent.
     */
    fun getSymbolId(): String {
        return if (binding.checkboxAllPairs.isChecked) "" else coinPairBean.symbolId
    }

    override fun initData() {
    }

    override fun initView() {
        // Each tick polls the cancel state with the current filter; the results arrive on
        // createCancelObserver.
        lifecycle.addObserver(TimerLifecycle(1000) { viewModel.gridCreateCancel(getSymbolId(), "2") })
        // The background step does no work; onSuccess acts as the tick, raising viewModel.count
        // and advancing durations.
        val task = object : ThreadUtils.SimpleTask<String?>() {
            override fun doInBackground(): String? = null
            override fun onSuccess(result: String?) {
                viewModel.count++
                timerTask()
            }
        }
        tickTask = task
        // Runs once per second until onDestroyView cancels it.
        ThreadUtilsEx.executeByCachedAtFixRate(task, 1, TimeUnit.SECONDS)
        binding.apply {
            textCancelAll.setTextColor(if (CommonUtil.isBlackMode()) SkinColorUtil.getColor(requireContext(), R.color.green) else SkinColorUtil.getColor(requireContext(), R.color.text_new_color_20))
            recyclerView.init(context, adapter)
            // Row child clicks are told apart by view id; the bean comes from the clicked
            // position.
            adapter.setOnItemChildClickListener { _, view, position ->
                val bean = adapter.getItem(position)
                when {
                    view.id == R.id.textCancel -> {
                        // Confirming stops only this robot; discarding does nothing.
                        TwoConfirmDialogFragment(
                            getString(R.string.string_confirmation),
                            getString(R.string.string_stop_one_grid),
                            getString(R.string.string_stop_one),
                            getString(R.string.string_discard),
                            { viewModel.robotCancel(bean.robotId) },
                            { },
                        ).show(childFragmentManager, "")
                    }
                    view.id == R.id.textShare -> IntentUtils.goGridShareProfit(requireActivity(), bean)
                    view.id == R.id.textDetails -> IntentUtils.goRunBotDetails(requireActivity(), bean.robotId, bean.symbolId)
                }
            }

            textCancelAll.setOnClickListener {
                // robotCancel without an id is the stop-all request.
                TwoConfirmDialogFragment(
                    getString(R.string.string_confirmation),
                    getString(R.string.string_stop_all_grid),
                    getString(R.string.string_stop_all),
                    getString(R.string.string_discard),
                    { viewModel.robotCancel() },
                    { },
                ).show(childFragmentManager, "")
            }
            // Ticking the box changes the getSymbolId result, so the list is reloaded.
            checkboxAllPairs.setOnCheckedChangeListener { _, _ -> refreshList() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the page comes back to the foreground.
        refreshList()
    }

    override fun onDestroyView() {
        // Cancelled before super so no tick reaches timerTask after the view is gone.
        tickTask?.cancel()
        tickTask = null
        super.onDestroyView()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        // A pair that switchCoin set since the page was created is kept.
        if (this::coinPairBean.isInitialized) return
        // Falls back to BTCUSDT from bbSymbolMap when no "symbols" argument was passed.
        val coinPair = arguments?.getSerializable("symbols") as CoinPairBean?
        this.coinPairBean = if (coinPair == null) {
            AppConfigManager.getInstance().bbSymbolMap["BTCUSDT"]!!
        } else {
            coinPair
        }
    }

    fun switchCoin(symbolId: String?) {
        // Replaces the filter pair and reloads the list straight away.
        this.coinPairBean = AppConfigManager.getInstance().bbSymbolMap[symbolId]!!
        refreshList()
    }

    /**
     * Called on every tick. It adds 1000 to the duration of each bot whose startTime is above
     * zero, then redraws. For example, a duration of 5000 becomes 6000, while bots with startTime
     * 0 keep their value.
     */
    fun timerTask() {
        if (CollectionUtils.isNotEmpty(adapter.data)) {
            for (bean in adapter.data) {
                if (bean.startTime > 0) bean.duration = bean.duration + 1000
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun refreshList() {
        viewModel.refresh(getSymbolId())
    }
}
