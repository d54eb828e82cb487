package io.bhex.app.ui.contract.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.databinding.FragmentHomeContractBinding
import io.bhex.app.flutter.OpenFlutterPage
import io.bhex.app.ui.contract.guide.Controller
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.ContractAccountDataViewModel
import io.bhex.app.ui.contract.viewmodel.ContractBaseViewModel
import io.bhex.app.ui.contract.viewmodel.ContractConfigViewModel
import io.bhex.app.ui.contract.viewmodel.ContractHomeViewModel
import io.bhex.app.ui.contract.viewmodel.MenuCallBack
import io.bhex.app.ui.contract.viewmodel.contractTradePageIsIdle
import io.bhex.app.ui.market.ui.SearchContractDialog
import io.bhex.app.ui.market.ui.SearchContractFragment
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NewToastUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.dialog.BaseDialogBean
import io.bhex.app.utils.dialog.BaseDialogListAdapter
import io.bhex.app.view.groupview.contract.CreateOrderView
import io.bhex.app.view.groupview.contract.GetContractInput
import io.bhex.app.view.textinput.InputViewPrice
import io.bhex.sdk.contract.data.BaseResponseData
import io.bhex.sdk.contract.data.para.OrderRequest
import io.bhex.sdk.contract.data.para.RiskSetting
import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.contract.data.user.ContractOrder
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractOpenOrderChangeListener
import io.bhex.sdk.data_manager.ContractReconnectListener
import io.bhex.sdk.data_manager.ContractUserDataChangeListener
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.data_manager.ContractWebSocketManager
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings

/**
 * The contract tab: the symbol's book and chart, the order form (type, price, quantity by number or
 * share of the maximum, TP/SL, reduce-only) with its buy and sell buttons, the account's margin
 * mode, leverage and position mode, and the positions and open orders below. The settings menu and
 * the form's labels open the contract dialogs.
 */
class ContractTradeFragment : BaseFragment2<ContractHomeViewModel, FragmentHomeContractBinding>(), GetContractInput,
    MenuCallBack, ContractUserDataChangeListener, ContractOpenOrderChangeListener {

    private val accountViewModel: ContractAccountDataViewModel by lazy {
        ViewModelProvider(this).get(ContractAccountDataViewModel::class.java)
    }
    private val configViewModel: ContractConfigViewModel by lazy {
        ViewModelProvider(this).get(ContractConfigViewModel::class.java)
    }

    private val orderViews: List<CreateOrderView>
        get() = binding.run { listOf(viewOpenLong, viewOpenShort, viewCloseLong, viewCloseShort, viewOneWayBuy, viewOneWaySell) }

    private val symbol: String get() = viewModel.currentSymbol
    @get:JvmName("currentCurrency")
    private val currency: String get() = viewModel.currentCurrency

    override fun initView() {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentBookOrder, BookOrderFragment())
            .replace(R.id.fragmentKline, KLineFragmentSimple())
            .commitNow()
        binding.guide.root.visibility = View.GONE
        orderViews.forEach { it.setContractInput(this) }

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) ContractPositionOrderFragment() else ContractOpenOrderFragment()
        }
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.string_positions else R.string.string_open_orders)
        }.attach()

        binding.smartRefresh.setOnRefreshListener {
            it.finishRefresh(1000)
            ContractWebSocketManager.reConnect(object : ContractReconnectListener {
                override fun reconnectSuccess() {
                    ContractUserDataManager.getInstance().tradingDataRequest()
                }
            })
        }
        // The book holds its updates while the form scrolls.
        binding.scrollView.setOnScrollChangeListener { v: View, _: Int, _: Int, _: Int, _: Int ->
            contractTradePageIsIdle = false
            v.removeCallbacks(idleAgain)
            v.postDelayed(idleAgain, 500)
        }

        initForm()
        initSettings()
    }

    private val idleAgain = Runnable { contractTradePageIsIdle = true }

    private fun initForm() {
        binding.apply {
            inputPrice.setInputViewOnClickListener(stepBy(inputPrice, true))
            inputTriggerPrice.setInputViewOnClickListener(stepBy(inputTriggerPrice, true))
            inputAmount.setInputViewOnClickListener(stepBy(inputAmount, false))
            inputAmount.setDecimalLength(0)
            val refresh = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = refreshOrderViews()
            }
            inputPrice.addTextWatcher(refresh)
            inputAmount.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A typed quantity leaves the share slider; a share set by the slider keeps it.
                    if (inputAmount.isProgressInput) {
                        inputAmount.cancelProgressInput()
                    } else {
                        stepView.setStepProgress(0f)
                    }
                    refreshOrderViews()
                }
            })
            stepView.setStepCount(5)
            stepView.setOnProgressListener { progress ->
                inputAmount.setEditTextByProgress(if (progress <= 0f) "" else "${(progress * 100).toInt()}%")
            }
            orderType.setOnClickListener { chooseOrderType() }
            textOrderType.setOnClickListener { chooseOrderType() }
            imageContractTips.setOnClickListener { OrderModeTypeDesDialog.showDialog(childFragmentManager) }
            radioSide.setOnCheckedChangeListener { _, _ -> showOrderViews() }
            checkBoxReduceOnly.setOnCheckedChangeListener { _, _ -> refreshOrderViews() }
            checkBoxTPSL.setOnCheckedChangeListener { _, checked ->
                editTextTP.visibility = if (checked) View.VISIBLE else View.GONE
                editTextSL.visibility = if (checked) View.VISIBLE else View.GONE
            }
            editTextTP.visibility = View.GONE
            editTextSL.visibility = View.GONE
            textTPSL.setOnClickListener {
                DialogUtils.showDialogTips(context, getString(R.string.string_reminder), getString(R.string.string_this_setting_applies))
            }
            rbMark.isChecked = true
        }
    }

    private fun initSettings() {
        binding.apply {
            llTradingPair.setOnClickListener { chooseSymbol() }
            textSymbol.setOnClickListener { chooseSymbol() }
            imageKline.setOnClickListener { IntentUtils.goContactKline(requireActivity(), symbol) }
            imageContractSetting.setOnClickListener { viewModel.showMenu(this@ContractTradeFragment, this@ContractTradeFragment) }
            imageCalculator.setOnClickListener {
                if (ContractConfigManager.getInstance().getCurrentSymbol(symbol) != null) {
                    OpenFlutterPage.contractCalculatorPage(requireContext(), symbol, currency)
                }
            }
            imageTransfer.setOnClickListener { loggedIn { IntentUtils.goTransferSpot2Contract(requireActivity(), currency) } }
            imageOrder.setOnClickListener { loggedIn { IntentUtils.contractTransPage(requireActivity(), currency) } }
            textMarginType.setOnClickListener { adjustMarginMode() }
            textLever.setOnClickListener { adjustLeverage() }
            textCreateOrderWay.setOnClickListener { adjustPositionMode(getString(R.string.string_position_mode)) }
            textCurrentCurrency.setOnClickListener { adjustAssetMode() }
        }
    }

    override fun initData() {}

    override fun createObserver() {
        super.createObserver()
        viewModel.currentSymbolObservable.observe(this) {
            if (Strings.isNotEmpty(it)) {
                CacheUtils.put("ContractSymbolId", it)
                binding.inputPrice.setEditText("")
                binding.inputTriggerPrice.setEditText("")
                showSymbol()
            }
        }
        viewModel.currentCurrencyObservable.observe(this) { showAccount() }
        viewModel.orderTypeKeyObservable.observe(this) { showOrderType(it) }
        viewModel.inputPriceObservable.observe(this) {
            if (Strings.isNotEmpty(it) && binding.inputPrice.editEnable) binding.inputPrice.setEditText(it)
        }
        viewModel.tradeStatisticsDataObservable.observe(this) {
            val last = it?.tradeStatistics?.lastPrice
            if (Strings.equalsIgnoreCase(it?.tradeStatistics?.symbol, symbol) && Strings.isNotEmpty(last)) {
                if (binding.inputPrice.editEnable && Strings.isEmpty(binding.inputPrice.editText)) {
                    binding.inputPrice.setEditText(NumberUtils.roundDownString(last, priceDecimal()))
                }
                binding.rate.text = ContractUtil.getFiatPriceValueApproximateEqual(currency, last!!)
                refreshOrderViews()
            }
        }
        ContractUserDataManager.getInstance().reconnectContractTrade.observe(this) {
            // Signed in on the trade socket: the account's data, asked for before, comes now.
            if (it == true) ContractUserDataManager.getInstance().run { tradingDataRequest(); openOrderRequest() }
            showAccount()
        }
        accountViewModel.createOrderSuccessObserver.observe(this) {
            if (it == true) {
                binding.inputAmount.setEditText("")
                binding.stepView.setStepProgress(0f)
            }
        }
    }

    /** Opens the pair given (from the home screen, a K-line or a deep link). */
    fun switchSymbolId(symbolId: String?, isBuy: Boolean) {
        if (Strings.isNotEmpty(symbolId)) ContractBaseViewModel.currentSymbol.value = symbolId
        if (view != null) binding.textOpen.isChecked = true
    }

    override fun onResume() {
        super.onResume()
        ContractUserDataManager.getInstance().addContractUserDataChangeListener(this)
        ContractUserDataManager.getInstance().addContractOpenOrderChangeListener(this)
        // A login after the trade socket opened has not signed it in yet.
        if (UserInfo.isLogin() && ContractUserDataManager.getInstance().accountList.isEmpty()) {
            ContractUserDataManager.getInstance().contractLogin(null)
        }
        showAccount()
    }

    override fun onPause() {
        super.onPause()
        ContractUserDataManager.getInstance().removeContractUserDataChangeListener(this)
        ContractUserDataManager.getInstance().removeContractOpenOrderChangeListener(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The guide screen's "trading guide" entry walks through this page.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Controller(requireActivity(), binding).show()
        }
    }

    private fun loggedIn(action: () -> Unit) {
        UserInfo.LoginAndGoin(context, object : io.bhex.sdk.login.LoginResultCallback() {
            override fun onLoginSucceed() = action()
        })
    }

    private fun priceDecimal() = ContractConfigManager.getInstance().getSymbolPriceDecimal(symbol)

    /** +/- on a price field moves it by the symbol's tick, on the quantity field by one contract. */
    private fun stepBy(input: InputViewPrice, isPrice: Boolean) = object : InputViewPrice.InputViewOnClickListener {
        private fun step(text: String?, sign: Int): String {
            val tick = if (isPrice) ContractConfigManager.getInstance().symbolMap[symbol]?.tick ?: "1" else "1"
            val value = NumberUtils.add(if (Strings.isEmpty(text) || text!!.contains("%")) "0" else text, NumberUtils.mul(tick, "$sign").toString())
            return if (value <= 0) "" else NumberUtils.roundDownString(value.toString(), if (isPrice) priceDecimal() else 0)
        }

        override fun add(text: String?) = step(text, 1)
        override fun minus(text: String?) = step(text, -1)
    }

    private fun chooseSymbol() {
        SearchContractDialog(object : SearchContractFragment.OnItemClickListener {
            override fun onItemClick(item: CoinPairBean, pos: Int) {
                viewModel.currentSymbolObservable.value = item.symbolId
            }

            override fun dismiss() {}
        }).show(childFragmentManager, "dialog")
    }

    private fun chooseOrderType() {
        val key = viewModel.orderTypeKeyObservable.value?.key ?: "Limit"
        DialogUtils.showCommonDialog(context, null, true, viewModel.getOrderTypeList(key), object : BaseDialogListAdapter.OnItemListener {
            override fun onItemListener(bean: BaseDialogBean, dialog: AlertDialog) {
                dialog.dismiss()
                viewModel.orderTypeKeyObservable.value = bean
            }
        })
    }

    private fun showOrderType(bean: BaseDialogBean) {
        binding.apply {
            textOrderType.text = bean.name
            val trigger = viewModel.hasTriggerPrice()
            inputTriggerPrice.visibility = if (trigger) View.VISIBLE else View.GONE
            rgPriceSource.visibility = if (trigger) View.VISIBLE else View.GONE
            inputPrice.setEditEnable(viewModel.getOrderTypeKey() != "Market")
        }
        viewModel.heightChangeToggle()
        refreshOrderViews()
    }

    private fun showSymbol() {
        val refData = ContractConfigManager.getInstance().symbolMap[symbol]
        binding.textSymbol.text = symbol
        binding.inputPrice.setDecimalLength(priceDecimal())
        binding.inputTriggerPrice.setDecimalLength(priceDecimal())
        binding.isBeta.visibility = if (refData?.sim == true) View.VISIBLE else View.GONE
        showAccount()
    }

    /** The account's settings for the symbol and currency: margin mode, leverage, position mode, available. */
    private fun showAccount() {
        if (!isAdded) return
        binding.apply {
            textCurrentCurrency.text = currency
            val setting = accountViewModel.getCurrentAccountSetting()
            textMarginType.text = getString(if (setting?.individualPosition == true) R.string.string_isolated else R.string.string_cross)
            textLever.text = accountViewModel.getPositionLeverageValue()
            textCreateOrderWay.text = getString(if (isTwoWay()) R.string.string_hedge_mode else R.string.string_one_way_mode)
            textAvailableValue.text = if (UserInfo.isLogin()) "${NumberUtils.roundDownString(availableCash(), coinUnitWeb())} $currency"
            else getString(R.string.string_placeholder)
        }
        showOrderViews()
        showTabCounts()
    }

    private fun isTwoWay() = accountViewModel.getCurrentAccountSetting()?.twoWayPosition == true

    /** Hedge mode opens and closes each side apart; one-way mode has a buy and a sell button. */
    private fun showOrderViews() {
        binding.apply {
            val twoWay = isTwoWay()
            val open = textOpen.isChecked || !textClose.isChecked
            radioSide.visibility = if (twoWay) View.VISIBLE else View.GONE
            checkBoxReduceOnly.visibility = if (twoWay) View.GONE else View.VISIBLE
            viewOpenLong.visibility = if (twoWay && open) View.VISIBLE else View.GONE
            viewOpenShort.visibility = if (twoWay && open) View.VISIBLE else View.GONE
            viewCloseLong.visibility = if (twoWay && !open) View.VISIBLE else View.GONE
            viewCloseShort.visibility = if (twoWay && !open) View.VISIBLE else View.GONE
            viewOneWayBuy.visibility = if (twoWay) View.GONE else View.VISIBLE
            viewOneWaySell.visibility = if (twoWay) View.GONE else View.VISIBLE
        }
        refreshOrderViews()
    }

    private fun refreshOrderViews() {
        if (!isAdded) return
        orderViews.filter { it.visibility == View.VISIBLE }.forEach {
            it.setButtonText()
            if (UserInfo.isLogin()) it.setCostAndMaxValue()
        }
    }

    private fun showTabCounts() {
        val positions = ContractUserDataManager.getInstance().positionList.size
        val orders = ContractUserDataManager.getInstance().openOrderList.size
        binding.tabLayout.getTabAt(0)?.text = if (positions == 0) getString(R.string.string_positions) else getString(R.string.string_positions_d, positions)
        binding.tabLayout.getTabAt(1)?.text = if (orders == 0) getString(R.string.string_open_orders) else getString(R.string.string_open_orders_d, orders)
    }

    // ---- GetContractInput: what the buy and sell buttons read ----

    override fun inputValue(): String = binding.inputAmount.editText

    /** The contracts one USDT pays for at the order's price: 1 ÷ one contract's value, rounded up so the margin shown is never too high. */
    override fun priceToUSDT(): String {
        val price = if (binding.inputPrice.editEnable && Strings.isNotEmpty(binding.inputPrice.editText)) binding.inputPrice.editText
        else ContractConfigManager.getInstance().getMarkPrice(symbol)
        val unit = ContractConfigManager.getInstance().symbolMap[symbol]?.valuePerUnit ?: "1"
        val value = java.math.BigDecimal(NumberUtils.mul(price, unit).toString())
        return if (value.signum() == 0) "0" else java.math.BigDecimal.ONE.divide(value, 16, java.math.RoundingMode.CEILING).toPlainString()
    }

    override fun getCurrency(): String = currency

    override fun coinUnitWeb(): Int = ContractConfigManager.getInstance().coinUnitWeb(currency)

    override fun availableCash(): String =
        ContractUserDataManager.getInstance().findContractAccountByToken(currency)?.availableCash ?: "0"

    override fun getLevel(): Int = accountViewModel.getPositionLeverage()?.positionLeverage ?: 10

    override fun amount(isBuy: Boolean): Int =
        ContractUserDataManager.getInstance().getQty(symbol, currency, if (isBuy) "Long" else "Short")

    override fun closableQty(isBuy: Boolean): Int =
        ContractUserDataManager.getInstance().getClosableQty(symbol, currency, if (isBuy) "Long" else "Short")

    override fun reduceOnly(): Boolean = !isTwoWay() && binding.checkBoxReduceOnly.isChecked

    override fun createOrderOnClickListener(isOpen: Boolean, isBuy: Boolean, qty: Int) {
        if (!UserInfo.isLogin()) {
            IntentUtils.goLogin(requireContext(), null)
            return
        }
        val account = ContractUserDataManager.getInstance().findContractAccountByToken(currency)
        if (account == null) {
            NewToastUtils.showShort(getString(R.string.string_wait_retry))
            return
        }
        if (qty <= 0) {
            NewToastUtils.showShort(getString(R.string.string_please_enter_valid_amount))
            return
        }
        val request = OrderRequest()
        request.accountId = account.accountId
        request.symbol = symbol
        request.openPosition = isOpen
        request.side = if (isBuy) "Buy" else "Sell"
        request.qty = qty
        request.orderType = viewModel.getOrderTypeKey()
        request.tif = viewModel.getTif()
        if (request.orderType == "Limit") {
            request.price = binding.inputPrice.editText
            if (Strings.doubleIsZero(request.price)) {
                NewToastUtils.showShort(getString(R.string.string_please_enter_valid_price))
                return
            }
        }
        if (viewModel.hasTriggerPrice()) {
            request.triggerPrice = binding.inputTriggerPrice.editText
            request.triggerType = when (binding.rgPriceSource.checkedRadioButtonId) {
                binding.rbIndex.id -> ContractUtil.INDEX
                binding.rbLast.id -> ContractUtil.LAST
                else -> ContractUtil.MARK
            }
            if (Strings.doubleIsZero(request.triggerPrice)) {
                NewToastUtils.showShort(getString(R.string.string_please_enter_valid_price))
                return
            }
        }
        val risk = RiskSetting()
        if (isOpen && binding.checkBoxTPSL.isChecked) {
            risk.stopWinPrice = binding.editTextTP.text.toString().ifEmpty { null }
            risk.stopLossPrice = binding.editTextSL.text.toString().ifEmpty { null }
            risk.stopWinType = "Market"
        }
        if (ContractUtil.isShowDialogAgain()) {
            CreateOrderConfirmDialog.showDialog(childFragmentManager, request, risk, object : CreateOrderConfirmDialog.CreateOrderConfirmListener {
                override fun createOrderConfirm() = accountViewModel.contractCreateOrder(request, risk)
            })
        } else {
            accountViewModel.contractCreateOrder(request, risk)
        }
    }

    // ---- MenuCallBack: the settings menu ----

    override fun adjustMarginMode() {
        val setting = accountViewModel.getCurrentAccountSetting() ?: return loggedIn {}
        val key = if (setting.individualPosition) "Isolated" else "Cross"
        DialogUtils.showCommonDialog(context, getString(R.string.string_margin_mode), true, viewModel.getMarginTypeList(key),
            object : BaseDialogListAdapter.OnItemListener {
                override fun onItemListener(bean: BaseDialogBean, dialog: AlertDialog) {
                    dialog.dismiss()
                    val isolated = bean.key == "Isolated"
                    if (isolated == setting.individualPosition) return
                    accountViewModel.changeIndividualPosition(isolated, settingChanged {
                        setting.individualPosition = isolated
                    })
                }
            })
    }

    override fun adjustLeverage() {
        val symbolSetting = accountViewModel.getPositionLeverage() ?: return loggedIn {}
        ContractAdjustLeverageDialog.showDialog(childFragmentManager, configViewModel.getMaxLeverage(symbol),
            "${symbolSetting.positionLeverage}", symbolSetting, object : ContractAdjustLeverageDialog.OnLeverageListener {
                override fun setLeverage(leverage: Int) {
                    symbolSetting.positionLeverage = leverage
                    showAccount()
                }

                override fun dismiss() {}
            })
    }

    override fun riskLimit() {
        RiskLimitDialog.showDialog(symbol, getLevel(), childFragmentManager)
    }

    /** The margin currency of the contract account used for this symbol. */
    override fun adjustAssetMode() {
        DialogUtils.showCommonDialog(context, getString(R.string.string_asset_mode), true, configViewModel.getMarginList(symbol, currency),
            object : BaseDialogListAdapter.OnItemListener {
                override fun onItemListener(bean: BaseDialogBean, dialog: AlertDialog) {
                    dialog.dismiss()
                    viewModel.currentCurrencyObservable.value = bean.key
                }
            })
    }

    private fun adjustPositionMode(title: String) {
        accountViewModel.getCurrentAccountSetting() ?: return loggedIn {}
        ContractPositionModeDialogFragment.showDialog(childFragmentManager, title, isTwoWay(), object : OnButtonPositionModeListener {
            override fun onChangeSuccess(isTwoWayPosition: Boolean) {
                accountViewModel.getCurrentAccountSetting()?.twoWayPosition = isTwoWayPosition
                showAccount()
            }

            override fun dismiss() {}
        })
    }

    private fun settingChanged(apply: () -> Unit) = object : NetWorkObserver<BaseResponseData> {
        override fun onShowUI(response: BaseResponseData) {
            apply()
            ContractUtil.showSuccessToast()
            showAccount()
        }

        override fun onError(response: String) = ContractUtil.showErrorToast(response)
    }

    // ---- user data pushed by the trade socket ----

    override fun positionChange(positionList: List<Position>) {
        if (isAdded) {
            showTabCounts()
            refreshOrderViews()
        }
    }

    override fun accountChange(accountList: List<ContractAccountBean>) {
        if (isAdded) showAccount()
    }

    override fun openOrderList(openOrderList: List<ContractOrder>) {
        if (isAdded) showTabCounts()
    }
}
