/*
 * The positions come from the position list shared in ContractUserDataManager, not from this
 * fragment's view model. setListData filters that list and pushes a fresh copy into the adapter.
 * It runs again when the current symbol changes, when the checkbox toggles, on resume, and when
 * the manager reports a position change. The manager only reports changes while the fragment is
 * registered, from onResume to onPause. Row taps are dispatched by view id: some change the symbol
 * or open dialogs, others show a tip, and order and risk requests go through
 * ContractAccountDataViewModel.
 */
package io.bhex.app.ui.contract.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentContractPositionOrderBinding
import io.bhex.app.ui.contract.adapter.ContractPositionAdapter
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.ContractAccountDataViewModel
import io.bhex.app.ui.contract.viewmodel.ContractPositionOrderViewModel
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.contract.data.BaseResponseData
import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.data_manager.ContractUserDataChangeListener
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

/**
 * The user's open positions on the contract tab: those of the current symbol, or all with the
 * checkbox. A row opens the margin, TP/SL and close dialogs and the PnL poster; "close all" closes
 * every position and cancels every order.
 */
class ContractPositionOrderFragment : BaseFragment2<ContractPositionOrderViewModel, FragmentContractPositionOrderBinding>(),
    ContractUserDataChangeListener {

    /**
     * The adapter starts empty, and setListData replaces its whole contents each time it runs.
     */
    private val adapter = ContractPositionAdapter(mutableListOf(), true)

    /**
     * Created lazily on first use; ViewModelProvider(this) scopes it to this fragment, not to the
     * activity.
     */
    private val accountViewModel: ContractAccountDataViewModel by lazy {
        ViewModelProvider(this).get(ContractAccountDataViewModel::class.java)
    }

    override fun initData() {}

    override fun createObserver() {
        super.createObserver()
        // A symbol change filters the list again; when the all-contracts box is checked, the
        // result does not change.
        viewModel.currentSymbolObservable.observe(this) { setListData() }
    }

    override fun initView() {
        binding.recyclerView.init(activity, adapter)
        binding.textCancelAll.setOnClickListener {
            DialogUtils.showDialogKycTwoBtn(context, getString(R.string.string_confirmation), getString(R.string.string_cancel_all_order_tips),
                getString(R.string.string_confirm), getString(R.string.string_cancel), true, false,
                object : DialogUtils.OnButtonEventListener {
                    override fun onCancel() {}
                    override fun onConfirm() {
                        // A single call both cancels orders and closes positions, and it runs only
                        // after the user confirms.
                        accountViewModel.cancelOrderAndClosePositionRequest()
                    }
                })
        }
        // Toggling the box filters the list again straight away; no request is sent.
        binding.checkBoxAllContract.setOnCheckedChangeListener { _, _ -> setListData() }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                // postValue hands the new symbol to observers on the main thread in a later loop.
                // The list then filters down to that symbol.
                R.id.textSymbol -> viewModel.currentSymbolObservable.postValue(item.symbol)
                R.id.imageShare -> IntentUtils.goContactShare(requireActivity(), item)
                R.id.imageMarginEdit -> ContractAdjustMarginFragment.showDialog(childFragmentManager, item)
                // The listener is built for each tap, so its callbacks act on the tapped position.
                R.id.btnTPSL -> TPSLDialogDialog.showDialog(item, tpslListener(item), childFragmentManager)
                R.id.btnClose -> ClosePositionDialogDialog.showDialog(childFragmentManager, item,
                    object : ClosePositionDialogDialog.OnClosePositionListener {
                        override fun onConfirm(position: Position, isBuy: Boolean, orderType: String, price: String, qty: Int) {
                            // The close dialog's choice becomes an ordinary order on this
                            // position, built by the account view model.
                            accountViewModel.createOrder(childFragmentManager, position, isBuy, orderType, price, qty)
                        }
                    })
                R.id.textEntryPrice -> tips(getString(R.string.string_average_executed))
                R.id.textMarketPrice -> DialogUtils.showDialogTips(context, getString(R.string.string_reminder),
                    getString(R.string.string_tips_mark_price), ContractUtil.contractUrl().markPrice)
                R.id.textRealised, R.id.textUnrealizedPNL -> tips(getString(R.string.string_unrealized_profit))
                R.id.textMargin -> tips(getString(R.string.string_the_amount_of_margin))
                R.id.textValue -> tips(getString(R.string.string_the_current_notional_value))
                R.id.textLipPrice -> tips(getString(R.string.string_if_the_mark_price))
                R.id.textTPSL -> tips(getString(R.string.string_this_setting_applies))
            }
        }
    }

    /**
     * Each info label on a row opens one of these reminder dialogs with a fixed text.
     */
    private fun tips(text: String) {
        DialogUtils.showDialogTips(context, getString(R.string.string_reminder), text)
    }

    /** TP/SL of a position: a stop order closing it, or the position's own stop prices. */
    private fun tpslListener(item: Position) = object : TPLSListener {
        // This sends a stop order against the position, built from the trigger price and trigger
        // type the dialog passes.
        override fun TPLSListener(isBuy: Boolean, orderType: String, price: String, qty: Int, triggerPrice: String, triggerType: String) {
            accountViewModel.createOrder(childFragmentManager, item, isBuy, orderType, price, qty, triggerPrice, triggerType)
        }

        override fun TPLSPositionListener(stopLossPrice: String, stopWinPrice: String, stopWinType: String, trailingStop: String) {
            // Wrapping the request in a lambda lets it run either at once or after confirmation,
            // without repeating the call.
            val send = {
                accountViewModel.positionRiskSetting(item, stopLossPrice, stopWinPrice, stopWinType, trailingStop,
                    object : NetWorkObserver<BaseResponseData> {
                        override fun onShowUI(response: BaseResponseData) {
                            ContractUtil.showSuccessToast()
                        }

                        override fun onError(response: String) {
                            ContractUtil.showErrorToast(response)
                        }
                    })
            }
            // When the confirm preference is on, the request waits for the confirm dialog, and
            // cancelling it drops the request.
            if (ContractUtil.isShowTPSLDialogAgain()) {
                TPSLConfirmDialog.showDialog(childFragmentManager, TPSLPara(item.accountId, item.symbol, item.side),
                    stopLossPrice, stopWinPrice, stopWinType, trailingStop,
                    object : DialogUtils.OnButtonEventListener {
                        override fun onCancel() {}
                        override fun onConfirm() = send()
                    })
            } else {
                send()
            }
        }
    }

    private fun setListData() {
        val list = ContractUserDataManager.getInstance().positionList.filter {
            // For example, with three positions on two symbols and the box unchecked, only the
            // rows whose symbol equals the current one remain. With the box checked, all three
            // stay.
            binding.checkBoxAllContract.isChecked || Strings.equals(it.symbol, viewModel.currentSymbol)
        }
        // The close-all text hides when the filtered list is empty, even if positions exist on
        // other symbols.
        binding.textCancelAll.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        adapter.setNewInstance(list.toMutableList())
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered from resume to pause, so pushes sent while paused are missed;
        // the setListData call below catches up on them.
        ContractUserDataManager.getInstance().addContractUserDataChangeListener(this)
        setListData()
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener here pairs with adding it in onResume, so the manager holds this
        // fragment only while it is resumed.
        ContractUserDataManager.getInstance().removeContractUserDataChangeListener(this)
    }

    override fun positionChange(positionList: List<Position>) {
        // The refresh is skipped when the fragment is not attached to an activity.
        if (isAdded) setListData()
    }

    override fun accountChange(accountList: List<ContractAccountBean>) {}
}
