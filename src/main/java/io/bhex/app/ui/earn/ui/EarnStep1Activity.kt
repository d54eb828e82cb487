/*
 * Shows one earn product's detail page, either a staking product or a finance product, chosen by
 * the productType extra. initView reads the extras and wires the next button. Each onResume asks
 * the presenter for data, and the presenter answers through the EarnStep1UI callbacks, which store
 * the beans and fill the views. A staking page uses a ProductsBean and a ProductRateTypeBean,
 * which may arrive in either order, so both callbacks re-render through setStakingProductDetail.
 * After login, the next button opens the following step, and a result with request code 102
 * decides how this screen closes.
 */
package io.bhex.app.ui.earn.ui

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.TimeUtils
import com.lihang.ShadowLayout
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.earn.presenter.EarnStep1Presenter
import io.bhex.app.utils.DateUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.ShadowUtils
import io.bhex.app.view.TopBar
import io.bhex.baselib.analytics.AppsFlyerLibEvent
import io.bhex.sdk.earn.bean.response.FinanceBean
import io.bhex.sdk.earn.bean.response.ProductRateTypeBean
import io.bhex.sdk.earn.bean.response.ProductsBean
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.UserInfo
import io.bhex.utils.Strings

/**
 * Acts as its own presenter UI: getUI returns this, so the presenter's callbacks land in the
 * setters below.
 */
class EarnStep1Activity : BaseActivity<EarnStep1Presenter, EarnStep1Presenter.EarnStep1UI>(),
    EarnStep1Presenter.EarnStep1UI {

    /**
     * Filled only by the presenter callbacks; a staking page leaves financeBean null, and a
     * finance page leaves productsBean and productRateTypeBean null.
     */
    private var productsBean: ProductsBean? = null
    private var financeBean: FinanceBean? = null
    private var productRateTypeBean: ProductRateTypeBean? = null

    private lateinit var topBar: TopBar
    private lateinit var btnNext: Button

    /**
     * Set from the intent extras in initView before the first onResume, which reads productType
     * and productID to choose the request.
     */
    private var productType = 0
    private var productID = ""
    private var stakeOrderId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_earn_step1
    }

    override fun initView() {
        super.initView()
        topBar = viewFinder.find(R.id.topBar)
        btnNext = viewFinder.find(R.id.btnNext)
        topBar.setTitleGravity()
        ShadowUtils.setBackcolor(viewFinder.find<ShadowLayout>(R.id.iv_shadow), this)
        // On click the user must log in first; after a successful login the next step gets the
        // current fields, and whichever bean was not loaded is passed as null.
        btnNext.setOnClickListener {
            UserInfo.LoginAndGoin(this, object : LoginResultCallback() {
                override fun onLoginSucceed() {
                    IntentUtils.goEarnStep15(
                        this@EarnStep1Activity,
                        productType,
                        productID,
                        stakeOrderId,
                        productsBean,
                        financeBean
                    )
                }
            })
        }

        // A missing productType extra defaults to 0, which takes the staking path in onResume.
        productType = intent.getIntExtra("productType", 0)
        productID = "${intent.getStringExtra("productId")}"
        stakeOrderId = "${intent.getStringExtra("OrderId")}"
        // A non-empty order id means an existing order is shown: productType 1 keeps the button
        // relabelled as re-order, any other type hides it, and the header is hidden in both cases.
        if (Strings.isNotEmpty(stakeOrderId)) {
            if (productType == 1) {
                btnNext.text = getString(R.string.string_re_order)
            } else {
                btnNext.visibility = View.GONE
            }
            viewFinder.find<View>(R.id.containerHeader).visibility = View.GONE
        } else {
            viewFinder.find<View>(R.id.containerHeader).visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK for request 102 opens the order list and closes this page; result code 102
        // closes it without opening anything.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            IntentUtils.goEarnOrderList(this)
            this.finish()
        } else if (requestCode == 102 && resultCode == 102) {
            this.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Product type 0 is a staking product, anything else a finance product
        if (productType == 0) {
            // Runs on every resume, so the data is fetched again on return from the next step or
            // from login.
            presenter?.getStakingProductRateType(productID)
        } else {
            presenter?.getFinanceInfo(productID)
        }
    }

    override fun createPresenter(): EarnStep1Presenter {
        return EarnStep1Presenter()
    }

    override fun getUI(): EarnStep1Presenter.EarnStep1UI {
        return this
    }

    /**
     * Staking detail callback; enabling the button here means the next step can only start once a
     * product has loaded.
     */
    override fun setProductDetail(productsBean: ProductsBean) {
        this.productsBean = productsBean
        this.btnNext.isEnabled = true
        AppsFlyerLibEvent.onEarnViewEvent(this, productsBean.productName)
        setStakingProductDetail()
    }

    /**
     * May run before or after setProductDetail; setStakingProductDetail returns early until
     * productsBean exists, so the later of the two callbacks completes the page.
     */
    override fun setProductRateType(productRateTypeBean: ProductRateTypeBean) {
        this.productRateTypeBean = productRateTypeBean
        setStakingProductDetail()
    }

    /**
     * Finance detail callback; unlike the staking path, all dates here come from the device clock,
     * not from the product.
     */
    override fun setProductDetail(financeBean: FinanceBean) {
        this.financeBean = financeBean
        this.btnNext.isEnabled = true
        AppsFlyerLibEvent.onEarnViewEvent(this, financeBean.productName)
        topBar.setTitle(financeBean.productName)
        val textProductInfo = viewFinder.textView(R.id.textProductInfo)
        textProductInfo.text = financeBean.productDetails

        val view: TextView = viewFinder.textView(R.id.textAnnual)
        // The rate is scaled by 100 for display, so a sevenYearRate of 0.05 is shown as 5%.
        view.text =
            NumberUtils.subZeroAndDot("" + NumberUtils.mul(financeBean.sevenYearRate, "100")) + "%"

        val textAvailableQuotaValue: TextView = viewFinder.textView(R.id.textAvailableQuotaValue)
        textAvailableQuotaValue.text =
            NumberUtils.subZeroAndDot(NumberUtils.roundFormatDown(financeBean.totalLastLimit, 8)) + " " + financeBean.token

        val textDuration: TextView = viewFinder.find(R.id.textDuration)
        // The duration field shows tomorrow's date, the same day shown as the interest start
        // below.
        textDuration.text = DateUtils.getSimpleTimeFormat(
            TimeUtils.getNowMills() + TimeConstants.DAY,
            "dd/MM/yyyy"
        )

        // The finance page reuses the staking layout and only relabels the first and third titles.
        val textTitle1: TextView = viewFinder.find(R.id.textTitle1)
        textTitle1.text = getString(R.string.string_subscription_start_time)
        val textTitle3 = viewFinder.find<TextView>(R.id.textTitle3)
        textTitle3.text = getString(R.string.string_earning_accounting_time)

        val textSuscriptionEndDate = viewFinder.find<TextView>(R.id.textSuscriptionEndDate)
        textSuscriptionEndDate.text = DateUtils.getSimpleTimeFormat(
            TimeUtils.getNowMills(),
            "dd/MM/yyyy"
        )

        val textInterestStartDate = viewFinder.find<TextView>(R.id.textInterestStartDate)
        textInterestStartDate.text = DateUtils.getSimpleTimeFormat(
            TimeUtils.getNowMills() + TimeConstants.DAY,
            "dd/MM/yyyy"
        )

        // 172800000 ms is two days
        val textExpirationDate = viewFinder.find<TextView>(R.id.textExpirationDate)
        textExpirationDate.text = DateUtils.getSimpleTimeFormat(
            TimeUtils.getNowMills() + 172800000L,
            "dd/MM/yyyy"
        )

        // The llNext row is shown only when status is 1, and hidden for every other status.
        if (financeBean.status == 1) {
            viewFinder.find<LinearLayout>(R.id.llNext).visibility = View.VISIBLE
        } else {
            viewFinder.find<LinearLayout>(R.id.llNext).visibility = View.GONE
        }
    }

    /**
     * Renders the whole staking page from productsBean, and from productRateTypeBean when the user
     * is logged in; it is safe to call repeatedly because each call overwrites every field it
     * sets.
     */
    private fun setStakingProductDetail() {
        if (this.productsBean == null) {
            return
        }

        val productsBean = this.productsBean!!
        topBar.setTitle(productsBean.productName)
        // The remaining quota is the unsold lots times the lot size: with upLimitLots 100,
        // soldLots 40 and perLotAmount 0.5, this gives 60 lots and 30 tokens.
        val max = NumberUtils.sub(productsBean.upLimitLots, productsBean.soldLots)
        val total = NumberUtils.mul(productsBean.perLotAmount, max.toString() + "")

        val textDuration = viewFinder.textView(R.id.textDuration)
        textDuration.text = DateUtils.getSimpleTimeFormat(
            productsBean.interestStartDate,
            "dd/MM/yyyy"
        )

        val textProductInfo = viewFinder.textView(R.id.textProductInfo)
        textProductInfo.text = productsBean.productDetails

        val textSuscriptionEndDate = viewFinder.find<TextView>(R.id.textSuscriptionEndDate)
        textSuscriptionEndDate.text = DateUtils.getSimpleTimeFormat(
            productsBean.subscribeEndDate,
            "dd/MM/yyyy"
        )
        val textInterestStartDate = viewFinder.find<TextView>(R.id.textInterestStartDate)
        textInterestStartDate.text = DateUtils.getSimpleTimeFormat(
            productsBean.interestStartDate,
            "dd/MM/yyyy"
        )
        val textExpirationDate = viewFinder.find<TextView>(R.id.textExpirationDate)
        textExpirationDate.text = DateUtils.getSimpleTimeFormat(
            productsBean.productEndDate,
            "dd/MM/yyyy"
        )

        // A logged-out user sees referenceApr as given, with no scaling by 100.
        if (!UserInfo.isLogin()) {
            if (CollectionUtils.isEmpty(productsBean.specialRates)) {
                viewFinder.textView(R.id.textRebateRate).visibility = View.GONE
                val view: TextView = viewFinder.textView(R.id.textAnnual)
                view.text = NumberUtils.subZeroAndDot(productsBean.referenceApr) + "%"
            } else {
                viewFinder.textView(R.id.textRebateRate).visibility = View.VISIBLE
                val view: TextView = viewFinder.textView(R.id.textAnnual)
                view.text =
                    NumberUtils.subZeroAndDot(
                        productsBean.referenceApr
                    ) + " / " + NumberUtils.subZeroAndDot(
                        "" + NumberUtils.mul(
                            productsBean.specialRates.get(0).rebateRate,
                            "100"
                        )
                    ) + "%"
            }
        } else {
            // For a logged-in user, the special rate replaces the reference APR only when the rate
            // type has loaded and its normal field is 1; otherwise, and also while the rate type
            // has not yet arrived, the reference APR is shown.
            val productRateTypeBean = this.productRateTypeBean
            if (productRateTypeBean != null && productRateTypeBean.normal == 1) {
                viewFinder.textView(R.id.textRebateRate).visibility = View.VISIBLE
                val view: TextView = viewFinder.textView(R.id.textAnnual)
                view.text = NumberUtils.subZeroAndDot(
                    "" + NumberUtils.mul(productRateTypeBean.specialRate, "100")
                ) + "%"

            } else {
                viewFinder.textView(R.id.textRebateRate).visibility = View.GONE
                val view: TextView = viewFinder.textView(R.id.textAnnual)
                view.text = NumberUtils.subZeroAndDot(productsBean.referenceApr) + "%"
            }
        }

        // total comes from the lot arithmetic above and is formatted with roundFormatDown at 8
        // digits before the token name is appended.
        val textAvailableQuotaValue = viewFinder.textView(R.id.textAvailableQuotaValue)
        textAvailableQuotaValue.text =
            (NumberUtils.subZeroAndDot(NumberUtils.roundFormatDown(total, 8)) + " " + productsBean.tokenName)

        val textSuscriptionEndDate2 = viewFinder.textView(R.id.textSuscriptionEndDate)
        textSuscriptionEndDate2.text = DateUtils.getSimpleTimeFormat(
            productsBean.subscribeEndDate,
            "dd/MM/yyyy"
        )

        val textInterestStartDate2 = viewFinder.textView(R.id.textInterestStartDate)
        textInterestStartDate2.text = DateUtils.getSimpleTimeFormat(
            productsBean.interestStartDate,
            "dd/MM/yyyy"
        )

        val textExpirationDate2 = viewFinder.textView(R.id.textExpirationDate)
        textExpirationDate2.text = DateUtils.getSimpleTimeFormat(
            productsBean.productEndDate,
            "dd/MM/yyyy"
        )
        // As on the finance page, the llNext row depends only on status being 1.
        if (productsBean.status == 1) {
            viewFinder.find<LinearLayout>(R.id.llNext).visibility = View.VISIBLE
        } else {
            viewFinder.find<LinearLayout>(R.id.llNext).visibility = View.GONE
        }
    }
}
