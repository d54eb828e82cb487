/*
 * Shows the account-closure screen, which requires three acknowledgement checkboxes and a risk
 * dialog before moving on to verification. The presenter delivers two values, a platform asset
 * total and a fiat wallet total, through separate callbacks. Each callback stores its value and
 * calls setData, which adds the two and picks which text and sections to show. The presenter is
 * polled for assets from a lifecycle-bound timer, and the checkboxes gate the continue button.
 */
package io.bhex.app.ui.security.ui

import android.view.View
import android.widget.Button
import android.widget.CheckBox

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.ui.security.presenter.CloseAccountPresenter
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.web.ui.WebActivity
import io.bhex.baselib.utils.NumberUtils
import io.bhex.sdk.UrlsConfig
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.trade.bean.AllAssetResponse
import io.bhex.utils.timer.TimerLifecycle

class CloseAccountActivity :
    BaseActivity<CloseAccountPresenter, CloseAccountPresenter.CloseAccountUI>(),
    CloseAccountPresenter.CloseAccountUI {


    /**
     * Stays null until the first onAssetChanged; while it is null, setData always takes the else
     * branch, whatever the fiat total is.
     */
    private var assetResponse: AllAssetResponse? = null
    /**
     * Kept as the string passed to setWalletAssets and starts at "0", so the sum is still defined
     * before that callback arrives.
     */
    private var totalAssetsFiat = "0"

    /**
     * Called from both presenter callbacks, so whichever value arrives second triggers a redraw
     * that uses the latest pair.
     */
    private fun setData() {
        val total = NumberUtils.add(assetResponse?.totalAsset, totalAssetsFiat)
        // Example: totalAsset "15" plus fiat "10" gives 25, which is at least 20. The
        // acknowledgement and protocol sections are hidden, continue is disabled, and only the
        // total line is shown.
        if (assetResponse != null && total >= 20) {
            viewFinder.find<View>(R.id.llChekBox1).visibility = View.GONE
            viewFinder.find<View>(R.id.llUnderstand).visibility = View.GONE
            viewFinder.find<View>(R.id.llProtocol).visibility = View.GONE
            viewFinder.find<View>(R.id.btnContinue).isEnabled = false
            SpanUtils.with(viewFinder.find(R.id.textAsset)).append(getString(R.string.we_count_your_total))
                .appendSpace(8)
                .append("${NumberUtils.decimalPlacesToStr("$total")} USDT.")
                .setForegroundColor(ContextCompat.getColor(this, R.color.green))
                .setBold()
                .create()
        } else {
            // Below 20, or with no asset response yet, the sections are shown again and the
            // deletion notice is added after the total.
            viewFinder.find<View>(R.id.llChekBox1).visibility = View.VISIBLE
            viewFinder.find<View>(R.id.llUnderstand).visibility = View.VISIBLE
            viewFinder.find<View>(R.id.llProtocol).visibility = View.VISIBLE

            SpanUtils.with(viewFinder.find(R.id.textAsset)).append(getString(R.string.we_count_your_total))
                .appendSpace(8)
                .append("${NumberUtils.decimalPlacesToStr("$total")} USDT.")
                .setForegroundColor(ContextCompat.getColor(this, R.color.green))
                .setBold()
                .appendSpace(8)
                .append(getString(R.string.after_the_deletion_of_this_account))
                .create()
        }


        // Rebuilt on every setData call. The quoted privacy title is a green clickable span that
        // opens a web page chosen by the app language.
        SpanUtils.with(viewFinder.find(R.id.textProtocol))
            .append(getString(R.string.i_have_read))
            .appendSpace(8)
            .append("\"")
            .append(getString(R.string.string_nornelor_privacy))
            .setClickSpan(ContextCompat.getColor(this, R.color.green), true) {
                //跳转
                var url = if (LanguageManager.GetInstance().isEn) {
                    UrlsConfig.CLOSE_ACCOUNT_URL_EN
                } else if (LanguageManager.GetInstance().isPt) {
                    UrlsConfig.CLOSE_ACCOUNT_URL_PT
                } else {
                    // Any language that is neither English nor Portuguese gets the ES URL.
                    UrlsConfig.CLOSE_ACCOUNT_URL_ES
                }
                WebActivity.runActivity(that, getString(R.string.string_delete_account), url)
            }
            .append("\".")
            .appendSpace(8)
            .append(getString(R.string.and_understand_that))
            .create()
    }


    //region fields and UI
    lateinit var that: CloseAccountActivity
    private lateinit var checkBox1: CheckBox
    private lateinit var checkBox2: CheckBox
    private lateinit var checkBox3: CheckBox
    private lateinit var btnContinue: Button
    //endregion

    override fun initData() {
        super.initData()

        // All three listeners compute the same expression, so the button is enabled only while
        // every box is checked, in whatever order they are ticked.
        checkBox1.setOnCheckedChangeListener { _, _ ->
            btnContinue.isEnabled = checkBox1.isChecked && checkBox2.isChecked && checkBox3.isChecked
        }
        checkBox2.setOnCheckedChangeListener { _, _ ->
            btnContinue.isEnabled = checkBox1.isChecked && checkBox2.isChecked && checkBox3.isChecked
        }
        checkBox3.setOnCheckedChangeListener { _, _ ->
            btnContinue.isEnabled = checkBox1.isChecked && checkBox2.isChecked && checkBox3.isChecked
        }

        btnContinue.setOnClickListener {
            // The click does nothing for a logged-out user.
            if(!UserInfo.isLogin()) return@setOnClickListener
            // Only onConfirm moves on to the close-account verification screen; cancel just
            // dismisses.
            DialogUtils.showDialog(
                this,
                getString(R.string.string_risk_warning),
                getString(R.string.string_delete_account_risk_warning),
                false,
                getString(R.string.string_confirm),
                getString(R.string.string_cancel),
                false,
                0,
                object : DialogUtils.OnButtonEventListener {
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        IntentUtils.goCloseAccountVeriActivity(this@CloseAccountActivity)
                    }
                })
        }
    }

    override fun initView() {
        super.initView()
        // These lateinit fields must be set before initData adds listeners to them, or Kotlin
        // throws on first access.
        that = this
        checkBox1 = viewFinder.find(R.id.checkBox1)
        checkBox2 = viewFinder.find(R.id.checkBox2)
        checkBox3 = viewFinder.find(R.id.checkBox3)
        btnContinue = viewFinder.find(R.id.btnContinue)

        // The timer, created with 5000 and tied to this activity's lifecycle, keeps asking the
        // presenter for assets, and each reply reaches setData through the callbacks.
        lifecycle.addObserver(TimerLifecycle(5000) {
            presenter?.requestAllAsset()
        })
    }

    override fun getLayoutId() = R.layout.activity_close_account_layout

    //region override methods
    override fun onAssetChanged(assetResponse: AllAssetResponse) {
        this.assetResponse = assetResponse
        setData()
    }

    /**
     * Replaces the fiat total, and setData redraws with the latest stored asset response.
     */
    override fun setWalletAssets(totalAssetsFiat: String) {
        this.totalAssetsFiat = totalAssetsFiat
        setData()
    }
    //endregion

    //region create presenter and get ui
    override fun createPresenter(): CloseAccountPresenter = CloseAccountPresenter()

    /**
     * The activity is its own UI, so presenter callbacks land in onAssetChanged and
     * setWalletAssets above.
     */
    override fun getUI(): CloseAccountPresenter.CloseAccountUI = this
    //endregion


}
