/*
 * Lets the user enter an amount to subscribe to an earn product and checks it before passing it on
 * to the next step. The activity reads its product and order ids and any product bean from the
 * intent and builds the views. On every resume it asks the presenter for the product details, the
 * user's subscription limit and the token balance. Each presenter callback stores its value and
 * reruns checkInput, as the text watcher does on each edit. Only a valid amount enables the Next
 * button, which passes the text to IntentUtils.goEarnStep2.
 */
package io.bhex.app.ui.earn.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.earn.presenter.EarnStep15Presenter
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.view.TopBar
import io.bhex.app.view.keyboard.KeyBoardActionListener
import io.bhex.app.view.keyboard.SystemKeyboard
import io.bhex.app.view.textinput.ZeroMoneyTextWatcher
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.earn.bean.response.FinanceBean
import io.bhex.sdk.earn.bean.response.ProductsBean
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.sdk.trade.bean.AssetDataResponse
import io.bhex.utils.Strings

class EarnStep1_5Activity : BaseActivity<EarnStep15Presenter, EarnStep15Presenter.EarnStep15UI>()
    , EarnStep15Presenter.EarnStep15UI {


    private lateinit var topBar: TopBar
    private lateinit var textErrorInfo: TextView
    private lateinit var systemkeyboard: SystemKeyboard
    private lateinit var textMinIncrement: TextView
    private lateinit var edit: EditText
    private lateinit var btnNext: Button
    private var productID = ""
    private var stakeOrderId = ""
    private var productsBean: ProductsBean? = null
    private var financeBean: FinanceBean? = null
    private var productType = 0 // 0: fixed product (productsBean), otherwise flexible product (financeBean)

    /**
     * The bounds for the amount. They stay 0.0 until setViewContent runs, which first happens at
     * the end of initView.
     */
    private var max = 0.0
    private var min = 0.0
    /**
     * Kept as a string because it goes to NumberUtils.div as text. It is empty when the active
     * bean is null.
     */
    private var step = ""
    private var balanceBean: AssetDataResponse.ArrayBean? = null
    /**
     * Stays 0.0 until earnSubscribeBalance arrives. Until then, any amount that passes the min and
     * step checks fails the purchase-limit check.
     */
    private var userMaxAmount = 0.0

    override fun createPresenter(): EarnStep15Presenter {
        return EarnStep15Presenter()
    }

    override fun getUI(): EarnStep15Presenter.EarnStep15UI {
        return this
    }

    override fun initView() {
        super.initView()
        // Both string extras are forced non-null, so the caller must supply productId and OrderId.
        // Either product bean may be absent.
        productID = intent.getStringExtra("productId")!!
        productType = intent.getIntExtra("productType", 0)
        stakeOrderId = intent.getStringExtra("OrderId")!!
        productsBean = intent.getSerializableExtra("productFix") as ProductsBean?
        financeBean = intent.getSerializableExtra("productFlex") as FinanceBean?

        topBar = viewFinder.find(R.id.topBar)
        textErrorInfo = viewFinder.find(R.id.textErrorInfo)
        systemkeyboard = viewFinder.find(R.id.systemkeyboard)
        textMinIncrement = viewFinder.find(R.id.textMinIncrement)
        edit = viewFinder.find(R.id.edit)

        topBar.setTitleGravity()

        btnNext = viewFinder.find(R.id.btnNext)
        // Sends the raw edit text without rechecking it. This relies on checkInput having disabled
        // the button for any invalid amount.
        btnNext.setOnClickListener {

            IntentUtils.goEarnStep2(
                this,
                edit.text.toString(),
                productType,
                productID,
                stakeOrderId,
                productsBean,
                financeBean
            )
        }
        ImageLoader.loadCircle(
            this,
            AppConfigManager.getInstance().getCoinIcon(getToken()),
            viewFinder.find<ImageView>(R.id.imageLogo)
        )


        SpanUtils.with(viewFinder.find<TextView>(R.id.textDeposit)).append(getString(R.string.string_deposit))
            .setUnderline()
            .create()
        // Opens the deposit screen for the current token, or an empty token when no bean is
        // loaded. Coming back runs onResume again, which refetches the balance.
        viewFinder.find<TextView>(R.id.textDeposit).setOnClickListener {

            IntentUtils.goDepositToken(
                this,
                getToken() ?: ""
            )
        }
        viewFinder.find<TextView>(R.id.textToken).setText(
            getToken()
        )


        val isBlackMode = CommonUtil.isBlackMode()

        // Uses the night key layout when the app is in black mode. All four keyboard callbacks
        // below are left empty.
        systemkeyboard.setXmlLayoutResId(if (isBlackMode) R.xml.keyboard_numbers_night else R.xml.keyboard_numbers)
        systemkeyboard.setOnKeyboardActionListener(object : KeyBoardActionListener {
            override fun onComplete() {

            }

            override fun onTextChange(editable: Editable) {
            }

            override fun onClear() {

            }

            override fun onClearAll() {

            }

        })
        // This watcher is added before the one below, so it sees each change first.
        edit.addTextChangedListener(
            ZeroMoneyTextWatcher(edit)
                .setDigits(8)
        )
        edit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

                // Calling setText inside afterTextChanged calls the watchers again. That nested
                // pass checks the new text, then this outer call runs checkInput last with the
                // text from before the change. For example, "05" is set to "5": the nested pass
                // checks "5", then the outer call checks "05".
                val inputStr = s.toString()
                if (inputStr.isEmpty()) {
                    edit.setText("0")
                    edit.setSelection(editLength())
                } else if (!inputStr.contains(".")) {
                    if (inputStr != "0") {
                        var firsrStr = inputStr.substring(0, 1)
                        if (firsrStr == "0") {

                            // drop the leading zero
                            edit.setText(inputStr.substring(1))
                            edit.setSelection(editLength())

                        }
                    }

                }

                checkInput(inputStr)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {


            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })


        systemkeyboard.setEditText(edit)
        // The watchers are already attached, so this first "0" triggers checkInput. That shows the
        // zero-amount error and leaves the button disabled.
        edit.setText("0")
        edit.setSelection(editLength())

        setViewContent()
    }

    /**
     * Fills the title, quota and increment text from whichever bean matches productType. It also
     * sets max, min and step for checkInput. A null bean leaves those fields at the defaults from
     * str2Double, NumberUtils or the empty string.
     */
    private fun setViewContent() {
        if (productType == 0) {

            topBar.setTitle(productsBean?.productName)
            val upLimitLots = productsBean?.upLimitLots
            val soldLots = productsBean?.soldLots
            val sub = NumberUtils.sub(upLimitLots, soldLots)
            // For a fixed product, max is built from the remaining lots (upLimitLots with
            // soldLots) and perLotAmount. The result is cut to 8 decimals and parsed, with 0.0 if
            // parsing fails.
            max = Strings.str2Double(
                NumberUtils.subZeroAndDot(
                    NumberUtils.roundFormatDown(
                        NumberUtils.mul(
                            productsBean?.perLotAmount,
                            "$sub"
                        ), 8
                    )
                ), 0.0
            )
            viewFinder.find<TextView>(R.id.textAvailableQuotaValue).setText(
                "${NumberUtils.subZeroAndDot(
                    NumberUtils.roundFormatDown(
                        max,
                        8
                    )
                )} ${
                productsBean?.tokenName
                }"
            )

            // For a fixed product, the minimum comes from the per-user lower lots and the per-lot
            // amount. The step is one lot.
            min = NumberUtils.mul(productsBean?.perUsrLowLots, productsBean?.perLotAmount)
            step = productsBean?.perLotAmount ?: ""
            textMinIncrement.setText(
                getString(
                    R.string.string_earn_min_increment,
                    NumberUtils.stripTrailingZeros(min.toString()),
                    productsBean?.tokenName,
                    NumberUtils.stripTrailingZeros(productsBean?.perLotAmount),
                    productsBean?.tokenName
                )
            )

        } else {
            topBar.setTitle(financeBean?.productName)

            // For a flexible product, the bounds and step are read straight from the bean's string
            // fields. Unparsable values give 0.0.
            max = Strings.str2Double(financeBean?.totalLastLimit, 0.0)
            viewFinder.find<TextView>(R.id.textAvailableQuotaValue).setText(
                "${NumberUtils.subZeroAndDot(
                    NumberUtils.roundFormatDown(
                        max,
                        8
                    )
                )} ${
                financeBean?.token
                }"
            )

            min = Strings.str2Double(financeBean?.tradeMinAmount, 0.0)
            step = financeBean?.tradeScale ?: ""
            textMinIncrement.setText(
                getString(
                    R.string.string_earn_min_increment,
                    financeBean?.tradeMinAmount,
                    financeBean?.token,
                    financeBean?.tradeScale,
                    financeBean?.token
                )
            )
        }
    }

    /**
     * Runs the checks in a fixed order: zero, minimum, step, user limit, remaining quota, balance.
     * The first failure sets its message, disables Next and returns. Only an amount that passes
     * every check clears the error and enables the button.
     */
    private fun checkInput(
        inputStr: String
    ) {
        val inputDouble = Strings.str2Double(
            inputStr,
            0.0
        )

        // Empty or unparsable text also maps to 0.0 here. So an empty field shows the zero-amount
        // message.
        if (inputDouble == 0.0) {
            textErrorInfo.setText(getString(R.string.string_amount_canot_0))
            btnNext.setEnabled(false)
            return
        }

        if (inputDouble < min) {
            btnNext.setEnabled(false)
            textErrorInfo.setText(getString(R.string.string_min_subscrip_amount, min.toString() + "", getToken()))
            return
        }

        // The amount above min and the step are passed to NumberUtils.div. The button is enabled
        // only if Strings.isIntegerForDouble accepts the result.
        val div = NumberUtils.div(step, (inputDouble - min).toString() + "")
        if (!Strings.isIntegerForDouble(div)) {
            btnNext.setEnabled(false)

            textErrorInfo.setText(
                getString(
                    R.string.string_amount_need_increased, step.toString() + "",
                    getToken()
                )
            )
            return
        }

        // The user's own limit is checked before the product's remaining quota. So an amount that
        // exceeds both shows the purchase-limit message.
        if (inputDouble > userMaxAmount) {
            btnNext.setEnabled(false)
            textErrorInfo.setText(
                getString(
                    R.string.string_purchas_limit,
                    getMyMaxSum(), getToken(), userMaxAmount.toString() + "", getToken()
                )
            )
            return
        }

        if (inputDouble > max) {
            btnNext.setEnabled(false)
            textErrorInfo.setText(getString(R.string.string_remaing_amount))
            return
        }


        // With no balance bean loaded, getAvailableBalance returns "0". Any positive amount then
        // fails here as insufficient.
        if (inputDouble > Strings.str2Double(getAvailableBalance(balanceBean), 0.0)) {
            btnNext.setEnabled(false)
            textErrorInfo.setText(getString(R.string.string_account_balance_insufficient))
            return
        }

        // This runs from the text watcher and again whenever the limit, balance or product arrives.
        textErrorInfo.setText("")
        btnNext.setEnabled(true)

    }


    /**
     * Gives the length of the current text, used to put the cursor at the end after each
     * programmatic setText.
     */
    private fun editLength(): Int {
        return Strings.length(edit.text.toString())
    }

    /**
     * Only request code 102 is handled. RESULT_OK and result code 102 are each passed back to the
     * caller before this screen finishes. Any other result leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == 102 && resultCode == 102) {
            setResult(102)
            finish()
        }
    }

    /**
     * Starts three separate requests: product details, user limit and balance. Each answers
     * through its own callback. Because their order is not fixed, each callback revalidates the
     * input on its own.
     */
    override fun onResume() {
        super.onResume()
        if (productType == 0) {
            getPresenter()?.getStakingProductInfo(productID)
        } else {
            getPresenter()?.getFinanceInfo(productID)
        }
        getPresenter()?.earnSubscribeBalance(productID, "" + productType)

        getPresenter()?.getBalanceBean(getToken())
    }

    /**
     * Parsing failure gives 0.0. That makes every positive amount that reaches the user-limit
     * check fail it.
     */
    override fun earnSubscribeBalance(value: String) {
        userMaxAmount = Strings.str2Double(value, 0.0)
        checkInput(edit.text.toString())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_earn_step1_5
    }

    /**
     * Formats the free balance to 8 decimals with trailing zeros stripped. Returns "0" for a null
     * bean or an empty free value.
     */
    private fun getAvailableBalance(balance: AssetDataResponse.ArrayBean?): String {
        if (balance != null && !Strings.isEmpty(balance.free))
            return NumberUtils.subZeroAndDot(NumberUtils.roundFormatDown(balance.free, 8))
        return "0"
    }

    /**
     * Also updates the visible balance, which is shown next to the token from getToken.
     */
    override fun setBalanceBean(balanceBean: AssetDataResponse.ArrayBean) {
        this.balanceBean = balanceBean
        viewFinder.find<TextView>(R.id.textAvailableBalanceValue).setText(getAvailableBalance(balanceBean) + " " + getToken())
        checkInput(edit.text.toString())
    }

    /**
     * The argument replaces the stored bean, and the view is rebuilt from it.
     */
    override fun setProductDetail(productsBean: ProductsBean) {
        this.productsBean = productsBean
        setViewContent()
        checkInput(edit.text.toString())
    }

    /**
     * Same flow as the fixed-product overload, but it fills financeBean instead.
     */
    override fun setProductDetail(productsBean: FinanceBean) {
        this.financeBean = productsBean
        setViewContent()
        checkInput(edit.text.toString())
    }


    /**
     * For a fixed product, the limit is derived from the per-user upper lots and the per-lot
     * amount. For a flexible product it is the bean's userLimit, which may be null.
     */
    private fun getMyMaxSum(): String? {
        return if (productType == 0) {
            val str = NumberUtils.mul(productsBean?.perUsrUpLots, productsBean?.perLotAmount)
            NumberUtils.subZeroAndDot("" + str)
        } else {
            financeBean?.userLimit
        }
    }


    /**
     * Fixed products use tokenId and flexible ones use token. Returns null until the matching bean
     * is present.
     */
    fun getToken(): String? {
        return if (productType == 0) {
            productsBean?.tokenId
        } else {
            financeBean?.token
        }
    }
}
