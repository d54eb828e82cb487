/*
 * Screen that shows agreement text supplied by EarnAgreementPresenter and, when the btnAgreen
 * button is tapped, returns RESULT_OK to the caller and closes.
 */
package io.bhex.app.ui.earn.ui

import android.widget.TextView

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.earn.presenter.EarnAgreementPresenter
import io.bhex.app.ui.earn.presenter.EarnAgreementPresenter.EarnAgreement
import io.bhex.app.view.TopBar

class EarnAgreementActivity : BaseActivity<EarnAgreementPresenter, EarnAgreement>(), EarnAgreement {

    /**
     * Presenter callback that replaces the agreement text each time it is called.
     */
    override fun earnProtocol(protocol: String) {
        viewFinder.find<TextView>(R.id.textUserAgreement).text = protocol
    }

    private lateinit var topBar: TopBar

    override fun initView() {
        super.initView()
        topBar = viewFinder.find(R.id.topBar)
        topBar.setTitleGravity()
        viewFinder.find<TextView>(R.id.btnAgreen).setOnClickListener {
            // Only this button sets RESULT_OK; leaving the screen any other way returns Android's
            // default result, RESULT_CANCELED.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_earn_agreement
    }

    override fun createPresenter(): EarnAgreementPresenter {
        return EarnAgreementPresenter()
    }

    override fun getUI(): EarnAgreement {
        return this
    }

}
