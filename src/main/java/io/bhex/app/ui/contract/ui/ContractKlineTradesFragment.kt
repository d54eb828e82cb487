/*
 * Shows the recent trades for the contract K-line screen. The observer replaces the adapter's rows
 * on each trades emission, while initView sets up the list and reports touch state back to the
 * same shared view model.
 */
package io.bhex.app.ui.contract.ui

import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentContractKlineTradesBinding
import io.bhex.app.ui.contract.adapter.ContractTradesAdapter
import io.bhex.app.ui.contract.viewmodel.KLineActivityViewModel
import io.bhex.mvvm.base.BaseViewModel

class ContractKlineTradesFragment : BaseFragment2<BaseViewModel, FragmentContractKlineTradesBinding>() {

    /**
     * Activity-scoped, so this fragment reads the same trades stream and writes the same touch
     * flag as the rest of the K-line screen.
     */
    private val viewModelKline by lazy {
        ViewModelProvider(requireActivity()).get(KLineActivityViewModel::class.java)
    }

    private val adapter by lazy {
        ContractTradesAdapter(mutableListOf())
    }

    override fun initData() {}

    override fun createObserver() {
        viewModelKline.contractTradesObservable.observe(this) {
            //如果页面未空闲 或者不是可视页，则不更新
            if (!viewModelKline.isPageIdle()
                || !isVisibleToUser
            ) {
                return@observe
            }
            // A copy is handed to the adapter; a null emission passes null.
            adapter.setNewInstance(it?.toMutableList())
        }
    }

    override fun initView() {
        binding.textAmount.text = getString(R.string.string_amount_value, "USDT")
        binding.recyclerView.init(context, adapter)
        binding.recyclerView.setOnTouchListener { _, event ->
            viewModelKline.isTouching = event.action == MotionEvent.ACTION_DOWN
                    || event.action == MotionEvent.ACTION_MOVE
            // Returning false leaves the event unconsumed so the list still scrolls.
            false
        }
    }

}
