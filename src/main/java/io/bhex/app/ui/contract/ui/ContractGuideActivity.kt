/*
 * Shows the contract beginner guide with three entries: trading guide, tutorial video and trading
 * rules. The trading guide entry returns RESULT_OK to the caller and closes the screen. The
 * trading rules entry opens a web page chosen by app language and then closes the screen.
 */
package io.bhex.app.ui.contract.ui

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityContractGuideLayoutBinding
import io.bhex.app.web.ui.WebActivity
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.UrlsConfig
import io.bhex.sdk.data_manager.LanguageManager

/**
 * 合约新手指引
 */
class ContractGuideActivity : BaseActivity2<BaseViewModel, ActivityContractGuideLayoutBinding>(), View.OnClickListener {

    override fun initData() {
    }

    override fun initView() {
        binding.toolbar.init(this)
        binding.collapsingToolbar.init(this)

        // Clicks on the three entries share one debounce, so a second tap within 2000 ms is
        // ignored.
        ClickUtils.applySingleDebouncing(arrayOf(binding.constraintTradingGuide, binding.constraintTutorialVideo, binding.constraintTradingRules), 2000, this)

    }

    override fun onClick(v: View?) {
        if (v === binding.constraintTradingGuide) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (v === binding.constraintTutorialVideo) {
            // The tutorial video entry has no action.
        } else if (v === binding.constraintTradingRules) {
            val url: String
            // English and Portuguese get their own pages; every other language falls back to the
            // Spanish page.
            url = if (LanguageManager.GetInstance().isEn) {
                UrlsConfig.H5_URL_CONTRACT_GUIDE_EN
            } else if (LanguageManager.GetInstance().isPt) {
                UrlsConfig.H5_URL_CONTRACT_GUIDE_PT
            } else UrlsConfig.H5_URL_CONTRACT_GUIDE_ES
            WebActivity.runActivity(this, getString(R.string.contract_guides), url)
            // Closes the guide after launching the web page, so going back does not return here.
            finish()
        }
    }
}
