/*
 * Runs a grid-bot creation screen with two tabs. In the AI tab, the price range and grid count
 * come from getRobotAi. In the individual tab, the user types the range, grid count, spacing and
 * optional trigger, stop-loss and close prices. Moving a slider handle or typing an amount turns a
 * share of the user's balance into an investment. Each change re-checks that tab's submit button
 * against the balance, the minimum investment and the pause notice, all held in the view model's
 * observables. Price and grid edits call gridParamsValid, whose gridParams reply supplies the
 * profit rate and the minimum investment. A submit passes login, a max-amount warning, the
 * authenticator check and a sub-account check before createReview sends a preview; confirming the
 * preview sends createConfirm, and a one-second timer polls gridCreateCancel for progress and the
 * result.
 */
package io.bhex.app.ui.grid.ui

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.databinding.FragmentCreateBotBinding
import io.bhex.app.ui.dialog.TwoConfirmDialogFragment
import io.bhex.app.ui.grid.viewmodel.CreateBotViewModel
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.NumberUtils.div
import io.bhex.app.utils.NumberUtils.mul
import io.bhex.app.utils.NumberUtils.round
import io.bhex.app.utils.NumberUtils.roundFormat
import io.bhex.app.utils.NumberUtils.roundFormatDown
import io.bhex.app.view.NewAlertDialog
import io.bhex.app.view.PointLengthFilter
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.grid.bean.CreateCancelResponse
import io.bhex.sdk.grid.bean.CreateReviewResponse
import io.bhex.sdk.grid.bean.EventGridCopy
import io.bhex.sdk.grid.bean.GridNoticeResponse
import io.bhex.sdk.grid.bean.GridParamsRequest
import io.bhex.sdk.grid.bean.GridParamsReviewResponse
import io.bhex.sdk.grid.bean.NewRobotAIRequest
import io.bhex.sdk.grid.bean.ReviewRobotRequest
import io.bhex.sdk.grid.bean.RobotDetailResponse
import io.bhex.sdk.grid.bean.UserAssets
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings
import io.bhex.utils.Strings.equalsIgnoreCase
import io.bhex.utils.Strings.isEmpty
import io.bhex.utils.Strings.isNotEmpty
import io.bhex.utils.Strings.mathCompares
import io.bhex.utils.Strings.str2Float
import io.bhex.utils.Strings.str2Int
import io.bhex.utils.timer.TimerLifecycle

/**
 * Observers registered in createObserver feed view-model results back into both tab layouts, so
 * most methods read view-model state instead of keeping copies; only the chosen pair, the amount
 * precision, the AI amount and the last price are held here.
 */
class CreateBotFragment :
    BaseFragment2<CreateBotViewModel, FragmentCreateBotBinding>(), View.OnClickListener {

    /**
     * Set only by changeCoin; until then getCoinPairBean falls back to the fragment arguments or
     * BTCUSDT on every call without storing the result here.
     */
    private var coinPairBean: CoinPairBean? = null

    // 数据精度
    private var precision = 8

    // 投入金额（AI）
    private var investmentValueAi = ""

    // 当前币的最新成交价
    private var currentValue = ""


    override fun initData() {
        // Loads the pause notice; its observer turns both submit buttons off when creation is
        // paused for a logged-in user.
        viewModel.aiGridNotice()
    }

    override fun initView() {
        // Switching tabs only toggles which layout is visible, then refresh reloads the AI
        // parameters and balances for the current pair.
        binding.rgGridTrade.setOnCheckedChangeListener { _: RadioGroup?, id: Int ->
            when (id) {
                R.id.rbAI -> {
                    binding.gridTradeIndividual.visibility = View.GONE
                    binding.gridTradeAi.visibility = View.VISIBLE
                }
                R.id.rbIn -> {
                    binding.gridTradeIndividual.visibility = View.VISIBLE
                    binding.gridTradeAi.visibility = View.GONE
                }
            }
            refresh()
        }
        // Logged-out users cannot move the handles: each move snaps back to zero instead of
        // computing an amount.
        binding.viewCreateBotAI.stepView.setOnProgressListener { progress: Float ->
            if (UserInfo.isLogin()) {
                setStepViewAi(progress)
            } else {
                binding.viewCreateBotAI.stepView.stepProgress = 0f
            }
        }
        binding.viewCreateBotIndividual.stepViewIndividual.setOnProgressListener { progress: Float ->
            if (UserInfo.isLogin()) {
                // true means the investment field is rewritten from the handle position.
                setStepViewIndividual(true, progress)
            } else {
                binding.viewCreateBotIndividual.stepViewIndividual.stepProgress = 0f
            }
        }

        // 投入金额
        binding.viewCreateBotIndividual.inputInvestment.getInputEdit()
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                // The focus check lets writes made by the slider, by changeCoin or by the
                // robot-detail observer fill the field without moving the handle again; only
                // typing while focused recomputes it, and never before balances exist.
                override fun afterTextChanged(editable: Editable) {
                    // watch 的时候不设置
                    if (viewModel.userAssetsObservable.value == null || !binding.viewCreateBotIndividual.inputInvestment.inputEdit.isFocused) {
                        return
                    }
                    inputInvestmentWatch(editable.toString())
                }
            })

        // 最低价
        binding.viewCreateBotIndividual.inputLow.getInputEdit().addTextChangedListener(textWatcher)
        // 最高价
        binding.viewCreateBotIndividual.inputHigh.getInputEdit()
            .addTextChangedListener(textWatcher)
        // 网格数
        binding.viewCreateBotIndividual.inputGrids.getInputEdit()
            .addTextChangedListener(textWatcher)

        // Grid counts are whole numbers; gridParamsValid and createReview accept only 2 to 100.
        binding.viewCreateBotIndividual.inputGrids.setInputType(InputType.TYPE_CLASS_NUMBER)
        val filter = PointLengthFilter()
        filter.setDecimalLength(3)
        binding.viewCreateBotIndividual.inputGrids.getInputEdit().filters = arrayOf<InputFilter>(filter)

        // AI 创建
        binding.viewCreateBotAI.btnSureAI.setOnClickListener(this)
        // 手动创建
        binding.viewCreateBotIndividual.btnSureIndividual.setOnClickListener(this)
        // Hiding the advanced fields does not clear them; createReview and gridParamsValid ignore
        // their contents while the box is unchecked. gridParamsValid re-runs because the trigger
        // price takes part in the estimate.
        binding.viewCreateBotIndividual.checkboxAdvanced.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                binding.viewCreateBotIndividual.inputTriggerPrice.visibility = View.VISIBLE
                binding.viewCreateBotIndividual.inputStopLossPrice.visibility = View.VISIBLE
                binding.viewCreateBotIndividual.inputCloseAt.visibility = View.VISIBLE
            } else {
                binding.viewCreateBotIndividual.inputTriggerPrice.visibility = View.GONE
                binding.viewCreateBotIndividual.inputStopLossPrice.visibility = View.GONE
                binding.viewCreateBotIndividual.inputCloseAt.visibility = View.GONE
            }
            gridParamsValid()
        }
        // Arithmetic and geometric spacing give different estimates, so the parameters are
        // validated again.
        binding.viewCreateBotIndividual.rgGridTradeStrategy.setOnCheckedChangeListener { _: RadioGroup?, id: Int ->
            gridParamsValid()
        }
        // The balance source flips between the total amount and the quote-only balance (see
        // getUserAvailableBalance), so the amount is recomputed at the unchanged handle position.
        binding.viewCreateBotIndividual.checkboxUserBTC.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            setStepViewIndividual(true,
                binding.viewCreateBotIndividual.stepViewIndividual.stepProgress)
        }
        // Passing true marks the reply as a copy request, so the gridRobotAI observer also copies
        // the AI range and grid count into the individual tab.
        binding.viewCreateBotIndividual.buttonCopyAi.setOnClickListener { view: View? ->
            viewModel.getRobotAi(true, getSymbolId())
        }
        binding.viewCreateBotAI.imageStopLoss.setOnClickListener {
            showLossNoticeMessage()
        }
        binding.viewCreateBotAI.textStopLoss.setOnClickListener {
            showLossNoticeMessage()
        }
        // Both transfer links, here and on the AI tab, open the same transfer screen.
        binding.viewCreateBotIndividual.textTransferAssetIndividual.setOnClickListener { _: View? ->
            IntentUtils.goTransferContract2Spot(requireActivity())
        }
        binding.viewCreateBotAI.textTransferAssetAi.setOnClickListener { _: View? ->
            IntentUtils.goTransferContract2Spot(requireActivity())
        }

        // Polls creation status every 1000 ms while the fragment's lifecycle runs the timer,
        // skipping calls once the view model reports isCanceled. The createCancel observer turns
        // each reply into the loading overlay or a result toast.
        lifecycle.addObserver(TimerLifecycle(1000) {
            if (!viewModel.isCanceled) {
                viewModel.gridCreateCancel(getSymbolId(), "1")
            }
        })
    }

    /**
     * The stop-loss icon and its label both open this informational dialog with a single confirm
     * button.
     */
    private fun showLossNoticeMessage() {
        DialogUtils.showDialogTipsWithIcon(activity,
            getString(R.string.string_ai_trade_loss_notice),
            getString(R.string.string_confirm),
            true,
            null)
    }

    /**
     * Registers every LiveData observer with the fragment as owner. The button rules here repeat
     * those in setStepViewAi, setStepViewIndividual and setEnableButtonIndividual, so they must be
     * kept in step.
     */
    override fun createObserver() {
        super.createObserver()
        // The notice bean is dereferenced with !!, so the view model must post a non-null value.
        // Buttons are only ever turned off here; turning them back on is left to the slider and
        // balance checks.
        viewModel.gridNoticeObservable.observe(this) { dataBean: GridNoticeResponse.DataBean? ->
            if (UserInfo.isLogin() && !dataBean!!.isEnable) {
                // 暂停开启并且 已登陆
                binding.viewCreateBotIndividual.btnSureIndividual.isEnabled = false
                binding.viewCreateBotAI.btnSureAI.isEnabled = false
            }
            // The disable-details panel shows whenever creation is paused, whether or not the user
            // is logged in.
            binding.llBotDisableDetails.visibility =
                if (dataBean!!.isEnable) View.GONE else View.VISIBLE
            // extMsg is rendered through setTextLink with LinkMovementMethod, so links in the
            // message can be tapped.
            if (Strings.isNotEmpty(dataBean.extMsg)) {
                binding.textBotDisableDetails.movementMethod = LinkMovementMethod.getInstance()
                binding.textBotDisableDetails.text =
                    NewAlertDialog.setTextLink(activity, dataBean.extMsg)
            }
        }
        // it.first is the copy flag passed to getRobotAi and it.second holds the AI parameters;
        // nothing is drawn until a pair resolves.
        viewModel.gridRobotAIObservable.observe(this) {
            val coinPairBean = getCoinPairBean()
            if (coinPairBean != null) {
                // The AI figures are shown as received strings; the per-grid profit rate and grid
                // count are combined in one formatted label.
                binding.viewCreateBotAI.textAnnualizedReturnValue.text =
                    String.format("%s", it.second.annualized)
                binding.viewCreateBotAI.textRangeValue.text = String.format("%s - %s",
                    it.second.lowestPrice,
                    it.second.highestPrice)
                binding.viewCreateBotAI.textFeeValue.text =
                    getString(R.string.string_s_d_grids,
                        it.second.perProfitRate,
                        it.second.gridNum)
                binding.viewCreateBotAI.checkboxStopLoss.isChecked =
                    it.second.stopLoss == 1
                binding.viewCreateBotAI.textGridInfo.text =
                    getString(R.string.string_minimum_balance,
                        it.second.minInvestment,
                        coinPairBean.quoteTokenName)
                // Copy request: switch to the individual tab, force arithmetic spacing and prefill
                // the range and grid count. These edits fire textWatcher and so send a new
                // gridParams request.
                if (it.first) {
                    binding.rgGridTrade.check(R.id.rbIn)
                    binding.viewCreateBotIndividual.rbArithmetic.isChecked = true
                    binding.viewCreateBotIndividual.inputLow.text = it.second.lowestPrice
                    binding.viewCreateBotIndividual.inputHigh.text = it.second.highestPrice
                    binding.viewCreateBotIndividual.inputGrids.text = it.second.gridNum.toString()
                    setInputViewPara(coinPairBean.quoteTokenName, coinPairBean.baseTokenName)
                    if (UserInfo.isLogin()) {
                        if (viewModel.gridNoticeObservable.value != null && !viewModel.gridNoticeObservable.value!!.isEnable) {
                            binding.viewCreateBotIndividual.btnSureIndividual.isEnabled = false
                        } else if (viewModel.userAssetsObservable.value != null && viewModel.gridParamsReviewObservable.value != null) {
                            val available =
                                getUserAvailableBalance()
                            // Enables only when the balance is strictly above the last minimum
                            // investment; otherwise the button keeps its previous state.
                            if (mathCompares(available, viewModel.gridParamsReviewObservable.value!!.investment) > 0) {
                                binding.viewCreateBotIndividual.btnSureIndividual.isEnabled = true
                            }
                        }
                    }
                }
                if (UserInfo.isLogin()) {
                    if (viewModel.gridNoticeObservable.value != null && !viewModel.gridNoticeObservable.value!!.isEnable) {
                        binding.viewCreateBotAI.btnSureAI.isEnabled = false
                        return@observe
                    }
                    // A strict comparison: an amount of 100 against a minInvestment of 100 leaves
                    // the AI button as it was.
                    if (viewModel.userAssetsObservable.value != null && mathCompares(
                            viewModel.userAssetsObservable.value!!.amount,
                            it.second.minInvestment) > 0
                    ) {
                        binding.viewCreateBotAI.btnSureAI.isEnabled = true
                    }
                }
            }
        }
        // Balances can only turn buttons off here: none at all, a zero or negative total, or a
        // handle still at zero each disables the matching button.
        viewModel.userAssetsObservable.observe(this) { dataBean: UserAssets.DataBean? ->
            if (dataBean == null) {
                binding.viewCreateBotIndividual.btnSureIndividual.isEnabled = false
                binding.viewCreateBotAI.btnSureAI.isEnabled = false
                return@observe
            }
            if (str2Float(dataBean.amount) <= 0) {
                binding.viewCreateBotIndividual.btnSureIndividual.isEnabled = false
                binding.viewCreateBotAI.btnSureAI.isEnabled = false
            }
            if (binding.viewCreateBotIndividual.stepViewIndividual.stepProgress == 0f) {
                binding.viewCreateBotIndividual.btnSureIndividual.isEnabled = false
            }
            if (binding.viewCreateBotAI.stepView.stepProgress == 0f) {
                binding.viewCreateBotAI.btnSureAI.isEnabled = false
            }
            // Both tabs show the same line. For example, amount 1500, base 0.01 and quote 1000 on
            // BTCUSDT read as ≈ 1500 USDT, then (0.01 BTC + 1000 USDT) on the next line.
            binding.viewCreateBotAI.textAvailable.text =
                String.format("≈ %s %s \n (%s %s + %s %s)",
                    dataBean.amount,
                    getCoinPairBean()?.quoteTokenName,
                    dataBean.base,
                    getCoinPairBean()?.baseTokenName,
                    dataBean.quote,
                    getCoinPairBean()?.quoteTokenName)
            binding.viewCreateBotIndividual.textAvailableIndividual.text =
                String.format("≈ %s %s \n (%s %s + %s %s)",
                    dataBean.amount,
                    getCoinPairBean()?.quoteTokenName,
                    dataBean.base,
                    getCoinPairBean()?.baseTokenName,
                    dataBean.quote,
                    getCoinPairBean()?.quoteTokenName)
            // The pause notice overrides the balance: even a funded account stays disabled while
            // creation is paused.
            if (viewModel.gridNoticeObservable.value != null && !viewModel.gridNoticeObservable.value!!.isEnable) {
                binding.viewCreateBotIndividual.btnSureIndividual.isEnabled = false
                binding.viewCreateBotAI.btnSureAI.isEnabled = false
            }
        }
        // Each preview reply opens a confirmation sheet. Confirming calls cancelTask, shows the
        // loading overlay and sends the reply's confirmKey. Cancelling does nothing, so the user
        // must submit again to retry.
        viewModel.createReviewResponseObservable.observe(this) { createReviewResponse: CreateReviewResponse.DataBean? ->
            val coinPairBean = getCoinPairBean()
            if (coinPairBean != null) {
                GridConfirmFragment(coinPairBean.quoteTokenName,
                    createReviewResponse,
                    object : GridConfirmFragment.onViewClick {
                        override fun btnConfirm() {
                            viewModel.cancelTask()
                            binding.llLoading.visibility = View.VISIBLE
                            val createConfirm =
                                createReviewResponse!!.confirmKey
                            viewModel.createConfirm(createConfirm)
                        }

                        override fun btnCancel() {}
                    }).show(childFragmentManager, "")
            }
        }
        // A failed preview reloads the AI parameters and balances through refresh.
        viewModel.createReviewErrorObservable.observe(this) { isError: Boolean -> refresh() }

        // Sub-account status decides the path. true goes straight to createReview; false first
        // shows the user-agreement sheet, whose onSuccess continues to createReview and whose
        // onFail stops.
        viewModel.subAccountValidObservable.observe(this) { isSubAccount ->
            if (isSubAccount) {
                createReview()
            } else {
                // 弹出确认框 新 API 创建
                GridUserAgreementFragment(object : GridUserAgreementFragment.onCreateApiKey {
                    override fun onSuccess() {
                        createReview()
                    }

                    override fun onFail() {}
                }).show(childFragmentManager, "")
            }
        }
        // Shows the estimated profit per grid and the minimum investment for the typed parameters;
        // setEnableButtonIndividual then turns the button off if the available balance is below
        // that minimum.
        viewModel.gridParamsReviewObservable.observe(this) { gridParamsReviewResponse: GridParamsReviewResponse.DataBean? ->
            binding.viewCreateBotIndividual.textProfitGridValue.text =
                gridParamsReviewResponse!!.perProfitRate
            binding.viewCreateBotIndividual.textGridInfoIndividual.text =
                getString(R.string.string_minimum_balance,
                    gridParamsReviewResponse.investment,
                    getCoinPairBean()?.quoteTokenName)
            // 设置最小投入金额
            setEnableButtonIndividual(gridParamsReviewResponse.investment)
        }
        // After creation the status poll runs once immediately, without waiting for the next timer
        // tick, and the form data reload.
        viewModel.createSuccessObservable.observe(this) { _: Boolean ->
            viewModel.gridCreateCancel(getSymbolId(),
                "1")
            // 刷新
            refresh()
        }
        // createSuccess takes precedence over creatError. With neither, the overlay follows
        // isCreating, which keeps it up across the one-second polls while the bot is being built.
        viewModel.createCancelObservable.observe(this) { createCancelResponse: CreateCancelResponse.DataBean ->
            if (Strings.isNotEmpty(createCancelResponse.createSuccess)) {
                ToastUtils.showShort(createCancelResponse.createSuccess)
                binding.llLoading.visibility = View.GONE
                // step 置 0
                createSuccessRefresh()
            } else if (Strings.isNotEmpty(createCancelResponse.creatError)) {
                ToastUtils.showShort(createCancelResponse.creatError)
                binding.llLoading.visibility = View.GONE
            } else {
                binding.llLoading.visibility =
                    if (createCancelResponse.isCreating) View.VISIBLE else View.GONE
            }
        }
        // Fills the individual tab from an existing bot. gridType "1" maps to arithmetic and
        // anything else to geometric; useBase "1" ticks the base-token box; the advanced box is
        // ticked when any of trigger, stop-loss or close-at is set.
        viewModel.robotDetailObservable.observe(this) { robotDetailResponse: RobotDetailResponse.DataBean ->
            binding.rgGridTrade.check(R.id.rbIn)
            binding.viewCreateBotIndividual.inputLow.text = robotDetailResponse.lowestPrice
            binding.viewCreateBotIndividual.inputHigh.text = robotDetailResponse.highestPrice
            binding.viewCreateBotIndividual.inputGrids.text = robotDetailResponse.gridNum
            if (equalsIgnoreCase(robotDetailResponse.gridType, "1")) {
                binding.viewCreateBotIndividual.rbArithmetic.isChecked = true
            } else {
                binding.viewCreateBotIndividual.rbGeometric.isChecked = true
            }
            setInputViewPara(robotDetailResponse.quoteCoin, robotDetailResponse.baseCoin)
            binding.viewCreateBotIndividual.checkboxUserBTC.isChecked =
                Strings.equals(robotDetailResponse.useBase, "1")
            binding.viewCreateBotIndividual.checkboxAdvanced.isChecked =
                isNotEmpty(robotDetailResponse.triggerPrice) ||
                        isNotEmpty(robotDetailResponse.stopLossPrice) || isNotEmpty(
                    robotDetailResponse.closeAt)
            binding.viewCreateBotIndividual.inputTriggerPrice.text =
                robotDetailResponse.triggerPrice
            binding.viewCreateBotIndividual.inputStopLossPrice.text =
                robotDetailResponse.stopLossPrice
            binding.viewCreateBotIndividual.inputCloseAt.text = robotDetailResponse.closeAt
            // The text watcher ignores unfocused writes, so inputInvestmentWatch is called
            // directly to move the handle, and only once balances exist.
            binding.viewCreateBotIndividual.inputInvestment.text =
                robotDetailResponse.investment
            if (viewModel.userAssetsObservable.value != null) {
                inputInvestmentWatch(robotDetailResponse.investment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads the AI parameters and balances.
        refresh()
    }

    /**
     * Sets units and input precision once for the initial pair; later pairs go through changeCoin.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        val coinPairBean1 = getCoinPairBean()
        if (coinPairBean1 != null) {
            setInputViewPara(coinPairBean1.quoteTokenName, coinPairBean1.baseTokenName)
        }
    }

    override fun onClick(v: View?) {
        // A logged-out tap only starts login. On success the button labels switch to the preview
        // text and the notice reloads, and the user must tap again to submit.
        if (!UserInfo.isLogin()) {
            UserInfo.LoginAndGoin(activity, object : LoginResultCallback() {
                override fun onLoginSucceed() {
                    super.onLoginSucceed()
                    binding.viewCreateBotIndividual.btnSureIndividual.setText(R.string.string_create_preview)
                    binding.viewCreateBotAI.btnSureAI.setText(R.string.string_create_preview)
                    viewModel.aiGridNotice()
                }
            })
            return
        }
        // Amounts at or above the configured limit need an extra confirm before the authenticator
        // check; see isMaxLimit.
        if (isMaxLimit()) {
            DialogUtils.showDialog(context,
                getString(R.string.string_warning),
                getString(R.string.string_grid_bot_high),
                getString(R.string.string_confirm),
                getString(R.string.string_cancel),
                false,
                object : DialogUtils.OnButtonEventListener {
                    override fun onConfirm() {
                        bindGADialog()
                    }

                    override fun onCancel() {}
                })
        } else {
            bindGADialog()
        }
    }

    /**
     * @para isUpdateEdit -> 是通过拉动底部手柄改变的，更新 edit
     */
    private fun setStepViewIndividual(isUpdateEdit: Boolean, progress: Float) {
        // At zero the button turns off and, for handle moves, the amount is cleared. Otherwise the
        // amount is the available balance times the handle share: handle 0.256 rounds to 0.26, and
        // with 1000 available mul gives 260, then the result is cut down to precision decimals.
        if (progress <= 0) {
            binding.viewCreateBotIndividual.btnSureIndividual.isEnabled = false
            if (isUpdateEdit) {
                binding.viewCreateBotIndividual.inputInvestment.text = ""
            }
            return
        }
        // With no balances or a zero total, the handle is pushed back to zero and the button is
        // left as it was.
        if (viewModel.userAssetsObservable.value != null && str2Float(viewModel.userAssetsObservable.value!!.amount) > 0) {
            val available = getUserAvailableBalance()
            if (isUpdateEdit) {
                // 拉动底部手柄改变数据，更新 EditText 显示的金额
                binding.viewCreateBotIndividual.inputInvestment.text = roundFormatDown(mul(available,
                    round(progress, 2).toString() + ""), precision)
            }
            // 判断是否可点击
            val inputEdit = binding.viewCreateBotIndividual.inputInvestment.text
            // 暂停开启
            if (viewModel.gridNoticeObservable.value != null && !viewModel.gridNoticeObservable.value!!
                    .isEnable
            ) {
                binding.viewCreateBotIndividual.btnSureIndividual.isEnabled = false
                return
            }
            // An amount above the available balance, whether typed or computed, turns the button
            // off.
            if (mathCompares(available, inputEdit) < 0) {
                binding.viewCreateBotIndividual.btnSureIndividual.isEnabled = false
                return
            }
            // Enabled only when a gridParams reply exists and the amount meets its minimum
            // investment, equality included.
            binding.viewCreateBotIndividual.btnSureIndividual.isEnabled =
                viewModel.gridParamsReviewObservable.value != null &&
                        mathCompares(inputEdit,
                            viewModel.gridParamsReviewObservable.value!!.investment) >= 0
        } else {
            binding.viewCreateBotIndividual.stepViewIndividual.stepProgress = 0f
        }
    }

    /**
     * Same flow as setStepViewIndividual for the AI tab, but always based on the total amount,
     * never on the base-token box. The result is shown as a label of amount, quote token and
     * percentage instead of in an edit field.
     */
    private fun setStepViewAi(progress: Float) {
        if (progress <= 0) {
            // At zero, a logged-out user keeps a pressable button, so a tap leads to login in
            // onClick; a logged-in user cannot submit a zero amount.
            binding.viewCreateBotAI.btnSureAI.isEnabled = !UserInfo.isLogin()
            binding.viewCreateBotAI.textInvestmentValue.text = getString(R.string.string_placeholder)
            return
        }
        if (viewModel.userAssetsObservable.value != null &&
            str2Float(viewModel.userAssetsObservable.value!!.amount) > 0
        ) {
            investmentValueAi = roundFormatDown(mul(viewModel.userAssetsObservable.value!!.amount,
                NumberUtils.round(progress, 2).toString() + ""), precision)
            // For example, amount 2000 on a USDT pair with handle 0.5 makes investmentValueAi 1000
            // rounded down to 4 decimals, and the percentage is progress times 100 with no
            // decimals, here 50.
            binding.viewCreateBotAI.textInvestmentValue.text =
                String.format("%s%s(%s%%)",
                    NumberUtils.subZeroAndDot(investmentValueAi),
                    getCoinPairBean()?.quoteTokenName,
                    roundFormat((progress * 100).toDouble(), 0))
            if (viewModel.gridNoticeObservable.value != null && !viewModel.gridNoticeObservable.value!!
                    .isEnable
            ) {
                binding.viewCreateBotAI.btnSureAI.isEnabled = false
                return
            }
            if (mathCompares(viewModel.userAssetsObservable.value!!.amount, investmentValueAi) < 0) {
                binding.viewCreateBotAI.btnSureAI.isEnabled = false
                return
            }
            // Needs loaded AI parameters and an amount at or above their minInvestment.
            binding.viewCreateBotAI.btnSureAI.isEnabled =
                viewModel.gridRobotAIObservable.value != null &&
                        mathCompares(investmentValueAi,
                            viewModel.gridRobotAIObservable.value?.second?.minInvestment) >= 0
        } else {
            binding.viewCreateBotAI.stepView.stepProgress = 0f
        }
    }

    /**
     * The pair's AI parameters and the user's balances again (after a switch of mode, a failed
     * review, a created bot, or a return to the screen).
     */
    private fun refresh() {
        viewModel.getRobotAi(false, getSymbolId())
        viewModel.getUserAsset(getSymbolId())
    }

    /**
     * 创建成功后，step 置零，提交按钮不可点击
     */
    private fun createSuccessRefresh() {
        // The handles are zeroed first, then both setters run with 0: the buttons turn off, the AI
        // amount shows the placeholder and the individual amount is cleared.
        binding.viewCreateBotAI.stepView.stepProgress = 0f
        setStepViewAi(0f)
        binding.viewCreateBotIndividual.stepViewIndividual.stepProgress = 0f
        setStepViewIndividual(true, 0f)
    }

    /**
     * Submitting requires a bound Google Authenticator. Without user info or a bound
     * authenticator, a dialog offers the download help page and the flow stops; otherwise the
     * sub-account check starts, and its observer continues the flow.
     */
    private fun bindGADialog() {
        if (UserManager.getInstance().userInfo == null || !UserManager.getInstance()
                .userInfo.isBindGA
        ) {
            TwoConfirmDialogFragment(
                getString(R.string.string_alert),
                getString(R.string.string_google_auth_bound),
                getString(R.string.string_bind_now),
                getString(R.string.string_cancel),
                { view -> IntentUtils.goGADownloadHelp(requireActivity()) },
                { view -> }).show(childFragmentManager, "")
        } else {
            viewModel.subAccountValid()
        }
    }

    /**
     * Validates the active tab and sends a preview request. Each failed check shows one toast and
     * returns, so only the first failing rule is reported. Missing balances trigger a reload
     * instead, and the user must submit again.
     */
    private fun createReview() {
        if (viewModel.userAssetsObservable.value == null) {
            viewModel.getUserAsset(getSymbolId())
            return
        }
        if (binding.rgGridTrade.checkedRadioButtonId == R.id.rbAI) {
            // 创建 ai
            val request = NewRobotAIRequest()
            request.investment = investmentValueAi
            // Compares against the total amount even though the individual tab may use only the
            // quote balance, matching setStepViewAi.
            if (mathCompares(request.investment, viewModel.userAssetsObservable.value?.amount) > 0) {
                ToastUtils.showShort(getString(R.string.string_insufficient_account_balance))
                return
            }
            // The AI stop-loss flag is sent as 1 or 0 from the checkbox.
            request.stopLoss = if (binding.viewCreateBotAI.checkboxStopLoss.isChecked) 1 else 0
            request.symbolId = getSymbolId()
            viewModel.aiPreview(request)
        } else if (binding.rgGridTrade.checkedRadioButtonId == R.id.rbIn) {
            // 创建个性化参数
            val request = ReviewRobotRequest()
            request.highestPrice = binding.viewCreateBotIndividual.inputHigh.text
            request.lowestPrice = binding.viewCreateBotIndividual.inputLow.text
            // 最低价比最高价大
            if (isEmpty(request.lowestPrice)) {
                ToastUtils.showShort(getString(R.string.string_lowest_price_cannot_empty))
                return
            }
            if (isEmpty(request.highestPrice)) {
                ToastUtils.showShort(getString(R.string.string_highest_price_cannot_empty))
                return
            }
            // Equal lowest and highest prices are rejected by this check.
            if (mathCompares(request.lowestPrice, request.highestPrice) >= 0) {
                ToastUtils.showShort(getString(R.string.string_highest_higher_than_lowest))
                return
            }
            request.gridNum = binding.viewCreateBotIndividual.inputGrids.text
            if (isEmpty(request.gridNum)) {
                ToastUtils.showShort(getString(R.string.string_grid_num_cannot_empty))
                return
            }
            // The grid count must lie in 2..100: 1 and 101 are refused, and text that str2Int
            // cannot read takes the 0 default and is refused too.
            if (str2Int(request.gridNum, 0) < 2 || str2Int(request.gridNum, 0) > 100) {
                ToastUtils.showShort(getString(R.string.string_grid_nums))
                return
            }
            // gridType "1" is arithmetic and "2" geometric; the robot-detail observer reads the
            // same codes back.
            request.gridType =
                if (binding.viewCreateBotIndividual.rbArithmetic.isChecked) "1" else "2"
            // With the advanced box unchecked, all three optional prices are sent empty and
            // stopLoss is "0", whatever the hidden fields still hold. With it checked, stopLoss is
            // "1" when any of them is filled.
            if (binding.viewCreateBotIndividual.checkboxAdvanced.isChecked) {
                request.triggerPrice = binding.viewCreateBotIndividual.inputTriggerPrice.text
                request.stopLossPrice = binding.viewCreateBotIndividual.inputStopLossPrice.text
                request.closeAt = binding.viewCreateBotIndividual.inputCloseAt.text
                request.stopLoss = if (isStopLoss()) "1" else "0"
            } else {
                request.stopLoss = "0"
                request.triggerPrice = ""
                request.stopLossPrice = ""
                request.closeAt = ""
            }
            // Close-at must be at or above the top of the range; closeAt 90 with highest 100 is
            // refused.
            if (isNotEmpty(request.closeAt) &&
                mathCompares(request.closeAt, request.highestPrice) < 0
            ) {
                ToastUtils.showShort(getString(R.string.string_price_higher_than_highest))
                return
            }
            // Stop-loss must be at or below the bottom of the range; stopLoss 55 with lowest 50 is
            // refused.
            if (isNotEmpty(request.stopLossPrice) &&
                mathCompares(request.stopLossPrice, request.lowestPrice) > 0
            ) {
                ToastUtils.showShort(getString(R.string.string_price_lower_than_lowest))
                return
            }

            // A trigger must fall inside lowest..highest inclusive. Without one, the last price
            // from setCurrentValue must fall inside instead; a range of 50 to 100 with price 120
            // is refused.
            if (isNotEmpty(request.triggerPrice)) {
                if (mathCompares(request.triggerPrice, request.highestPrice) > 0) {
                    ToastUtils.showShort(getString(R.string.string_grid_trigger_info))
                    return
                }
                if (mathCompares(request.triggerPrice, request.lowestPrice) < 0) {
                    ToastUtils.showShort(getString(R.string.string_grid_trigger_info))
                    return
                }
            } else {
                if (isNotEmpty(currentValue)) {
                    if (mathCompares(currentValue, request.highestPrice) > 0) {
                        ToastUtils.showShort(getString(R.string.string_highest_price_higher_current_price))
                        return
                    }
                    if (mathCompares(currentValue, request.lowestPrice) < 0) {
                        ToastUtils.showShort(getString(R.string.string_lowest_price_lower_current_price))
                        return
                    }
                }
            }
            request.investment = binding.viewCreateBotIndividual.inputInvestment.text
            // The limit depends on the base-token box; see getUserAvailableBalance.
            if (mathCompares(request.investment, getUserAvailableBalance()) > 0) {
                ToastUtils.showShort(getString(R.string.string_insufficient_account_balance))
                return
            }
            request.useBase =
                if (binding.viewCreateBotIndividual.checkboxUserBTC.isChecked) "1" else "0"
            request.symbolId = getSymbolId()
            // Checked only when a gridParams reply exists; with none, any amount within the
            // balance passes this step.
            if (viewModel.gridParamsReviewObservable.value != null &&
                mathCompares(request.investment,
                    viewModel.gridParamsReviewObservable.value!!.investment) < 0
            ) {
                // The message appends the minimum and the pair's quoteTokenId.
                ToastUtils.showShort(getString(R.string.string_minimum_investment) +
                        viewModel.gridParamsReviewObservable.value!!.investment +
                        getCoinPairBean()?.quoteTokenId)
                return
            }
            viewModel.createReview(request)
        }
    }

    /**
     * Resolution order: the field set by changeCoin, then the serialized "symbols" argument, then
     * the BTCUSDT entry of the symbol map. The result is null only when all three are missing.
     */
    private fun getCoinPairBean(): CoinPairBean? {
        if (coinPairBean != null) {
            return coinPairBean
        }
        val cp = arguments?.getSerializable("symbols") as CoinPairBean?
        return if (cp == null) AppConfigManager.getInstance().getBBSymbolMap()["BTCUSDT"]
            as CoinPairBean? else cp
    }

    /**
     * Returns an empty string when no pair resolves, and requests then carry an empty symbolId.
     */
    fun getSymbolId(): String {
        return (getCoinPairBean()?.symbolId ?: "")
    }

    /**
     * With the base-token box ticked, the whole amount counts as available; otherwise only the
     * quote balance does. Returns null until balances load.
     */
    private fun getUserAvailableBalance(): String? {
        var available: String? = null
        if (binding.viewCreateBotIndividual.checkboxUserBTC.isChecked) {
            available = viewModel.userAssetsObservable.value?.amount
        } else {
            available = viewModel.userAssetsObservable.value?.quote
        }
        return available
    }

    /**
     * Only stored; createReview reads it when it validates a range that has no trigger price.
     */
    fun setCurrentValue(currentValue: String) {
        this.currentValue = currentValue
    }

    /**
     * Both requests are made before changeCoin resets the form. An unknown symbol still triggers
     * them but leaves the pair and the form unchanged.
     */
    fun switchCoin(symbolId: String?) {
        viewModel.getRobotAi(false, symbolId)
        viewModel.getUserAsset(symbolId)
        changeCoin(symbolId)
    }

    private fun changeCoin(symbols: String?) {
        // Only a symbol found in the map switches the pair. The zero-progress setters turn both
        // buttons off and clear the investment field, then the other fields are emptied, which
        // fires textWatcher.
        val bean = AppConfigManager.getInstance().getBBSymbolMap()[symbols] as CoinPairBean?
        if (bean != null) {
            coinPairBean = bean
            val quoteTokenId = bean.quoteTokenName
            val baseTokenName = bean.baseTokenName
            binding.viewCreateBotAI.stepView.stepProgress = 0f
            setStepViewAi(0f)
            // 输入框
            setInputViewPara(quoteTokenId, baseTokenName)
            // step 置零
            binding.viewCreateBotIndividual.stepViewIndividual.stepProgress = 0f
            setStepViewIndividual(true, 0f)
            binding.viewCreateBotIndividual.inputInvestment.text = ""
            binding.viewCreateBotIndividual.inputLow.text = ""
            binding.viewCreateBotIndividual.inputHigh.text = ""
            binding.viewCreateBotIndividual.inputGrids.text = ""
            binding.viewCreateBotIndividual.inputTriggerPrice.text = ""
            binding.viewCreateBotIndividual.inputStopLossPrice.text = ""
            binding.viewCreateBotIndividual.inputCloseAt.text = ""
        }
    }

    /**
     * Puts the quote token as the unit on every price and amount field and the base token in the
     * use-base label. The amount precision becomes 4 for USDT and 8 otherwise, and price fields
     * get as many decimals as calNumerCount derives from minPricePrecision.
     */
    private fun setInputViewPara(quoteTokenId: String, baseTokenName: String) {
        binding.viewCreateBotIndividual.inputLow.setUnit(quoteTokenId)
        binding.viewCreateBotIndividual.inputHigh.setUnit(quoteTokenId)
        binding.viewCreateBotIndividual.inputGrids.setUnit(getString(R.string.string_grids1))
        binding.viewCreateBotIndividual.inputTriggerPrice.setUnit(quoteTokenId)
        binding.viewCreateBotIndividual.inputStopLossPrice.setUnit(quoteTokenId)
        binding.viewCreateBotIndividual.inputCloseAt.setUnit(quoteTokenId)
        binding.viewCreateBotIndividual.inputInvestment.setUnit(quoteTokenId)
        binding.viewCreateBotAI.textRangePrice.text =
            getString(R.string.price_range_usdt, quoteTokenId)
        binding.viewCreateBotIndividual.textUseBtc.text =
            getString(R.string.string_use_btc, baseTokenName)
        precision = if (equalsIgnoreCase(quoteTokenId, "USDT")) 4 else 8
        binding.viewCreateBotIndividual.inputInvestment.setDigits(precision)
        val decimals =
            NumberUtils.calNumerCount(context , getCoinPairBean()?.minPricePrecision)
        binding.viewCreateBotIndividual.inputLow.setDigits(decimals)
        binding.viewCreateBotIndividual.inputHigh.setDigits(decimals)
        binding.viewCreateBotIndividual.inputTriggerPrice.setDigits(decimals)
        binding.viewCreateBotIndividual.inputStopLossPrice.setDigits(decimals)
        binding.viewCreateBotIndividual.inputCloseAt.setDigits(decimals)
    }

    /**
     * True when any of trigger, stop-loss or close-at is filled; consulted only while the advanced
     * box is ticked.
     */
    private fun isStopLoss(): Boolean {
        return isNotEmpty(binding.viewCreateBotIndividual.inputTriggerPrice.text) ||
                isNotEmpty(binding.viewCreateBotIndividual.inputStopLossPrice.text) || isNotEmpty(
            binding.viewCreateBotIndividual.inputCloseAt.text)
    }

    /**
     * Builds a gridParams request from the current fields and sends it only when the grid count is
     * within 2..100 and both prices are filled. Otherwise the profit label shows the placeholder
     * and no request is made.
     */
    @Synchronized
    private fun gridParamsValid() {
        val gridParamsRequest = GridParamsRequest()
        gridParamsRequest.gridNum = binding.viewCreateBotIndividual.inputGrids.text
        gridParamsRequest.lowestPrice = binding.viewCreateBotIndividual.inputLow.text
        gridParamsRequest.highestPrice = binding.viewCreateBotIndividual.inputHigh.text
        gridParamsRequest.gridType =
            if (binding.viewCreateBotIndividual.rbArithmetic.isChecked) "1" else "2"
        gridParamsRequest.symbolId = getSymbolId()
        // The trigger price is included only with the advanced box ticked, as createReview does.
        if (binding.viewCreateBotIndividual.checkboxAdvanced.isChecked) {
            gridParamsRequest.triggerPrice = binding.viewCreateBotIndividual.inputTriggerPrice.text
        } else {
            gridParamsRequest.triggerPrice = ""
        }
        if (str2Int(gridParamsRequest.gridNum, 0) < 2 || str2Int(gridParamsRequest.gridNum,
                0) > 100
        ) {
            // 网格交易，设置收益率
            binding.viewCreateBotIndividual.textProfitGridValue.setText(R.string.string_placeholder)
            return
        }
        if (isEmpty(gridParamsRequest.lowestPrice)) {
            binding.viewCreateBotIndividual.textProfitGridValue.setText(R.string.string_placeholder)
            return
        }
        if (isEmpty(gridParamsRequest.highestPrice)) {
            binding.viewCreateBotIndividual.textProfitGridValue.setText(R.string.string_placeholder)
            return
        }
        viewModel.gridParams(gridParamsRequest)
    }

    /**
     * Moves the handle to match a typed or loaded amount, using div of the available balance and
     * the amount. It then re-checks the button with false, so the field is not rewritten.
     */
    private fun inputInvestmentWatch(investmentEdit: String) {
        // 可用/投入金额
        val progress =
            div(getUserAvailableBalance() + "",
                investmentEdit).toFloat()
        // 设置手柄位置
        binding.viewCreateBotIndividual.stepViewIndividual.stepProgress = progress
        // 设置交易按钮
        setStepViewIndividual(false, progress)
    }

    /**
     * Can only turn the button off. A logged-in user whose balance is below the minimum, or who
     * has no balances or no minimum, gets it disabled; logged out, nothing changes.
     */
    private fun setEnableButtonIndividual(minInvestment: String?) {
        if (UserInfo.isLogin()) {
            if (viewModel.userAssetsObservable.value != null && minInvestment != null) {
                if (mathCompares(getUserAvailableBalance(), minInvestment) < 0) {
                    binding.viewCreateBotIndividual.btnSureIndividual.isEnabled = false
                }
            } else {
                binding.viewCreateBotIndividual.btnSureIndividual.isEnabled = false
            }
        }
    }

    // 投入金额是否超过最大限额
    private fun isMaxLimit(): Boolean {
        // With no notice or no maxAmount there is no warning.
        if (viewModel.gridNoticeObservable.value == null) {
            return false
        }
        if (viewModel.gridNoticeObservable.value?.maxAmount == null) {
            return false
        }
        // ai
        val investAi =
            if (binding.rgGridTrade.checkedRadioButtonId == R.id.rbAI) investmentValueAi else binding.viewCreateBotIndividual.inputInvestment.text
        // BTC-quoted pairs below maxAmount.btc skip the warning. USDT-quoted pairs warn at or
        // above maxAmount.usdt; for example, 5000 against a 5000 limit warns.
        if (equalsIgnoreCase(getCoinPairBean()?.quoteTokenName, "btc") &&
            mathCompares(investAi, viewModel.gridNoticeObservable.value!!.maxAmount.btc) < 0) {
            return false
        }
        return !equalsIgnoreCase(getCoinPairBean()?.quoteTokenName, "usdt") ||
                mathCompares(investAi, viewModel.gridNoticeObservable.value!!.maxAmount.usdt) >= 0
    }


    /**
     * Shared by the low, high and grid-count fields; every completed edit re-validates through
     * gridParamsValid.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            gridParamsValid()
        }
    }

    /**
     * Forwards the copy event to the view model unchanged.
     */
    fun eventGridCopy(event: EventGridCopy) {
        viewModel.eventGridCopy(event)
    }

}
