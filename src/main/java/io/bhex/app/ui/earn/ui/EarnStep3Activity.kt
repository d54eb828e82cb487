/*
 * Shows the confirmation screen after an earn order is created: it reads the product type and
 * order data from the launching intent and fills a timeline of dated steps. Both close controls
 * return result code 102 and the next button returns RESULT_OK, each followed by finish, so the
 * caller can tell dismissal from continuing. For product type 1 the expiration step is hidden, and
 * the interest start and repayment dates are computed locally from the creation time. Every other
 * type shows the dates carried in the order data.
 */
package io.bhex.app.ui.earn.ui

import android.view.View
import android.widget.TextView
import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.earn.presenter.EarnStep3Presenter
import io.bhex.app.utils.DateUtils
import io.bhex.app.view.TopBar
import io.bhex.sdk.earn.bean.response.CreateOrderResponse
import io.bhex.utils.Strings

class EarnStep3Activity : BaseActivity<EarnStep3Presenter, EarnStep3Presenter.EarnStep3UI>(), EarnStep3Presenter.EarnStep3UI {
    private lateinit var topBar: TopBar
    private var productType: Int = 0
    private lateinit var data: CreateOrderResponse.DataBean

    override fun initView() {
        super.initView()
        productType = intent.getIntExtra("productType", 0)
        // The cast to a non-null type throws if the extra is missing, so the launching screen must
        // always pass the order data under this key.
        data = intent.getSerializableExtra("productSuccess") as CreateOrderResponse.DataBean
        topBar = viewFinder.find<View>(R.id.topBar) as TopBar
        topBar.setTitleGravity()
        topBar.setLeftImgVisible(View.GONE)
        topBar.setRightImg(R.mipmap.icon_close)
        topBar.setRightOnClickListener {
            // 102 separates closing from the RESULT_OK sent by the next button, so the caller can
            // branch on how the screen was left.
            setResult(102)
            finish()
        }
        viewFinder.find<TextView>(R.id.btnCancel).setOnClickListener {
            setResult(102)
            finish()
        }
        viewFinder.find<TextView>(R.id.btnNext).setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        val textCreateTime = viewFinder.find<TextView>(R.id.textCreateTime)
        textCreateTime.setText(DateUtils.getSimpleTimeFormat(data.getCreateTime(), "dd/MM/yyyy"))
        val textExpiration = viewFinder.find<TextView>(R.id.textExpiration)
        textExpiration.setText(DateUtils.getSimpleTimeFormat(data.getExpiration(), "dd/MM/yyyy"))

        if (productType == 1) {

            // This type has no expiration, so its row, title, connector and fourth step marker are
            // hidden together to keep the timeline consistent.
            viewFinder.find<TextView>(R.id.textExpiration).setVisibility(View.GONE)
            viewFinder.find<TextView>(R.id.textExpirationTitle).setVisibility(View.GONE)
            viewFinder.find<View>(R.id.viewDotted3).setVisibility(View.GONE)
            viewFinder.find<View>(R.id.cornerStep4).setVisibility(View.GONE)

            val textInterestStart = viewFinder.find<TextView>(R.id.textInterestStart)
            // One day is 86,400,000 ms, so a creation time of "1000" gives 86,401,000. An
            // unparsable time falls back to 0, which gives one day after the epoch.
            textInterestStart.setText(DateUtils.getSimpleTimeFormat(Strings.str2Long(data.getCreateTime(), 0) + (24 * 60 * 60 * 1000), "dd/MM/yyyy"))
            val textRepayment = viewFinder.find<TextView>(R.id.textRepayment)
            // Two days is 172,800,000 ms, which still fits in an Int before it is added to the
            // Long creation time.
            textRepayment.setText(DateUtils.getSimpleTimeFormat(Strings.str2Long(data.getCreateTime(), 0) + (24 * 60 * 60 * 1000 * 2), "dd/MM/yyyy"))
            viewFinder.find<TextView>(R.id.textFirstDate).setText(getString(R.string.string_earning_accounting_time))
        } else {

            val textInterestStart = viewFinder.find<TextView>(R.id.textInterestStart)
            textInterestStart.setText(DateUtils.getSimpleTimeFormat(data.getInterestStart(), "dd/MM/yyyy"))
            val textRepayment = viewFinder.find<TextView>(R.id.textRepayment)
            textRepayment.setText(DateUtils.getSimpleTimeFormat(data.getRepayment(), "dd/MM/yyyy"))

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_earn_step3
    }

    override fun createPresenter(): EarnStep3Presenter {
        return EarnStep3Presenter()
    }

    override fun getUI(): EarnStep3Presenter.EarnStep3UI {
        return this
    }
}
