/*
 * Lists the user's open contract orders, for the current symbol or for every symbol, and lets the
 * user cancel one order, cancel all, or set take-profit/stop-loss on an order. The list is always
 * rebuilt by setListData from ContractUserDataManager's openOrderList. A rebuild is triggered by a
 * symbol change, the all-contracts checkbox, onResume or the change-listener callback. That
 * listener is registered only between onResume and onPause. Cancel and amend requests go through
 * ContractOpenOrderViewModel.
 */
package io.bhex.app.ui.contract.ui

import android.view.View
import com.blankj.utilcode.util.StringUtils
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentContractOpenOrderBinding
import io.bhex.app.ui.contract.adapter.ContractOpenOrderAdapter
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.ContractOpenOrderViewModel
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.NewToastUtils
import io.bhex.sdk.contract.data.BaseResponseData
import io.bhex.sdk.contract.data.user.ContractOrder
import io.bhex.sdk.contract.getErrorTextByCode
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractOpenOrderChangeListener
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

class ContractOpenOrderFragment : BaseFragment2<ContractOpenOrderViewModel, FragmentContractOpenOrderBinding>(),
    ContractOpenOrderChangeListener {

    var adapter = ContractOpenOrderAdapter(mutableListOf())

    override fun initData() {}

    override fun createObserver() {
        super.createObserver()

        viewModel.currentSymbolObservable.observe(this){
            setListData()
        }

    }

    override fun initView() {
        binding.recyclerView.init(activity, adapter)

        // Child clicks are dispatched by view id; position indexes adapter.data, which setListData
        // fills only with ContractOrder rows.
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.textTPSLValue ->{
                    var order = (adapter.data[position] as ContractOrder)
                    var tPSLListener = object : TPLSListener {
                        override fun TPLSListener(
                            isBuy: Boolean,
                            orderType: String,
                            price: String,
                            qty: Int,
                            triggerPrice: String,
                            triggerType: String
                        ) { }

                        // The chosen stop-loss, take-profit, take-profit type and trailing-stop
                        // values are forwarded for the tapped order.
                        override fun TPLSPositionListener(stopLossPrice: String, stopWinPrice: String, stopWinType:String, trailingStop : String ) {
                            // When the setting asks for confirmation again, the amendment waits
                            // for onConfirm of the TPSL confirmation dialog; otherwise it is sent
                            // at once. positionRiskSetting takes stopWinType first and
                            // stopLossPrice third, unlike this callback.
                            if (ContractUtil.isShowTPSLDialogAgain()) {
                                TPSLConfirmDialog.showDialog(
                                    childFragmentManager,
                                    TPSLPara(order.accountId,order.symbol,order.side),
                                    stopLossPrice,
                                    stopWinPrice, stopWinType, trailingStop,
                                    object : DialogUtils.OnButtonEventListener {
                                        override fun onCancel() {}

                                        override fun onConfirm() {
                                            positionRiskSetting(
                                                order,
                                                stopWinType, stopWinPrice, stopLossPrice, trailingStop
                                            )
                                        }
                                    })
                            }else{
                                positionRiskSetting(
                                    order,
                                    stopWinType,stopWinPrice,stopLossPrice,trailingStop
                                )
                            }
                        }
                    }

                    // Opens the TPSL editor for this order; its result comes back through
                    // tPSLListener above.
                    TPSLDialogDialog.showDialog(order,tPSLListener,this.childFragmentManager)

                }
                R.id.textSymbol ->{
                    // Posting the tapped symbol fires the observer in createObserver, which
                    // rebuilds the list.
                    viewModel.currentSymbolObservable.postValue((adapter.data[position] as ContractOrder).symbol)
                }
                R.id.btnClose ->{
                    // The order is captured before the login callback, so a later list refresh
                    // cannot change which id is cancelled.
                    val cancelOrder = adapter.data[position] as ContractOrder
                    // The cancel confirmation appears only after login succeeds.
                    UserInfo.LoginAndGoin(context, object : LoginResultCallback() {
                        override fun onLoginSucceed() {
                            super.onLoginSucceed()
                            DialogUtils.showDialogKycTwoBtn(
                                context,
                                getString(R.string.string_confirmation),
                                getString(R.string.string_cancel_order_tips),
                                getString(R.string.string_confirm),
                                getString(R.string.string_cancel),
                                true, false,
                                object : DialogUtils.OnButtonEventListener {
                                    override fun onCancel() {}
                                    override fun onConfirm() {
                                        viewModel.cancelOrderRequest(cancelOrder.id)
                                    }
                                })
                        }
                    })
                }
            }
        }

        // Confirmation comes before the view model's cancel-all request; the button is visible
        // only when the filtered list has rows.
        binding.textCancelAll.setOnClickListener {
            DialogUtils.showDialogKycTwoBtn(
                context,
                getString(R.string.string_confirmation),
                getString(R.string.string_cancel_all_order_tips),
                getString(R.string.string_confirm),
                getString(R.string.string_cancel),
                true, false,
                object : DialogUtils.OnButtonEventListener {
                    override fun onCancel() {}
                    override fun onConfirm() {
                        viewModel.cancelOrderAndClosePositionRequest()
                    }
                })
        }
        binding.checkBoxAllContract.setOnCheckedChangeListener { _, _ ->
            setListData()
        }
    }

    /**
     * Sends the amendment through the view model; success needs no UI here, and errors become
     * toasts.
     */
    private fun positionRiskSetting(
        contractOrder: ContractOrder,
        stopWinType: String,
        stopWinPrice: String,
        stopLossPrice: String,
        trailingStop: String
    ) {
        viewModel.amendAdvancedOrder(contractOrder,stopWinType,stopWinPrice,stopLossPrice, trailingStop, object : NetWorkObserver<BaseResponseData>{
            override fun onError(response: String) {
                // The error response is read as a numeric code, with 0 when it is not a number.
                // For example, a response of "24005" shows the order-price message with the
                // symbol's tick, and a symbol missing from the map formats a null tick. Any other
                // code shows its mapped error text.
                val i = Strings.str2Int(response, 0)
                if (i == 24005){
                    val refData = ContractConfigManager.getInstance().symbolMap.get(contractOrder.symbol)
                    NewToastUtils.showShort(
                        StringUtils.getString(
                            R.string.string_order_price_should_be,
                            refData?.tick
                        )
                    )
                }else {
                    NewToastUtils.showShort(getErrorTextByCode(i))
                }
                // Runs for every error, after the code-specific toast above.
                ContractUtil.showErrorToast(response)
            }

            override fun onShowUI(response: BaseResponseData) {}
        })
    }

    /**
     * Filters the manager's open orders: with the all-contracts box checked every order passes,
     * otherwise only orders whose symbol equals viewModel.currentSymbol. Example: orders for A, A
     * and B with current symbol A give two rows, and checking the box gives three.
     */
    private fun setListData() {
        val openOrderList = ContractUserDataManager.getInstance().openOrderList
        val reList = mutableListOf<ContractOrder>()
        for (order in openOrderList){
            if (binding.checkBoxAllContract.isChecked || Strings.equals(order.symbol,viewModel.currentSymbol)){
                reList.add(order)
            }
        }
        // Hides cancel-all when no order matches, so it is never offered on an empty list.
        binding.textCancelAll.visibility = if (reList.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter.setNewInstance(reList.toMutableList())
    }

    override fun onPause() {
        super.onPause()
        // Unregistered while paused, so order changes in the background do not rebuild this list.
        ContractUserDataManager.getInstance().removeContractOpenOrderChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered before the rebuild; setListData then catches up on changes
        // missed while paused.
        ContractUserDataManager.getInstance().addContractOpenOrderChangeListener(this)
        setListData()
    }

    /**
     * The pushed list is ignored; setListData rereads the manager's list and applies the current
     * filter.
     */
    override fun openOrderList(list: List<ContractOrder>) {
        setListData()
    }

}
