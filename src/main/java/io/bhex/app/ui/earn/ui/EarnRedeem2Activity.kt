/*
 * Shows the confirmation step for redeeming an earn order and sends the redeem request once the
 * user has ticked the agreement checkbox. initView reads the product, amount and order id from the
 * launching Intent, fills the screen, and wires the checkbox to the Next button. Next passes the
 * amount and order id to the presenter, which calls orderRedeemSuccess when the request succeeds;
 * that opens the next redeem screen. Results that come back are either used to tick the checkbox
 * or passed on to this screen's own caller.
 */
package io.bhex.app.ui.earn.ui

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import com.lihang.ShadowLayout

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.earn.presenter.EarnRedeem2Presenter
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.ShadowUtils
import io.bhex.app.view.TopBar
import io.bhex.sdk.earn.bean.response.FinanceBean

class EarnRedeem2Activity : BaseActivity<EarnRedeem2Presenter, EarnRedeem2Presenter.EarnRedeem2UI>(), EarnRedeem2Presenter.EarnRedeem2UI {


    /**
     * Filled from Intent extras in initView and kept so the Next click can send them to the
     * presenter.
     */
    private var productID: String = ""
    private var amount: String = ""
    private var stakeOrderId: String = ""
    private var financeBean: FinanceBean? = null

    private lateinit var checkBox1: CheckBox
    private lateinit var btnNext: Button
    private lateinit var textUserAgreement: TextView
    private lateinit var topBar: TopBar

    override fun getLayoutId(): Int {
        return R.layout.activity_earn_redeem2
    }

    /**
     * Keeps Next usable only while the agreement box is checked, so no redeem request can be sent
     * without it.
     */
    private fun enableButton() {
        btnNext.isEnabled = checkBox1.isChecked

    }

    override fun initView() {
        super.initView()
        ShadowUtils.setBackcolor(viewFinder.find<ShadowLayout>(R.id.bgEarnDetails),this)
        // The !! makes the screen throw at startup if any of these three extras is absent; only
        // productFlex may be missing.
        productID = intent.getStringExtra("productId")!!
        amount = intent.getStringExtra("amount")!!
        stakeOrderId = intent.getStringExtra("OrderId")!!
        financeBean = intent.getSerializableExtra("productFlex") as FinanceBean?

        checkBox1 = viewFinder.find(R.id.checkBox1)
        btnNext = viewFinder.find(R.id.btnNext)
        textUserAgreement = viewFinder.find(R.id.textUserAgreement)
        topBar = viewFinder.find(R.id.topBar)
        topBar.setTitleGravity()
        topBar.setTitle("${financeBean?.productName} ${getString(R.string.string_redeem)}")
        textUserAgreement.setOnClickListener {
            IntentUtils.goEarnAgreement(this)
        }
        // Every tick or untick, whether by the user or from onActivityResult, goes back through
        // enableButton.
        checkBox1.setOnCheckedChangeListener { compoundButton, b ->
            enableButton()
        }
        btnNext.setOnClickListener {
            presenter?.requestOrderRedeem(amount, stakeOrderId)
        }
        viewFinder.find<TextView>(R.id.textRedeemAmount).text = "${amount} ${financeBean?.token}"
        // The seven-day rate is multiplied by 100 so a fraction shows as a percent: a rate of 0.05
        // shows as 5%.
        viewFinder.find<TextView>(R.id.textValue4).text = "${NumberUtils.mul(financeBean?.sevenYearRate, "100")}%"

        // Sets the button's first state, before the user has touched the checkbox.
        enableButton()
    }



    override fun getUI()=this

    override fun createPresenter() = EarnRedeem2Presenter()


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 101 ticks the box, and the change listener then
        // enables Next.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            checkBox1.isChecked = true
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == 102 && resultCode == 102) {
            setResult(102)
            finish()
        }
    }


    override fun orderRedeemSuccess() {
        IntentUtils.goEarnRedeem3(this)
    }


}
