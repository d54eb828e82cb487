/*
 * Confirmation screen for an earn subscription. It reads the product id, amount, order id and
 * either a fixed product bean or a flexible finance bean from the launching intent. It fills the
 * summary rows, loads coupons for fixed products, and sends the order-create request to the
 * presenter when Next is tapped. For productType 0 it first asks the presenter for the product
 * rate type, and setProductRateType then fills the screen; other types fill it at once. Next stays
 * disabled until the required agreement boxes are ticked. After a successful create, the flow
 * moves to step 3, and results from later screens can close this one.
 */
package io.bhex.app.ui.earn.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.lihang.ShadowLayout
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.dialog.TwoConfirmDialogFragment
import io.bhex.app.ui.earn.presenter.EarnStep2Presenter
import io.bhex.app.utils.DateUtils
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.ShadowUtils
import io.bhex.app.view.TopBar
import io.bhex.sdk.earn.bean.response.CouponListResponse
import io.bhex.sdk.earn.bean.response.CreateOrderResponse
import io.bhex.sdk.earn.bean.response.FinanceBean
import io.bhex.sdk.earn.bean.response.ProductRateTypeBean
import io.bhex.sdk.earn.bean.response.ProductsBean
import io.bhex.utils.Strings

/**
 * Implements the presenter's UI callbacks and the coupon dialog's ItemOKListener, so the dialog
 * reports the chosen coupon back through setSelectData.
 */
class EarnStep2Activity : BaseActivity<EarnStep2Presenter, EarnStep2Presenter.EarnStep2UI>(), EarnStep2Presenter.EarnStep2UI,
    EarnCouponListSelectDialogFragment.ItemOKListener {

    /**
     * Created on the first tap of the APY row and reused for later taps.
     */
    private var dialog: EarnCouponListSelectDialogFragment? = null
    private var productsBean: ProductsBean? = null
    private var financeBean: FinanceBean? = null
    private lateinit var checkBox1: CheckBox
    private lateinit var checkBoxSubAgreement: CheckBox

    private lateinit var btnNext: Button
    private lateinit var topBar: TopBar
    private lateinit var textUserAgreement: TextView
    private var productID = ""
    private var amount = ""
    private var stakeOrderId = ""

    /**
     * Zero means no coupon is chosen; it is still sent to order creation as the string "0".
     */
    private var couponId: Long = 0

    lateinit var textRebateRate: TextView
    lateinit var tv_avalib: TextView
    lateinit var iv_tips: ImageView
    lateinit var textDuarationValue: TextView
    lateinit var textAPYVoucherValue: TextView
    lateinit var rv_APY: RelativeLayout

    /**
     * From the intent: 0 follows the fixed path using productsBean, 1 shows the flexible layout
     * using financeBean, and any other value gets the fixed layout without the rate-type request.
     */
    private var productType = 0
    /**
     * Filled only by queryCouponList and handed to the dialog each time it opens.
     */
    private var couponList: MutableList<CouponListResponse.DataBean.RecordsBean.DatavBean> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_earn_step2
    }


    /**
     * When the sub-agreement box is visible, both boxes must be checked; otherwise checkBox1 alone
     * decides. For example, visible and only checkBox1 ticked leaves Next disabled.
     */
    private fun enableButton() {
        if (checkBoxSubAgreement.visibility == View.VISIBLE) {
            btnNext.isEnabled = checkBoxSubAgreement.isChecked && checkBox1.isChecked
        } else {
            btnNext.isEnabled = checkBox1.isChecked
        }
    }

    override fun initView() {
        super.initView()
        ShadowUtils.setBackcolor(viewFinder.find<ShadowLayout>(R.id.bgEarnDetails), this)
        productType = intent.getIntExtra("productType", 0)
        // The non-null assertions make a missing productId, amount or OrderId extra throw here.
        productID = intent.getStringExtra("productId")!!
        amount = intent.getStringExtra("amount")!!
        stakeOrderId = intent.getStringExtra("OrderId")!!
        productsBean = intent.getSerializableExtra("productFix") as ProductsBean?
        financeBean = intent.getSerializableExtra("productFlex") as FinanceBean?
        productsBean?.let { presenter?.queryCouponList(token = it.tokenId) }
        textRebateRate = viewFinder.find(R.id.textRebateRate)
        textDuarationValue = viewFinder.find(R.id.textDuarationValue)
        textAPYVoucherValue = viewFinder.find(R.id.textAPYVoucherValue)
        tv_avalib = viewFinder.find(R.id.tv_avalib)
        rv_APY = viewFinder.find(R.id.rv_APY)
        iv_tips = viewFinder.find(R.id.iv_tips)

        checkBox1 = viewFinder.find(R.id.checkBox1)
        btnNext = viewFinder.find(R.id.btnNext)
        checkBoxSubAgreement = viewFinder.find(R.id.checkBoxSubAgreement)
        textUserAgreement = viewFinder.find(R.id.textUserAgreement)
        // On every path except productType 1, setViewContent later overwrites this duration text.
        if (Strings.checkNull(productsBean?.timeLimit.toString())) {
            textDuarationValue.text = "${productsBean?.timeLimit}" + getString(R.string.string_days)
        } else {
            textDuarationValue.text = "--"
        }
        topBar = viewFinder.find(R.id.topBar)
        topBar.setTitleGravity()

        textUserAgreement.setOnClickListener { IntentUtils.goEarnAgreement(this) }
        checkBoxSubAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            enableButton()
        }
        checkBox1.setOnCheckedChangeListener { _, _ ->
            enableButton()
        }

        iv_tips.setOnClickListener {
            DialogUtils.showDialogTips(this, getString(R.string.string_tips), getString(R.string.string_confirm), true, null)
        }
        // The listener and the current couponId are attached again before each show, so the dialog
        // reflects the latest selection.
        rv_APY.setOnClickListener {
            if (dialog == null) {
                dialog = EarnCouponListSelectDialogFragment()
            }
            dialog?.listener = this
            dialog?.setList(couponId, couponList)
            dialog?.show(supportFragmentManager, "dialog")
        }
        btnNext.setOnClickListener {
            presenter?.requestOrderCreate(amount, productID, productType, stakeOrderId, couponId = "" + couponId)
        }
        // For type 0, setViewContent is deferred until setProductRateType runs; productsBean!!
        // throws if the productFix extra was absent.
        if (productType == 0) {
            presenter?.let { presenter?.getStakingProductRateType(productId = productsBean?.productId!!) }
        } else {
            setViewContent()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViewContent() {
        viewFinder.find<TextView>(R.id.textSubscribedAmountValue).text = "${amount} ${getToken()}"
        // Flexible layout: hides the coupon, APY, duration and expiration rows and shows the
        // seven-day rate row.
        if (productType == 1) {
            viewFinder.find<RelativeLayout>(R.id.rv_coupons).visibility = View.GONE
            viewFinder.find<RelativeLayout>(R.id.rv_apy).visibility = View.GONE
            viewFinder.find<RelativeLayout>(R.id.rv_duration).visibility = View.GONE
            viewFinder.find<RelativeLayout>(R.id.rv_7day).visibility = View.VISIBLE
            topBar.setTitle(financeBean?.productName)

            viewFinder.find<RelativeLayout>(R.id.rv_textExpirationDate).visibility = View.GONE

            viewFinder.find<TextView>(R.id.textEarnTypeValue).text = getString(R.string.string_flexible_term_1)
            // The interest start date is shown as the current time plus one day (86,400,000 ms).
            viewFinder.find<TextView>(R.id.textInterestStartDateValue).text =
                DateUtils.getSimpleTimeFormat(TimeUtils.getNowMills() + 1000 * 60 * 60 * 24, "dd/MM/yyyy")

            // The seven-day rate is scaled by 100 and shown with a percent sign.
            viewFinder.find<TextView>(R.id.text7day_value).text = "${NumberUtils.subZeroAndDot("${NumberUtils.mul(financeBean?.sevenYearRate, "100")}")}%"

        } else {
            viewFinder.find<RelativeLayout>(R.id.rv_coupons).visibility = View.VISIBLE
            viewFinder.find<RelativeLayout>(R.id.rv_apy).visibility = View.VISIBLE
            viewFinder.find<RelativeLayout>(R.id.rv_duration).visibility = View.VISIBLE
            viewFinder.find<RelativeLayout>(R.id.rv_textExpirationDate).visibility = View.VISIBLE
            viewFinder.find<RelativeLayout>(R.id.rv_7day).visibility = View.GONE
            viewFinder.textView(R.id.textRebateRate).visibility = View.GONE
            // The title, annualized value and start date set in this branch are replaced further
            // down: the title by the estimated-APY string, the value by the special or reference
            // rate, and the date by productsBean.interestStartDate.
            viewFinder.textView(R.id.textAnnualizedTitle).text = getString(R.string.string_last_7_days)
            viewFinder.find<TextView>(R.id.textEarnTypeValue).text = getString(R.string.string_fixed_term_1)
            viewFinder.find<TextView>(R.id.textInterestStartDateValue).text =
                DateUtils.getSimpleTimeFormat(TimeUtils.getNowMills() + 1000 * 60 * 60 * 24, "dd/MM/yyyy")
            viewFinder.find<TextView>(R.id.textAnnualizedValue).text = "${
            NumberUtils.subZeroAndDot(
                "${NumberUtils.mul(financeBean?.sevenYearRate, "100")}"
            )
            }%"

            topBar.setTitle(productsBean?.productName)
            viewFinder.find<TextView>(R.id.textInterestStartDateValue).text = DateUtils.getSimpleTimeFormat(
                productsBean?.interestStartDate,
                "dd/MM/yyyy"
            )
            viewFinder.find<TextView>(R.id.textExpirationDateValue)
                .text = DateUtils.getSimpleTimeFormat(
                productsBean?.productEndDate, "dd/MM/yyyy"
            )
            viewFinder.find<TextView>(R.id.textDuarationValue).text = "" + productsBean?.timeLimit + "  " + getString(R.string.string_days)
            val textFixedTerm = getString(R.string.string_fixed_term)
            viewFinder.textView(R.id.textAnnualizedTitle).text = getString(R.string.string_estimated_apy)
            //普通、特殊产品展示APR
            if (productRateTypeBean != null) {
                // When normal is 1, the first special rate is scaled by 100 and shown with a
                // marker, then the method returns early to skip the reference APR. This needs
                // productsBean and a non-empty specialRates.
                if (productRateTypeBean!!.normal == 1) {
                    viewFinder.textView(R.id.tv_new_text).visibility = View.VISIBLE
                    viewFinder.textView(R.id.textAnnualizedValue).text = "${NumberUtils.subZeroAndDot("${NumberUtils.mul(productsBean!!.specialRates[0].rebateRate, "100")}")}%"
                    enableButton()
                    return
                }
            }
            // Fallback used when no rate type has arrived or normal is not 1: hides the marker and
            // shows referenceApr.
            viewFinder.textView(R.id.tv_new_text).visibility = View.GONE
            viewFinder.find<TextView>(R.id.textAnnualizedValue).text = "${NumberUtils.subZeroAndDot(productsBean?.referenceApr)}%"

        }
        // The button state is recomputed after the layout changes, because the sub-agreement box
        // may have been toggled already.
        enableButton()
    }

    /**
     * Token for the amount label: from the fixed bean when productType is 0, otherwise from the
     * flexible bean; null if that bean is absent.
     */
    private fun getToken(): String? {
        return if (productType == 0) {
            productsBean?.tokenId
        } else {
            financeBean?.token
        }
    }

    //协议是否勾选，不需要的话就隐藏
    override fun agreementSub(agreed: Boolean) {
        // True hides the sub-agreement box so that only checkBox1 gates Next; false shows it, and
        // both boxes are then required.
        if (agreed) {
            checkBoxSubAgreement.visibility = View.GONE
        } else {
            checkBoxSubAgreement.visibility = View.VISIBLE
        }
        enableButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 101 with OK ticks the main agreement. Result 102 with OK, or with result code
        // 102, passes the same code to this screen's caller and closes it.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            checkBox1.isChecked = true
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else if (requestCode == 102 && resultCode == 102) {
            setResult(102)
            finish()
        }
    }

    /**
     * If any level of the response is null, the previous list is kept unchanged. The label and
     * placeholder then follow the list size: for example, 3 coupons gives "3 " plus the available
     * text, while 0 shows the no-coupon text.
     */
    override fun queryCouponList(data: CouponListResponse) {
        if (data.data != null) {
            if (data.data.records != null) {
                if (data.data.records.data != null) {
                    couponList.clear()
                    couponList.addAll(data.data.records.data)
                }
            }
        }
        if (couponList.isEmpty()) {
            tv_avalib.visibility = View.GONE
            textAPYVoucherValue.text = getString(R.string.string_no_coupon_available)
        } else {
            tv_avalib.visibility = View.VISIBLE
            tv_avalib.text = "" + couponList.size + " " + getString(R.string.string_available_earn)
            textAPYVoucherValue.text = getString(R.string.string_no_used)
        }
    }

    /**
     * Opens step 3 with the product type and the created order data.
     */
    override fun requestOrderCreate(data: CreateOrderResponse.DataBean) {
        IntentUtils.goEarnStep3(this, productType, data)
    }

    /**
     * Stays null until setProductRateType runs; setViewContent checks it to choose between the
     * special rate and the reference APR.
     */
    private var productRateTypeBean: ProductRateTypeBean? = null
    //APR专区相关接口
    override fun setProductRateType(productsBean: ProductRateTypeBean) {
        // The parameter holds a rate-type bean despite its name; it is stored before the screen is
        // filled so setViewContent can read it.
        productRateTypeBean = productsBean
        setViewContent()
    }

    override fun setSelectData(bean: CouponListResponse.DataBean.RecordsBean.DatavBean) {
        // The chosen id is stored for the next order-create request. The availability label is
        // hidden and the boost is shown, for example "+ 2%" when totalVal is 2.
        couponId = bean.id
        tv_avalib.visibility = View.GONE
        textAPYVoucherValue.text = getString(R.string.string_apy_by) + " " + bean.totalVal + "%"
        textRebateRate.text = "+ " + bean.totalVal + "%"
        textRebateRate.visibility = View.VISIBLE
    }

    /**
     * Confirm opens identity verification; cancel only closes the dialog.
     */
    override fun showKycDialog(content: String) {
        TwoConfirmDialogFragment(getString(R.string.string_alert), content, getString(R.string.string_go_to_kyc), getString(R.string.string_cancel), {
            IntentUtils.goIdentityAuth(this)
        }, { }).show(supportFragmentManager, "")
    }

    override fun createPresenter(): EarnStep2Presenter {
        return EarnStep2Presenter()
    }

    /**
     * The activity itself serves as the UI the presenter calls back.
     */
    override fun getUI(): EarnStep2Presenter.EarnStep2UI {
        return this
    }

}
