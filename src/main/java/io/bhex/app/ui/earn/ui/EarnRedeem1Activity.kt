/*
 * Lets the user enter an amount to redeem from an earn holding and checks it against the product's
 * minimum, its increment and the available balance before the next redeem step opens. initView
 * reads the holding from the intent, attaches a numeric keyboard and two text watchers, then sets
 * the field to "0". onResume asks the presenter for product info, which arrives in
 * setProductDetail; setViewContent then refreshes min, step and the labels. Each text change and
 * each product update reruns checkInput, which alone toggles the Next button. A result with
 * request code 102 closes the screen.
 */
package io.bhex.app.ui.earn.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.earn.presenter.EarnRedeem1Presenter
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.view.TopBar
import io.bhex.app.view.keyboard.KeyBoardActionListener
import io.bhex.app.view.keyboard.SystemKeyboard
import io.bhex.app.view.textinput.ZeroMoneyTextWatcher
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.earn.bean.response.AssetBalanceResponse
import io.bhex.sdk.earn.bean.response.FinanceBean
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class EarnRedeem1Activity : BaseActivity<EarnRedeem1Presenter, EarnRedeem1Presenter.EarnRedeem1UI>(),
        EarnRedeem1Presenter.EarnRedeem1UI {

    /**
     * Parsed from financeBean.redeemMinAmount and tradeScale in setViewContent; both stay 0.0
     * until the product detail arrives.
     */
    private var min: Double = 0.0
    private var step: Double = 0.0
    /**
     * Null until the presenter calls setProductDetail, and forwarded as is when Next is pressed.
     */
    private var financeBean: FinanceBean? = null
    private lateinit var itemListBean: AssetBalanceResponse.Data.ItemListBean
    private lateinit var topBar: TopBar
    private lateinit var systemkeyboard: SystemKeyboard
    private lateinit var textMinIncrement: TextView
    private lateinit var edit: EditText
    private lateinit var textErrorInfo: TextView
    private lateinit var btnNext: Button

    override fun initView() {
        super.initView()
        // A missing extra, or one of another type, makes this non-null cast throw, so the screen
        // needs the holding passed in.
        itemListBean = intent.getSerializableExtra("earnitemListBean") as AssetBalanceResponse.Data.ItemListBean
        topBar = viewFinder.find(R.id.topBar)
        systemkeyboard = viewFinder.find(R.id.systemkeyboard)
        textMinIncrement = viewFinder.find(R.id.textMinIncrement)
        edit = viewFinder.find(R.id.edit)
        textErrorInfo = viewFinder.find(R.id.textErrorInfo)
        topBar.setTitleGravity()

        btnNext = viewFinder.find(R.id.btnNext)
        btnNext.setOnClickListener {
            // Sends the raw field text as the amount; checkInput is what enables this button.
            IntentUtils.goEarnRedeem2(this, edit.text.toString(), itemListBean.productId, itemListBean.stakeOrderId, financeBean)
        }

        //　全部
        SpanUtils.with(viewFinder.find<TextView>(R.id.textAll)).append(getString(R.string.string_all)).setUnderline().create()
        viewFinder.find<TextView>(R.id.textAll).setOnClickListener {
            // Setting the text fires the watchers below, so the full balance is validated like
            // typed input.
            edit.setText(itemListBean.assetBalance)
            edit.setSelection(itemListBean.assetBalance?.length ?: 0)
        }

        systemkeyboard.setXmlLayoutResId(if (CommonUtil.isBlackMode()) R.xml.keyboard_numbers_night else R.xml.keyboard_numbers)
        systemkeyboard.setOnKeyboardActionListener(object : KeyBoardActionListener {
            override fun onClear() {
            }

            override fun onComplete() {
            }

            override fun onClearAll() {
            }

            override fun onTextChange(editable: Editable) {
            }
        })
        // Watchers run in the order added, so this one sees each edit before the normalising
        // watcher below.
        edit.addTextChangedListener(ZeroMoneyTextWatcher(edit).setDigits(8))
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString()
                // An empty field becomes "0"; setText re-enters this callback, and checkInput
                // still runs afterwards with the old empty text.
                if (temp.isEmpty()) {
                    edit.setText("0")
                    edit.setSelection(editLength())
                } else if (!temp.contains(".") && temp != "0") {
                    val substring = temp.substring(0, 1)
                    if (substring == "0") {
                        edit.setText(temp.substring(1))
                        edit.setSelection(editLength())
                    }
                }
                checkInput(temp)
            }
        })
        systemkeyboard.setEditText(edit)

        edit.setText("0")
        edit.setSelection(editLength())
        setViewContent()
    }

    /**
     * 检查输入框
     */
    private fun checkInput(temp: String) {
        // Checks run in order and stop at the first failure, which shows its message and disables
        // Next. Text that does not parse counts as 0.0.
        val double = Strings.str2Double(temp, 0.0)
        if (double == 0.0) {
            textErrorInfo.text = getString(R.string.string_amount_canot_0)
            btnNext.isEnabled = false
            return
        }
        // Requires NumberUtils.div(step, double - min) to be a whole number; while step and min
        // are still 0.0, this is computed from zeros.
        if (!Strings.isIntegerForDouble(NumberUtils.div(step, double - min))) {
            btnNext.isEnabled = false
            textErrorInfo.text = getString(R.string.string_redeem1_error1, "$step", token)
            return
        }
        if (double < min) {
            btnNext.isEnabled = false
            textErrorInfo.text = getString(R.string.string_reddem_error2, min.toString(), token)
            return
        }
        // The amount may not exceed the holding's asset balance; an unparseable balance counts as
        // 0.0.
        if (double > Strings.str2Double(itemListBean.assetBalance, 0.0)) {
            btnNext.isEnabled = false
            textErrorInfo.text = getString(R.string.string_redeem_error3)
            return
        }
        btnNext.isEnabled = true
        textErrorInfo.text = ""
    }

    private fun editLength(): Int {
        return Strings.length(edit.text.toString())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_earn_redeem1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK opens the order list before closing; result code 102 only closes.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // 赎回完成，直接跳转订单列表
            IntentUtils.goEarnOrderList(this)
            finish()
        } else if (requestCode == 102 && resultCode == 102) {
            finish()
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the product info is fetched again after returning from another
        // screen.
        presenter?.getFinanceInfo(itemListBean.productId)
    }

    val token: String
        get() = itemListBean.token

    override fun setProductDetail(productsBean: FinanceBean) {
        // Stores the detail and reapplies it, which also revalidates the current input against the
        // new limits.
        financeBean = productsBean
        setViewContent()
    }

    override fun createPresenter(): EarnRedeem1Presenter {
        return EarnRedeem1Presenter()
    }

    override fun getUI(): EarnRedeem1Presenter.EarnRedeem1UI {
        return this
    }

    private fun setViewContent() {
        ImageLoader.loadCircle(this, AppConfigManager.getInstance().getCoinIcon(token), viewFinder.find(R.id.imageLogo))
        viewFinder.find<TextView>(R.id.textToken).text = token
        // Until the product detail arrives, min and step are 0. The current input is rechecked
        // once new values are set.
        min = Strings.str2Double(financeBean?.redeemMinAmount, 0.0)
        // Before the product detail arrives, the financeBean values are null here.
        textMinIncrement.text = getString(R.string.string_earn_min_increment, financeBean?.tradeMinAmount, financeBean?.token, financeBean?.tradeScale, financeBean?.token)
        step = Strings.str2Double(financeBean?.tradeScale, 0.0)
        // Revalidates the existing text, because changing min and step can change the verdict
        // without any edit.
        checkInput(edit.text.toString())
        // Until financeBean is set, the template shows "null" in place of the product name.
        topBar.setTitle("${financeBean?.productName} ${getString(R.string.string_redeem)}")
        viewFinder.find<TextView>(R.id.textAvailableBalanceValue).text = "${itemListBean.assetBalance} $token"
    }

}
