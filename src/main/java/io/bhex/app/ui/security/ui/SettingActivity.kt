/*
 * Runs the settings screen on a view binding and SettingViewModel. initView fills the current
 * language, rate and app version labels and wires debounced clicks on the rows. On test flavors it
 * also shows a short version tag and a hidden environment switch. The version row asks the view
 * model to check for updates, and the observer registered in createObserver acts on the answer.
 * onResume re-reads the labels that the sub-screens can change.
 */
package io.bhex.app.ui.security.ui

import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivitySettingLayoutBinding
import io.bhex.app.ui.security.viewmodel.SettingViewModel
import io.bhex.app.utils.BuildUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.view.alertview.AlertView
import io.bhex.app.web.ui.WebActivity
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.utils.DevicesUtil
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UrlsConfig
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.utils.bean.UpdateResponse
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings

class SettingActivity : BaseActivity2<SettingViewModel, ActivitySettingLayoutBinding>(), View.OnClickListener {
    override fun createObserver() {
        super.createObserver()
        // Responses that CodeUtils does not count as successful are dropped without any message.
        viewModel.updateResponseObserver.observe(this) { updateResponse: UpdateResponse ->
            if (CodeUtils.isSuccess(updateResponse, false)) {
                // The update screen opens only when an update is needed and a download URL is
                // present. Any other successful response, including needUpdate without a URL,
                // shows the up-to-date toast.
                if (updateResponse.needUpdate && Strings.isNotEmpty(updateResponse.downloadUrl)) {
                    IntentUtils.goCheckUpdateActivity(this, updateResponse, false)
                } else {
                    ToastUtils.showLong(
                        this,
                        this.getString(R.string.string_version_new)
                    )
                }
            }
        }
    }

    override fun initData() {
        viewModel.getProtocolUrls()

    }

    override fun initView() {
        binding.toolbar.init(this)
        binding.collapsingToolbar.init(this)
        binding.settingLanguageSelectTx.text = LanguageManager.GetInstance().curLocalKind.variant
        binding.settingExchangeRateSelectTx.setText(RateDataManager.getInstance().currentRate)
        binding.settingVersionTx.setText(DevicesUtil.getAppVersionName())

        if (BuildUtils.isTestFlavor()) {
            val gitVersion = "4463b96e8"
            // Strings longer than six characters show only their first six, in parentheses, so a
            // nine-character value shows six. Six or fewer show nothing, and the view stays
            // visible but empty.
            if (Strings.length(gitVersion) > 6) {
                binding.settingGitVersion.setText(String.format("(%s)", gitVersion.substring(0, 6)))
            }
        } else {
            binding.settingGitVersion.visibility = View.GONE
        }

        // A second tap on any of these rows within 2000 ms is ignored. The environment switch is
        // left out because it has its own multi-click listener.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.settingExchangePreferenceRela, binding.settingExchangeRateRela,
                binding.settingLanguageRela, binding.settingVersionRela, binding.settingPrivacyPolicyRela
            ), 2000L, this
        )

        if (BuildUtils.isTestFlavor()) {
            // switchEnv runs when onBeforeTriggerClick reports a count of 6 on this seven-count
            // listener. onTriggerClick is left empty.
            binding.settingSwitchEnv.setOnClickListener(object : ClickUtils.OnMultiClickListener(7) {
                override fun onBeforeTriggerClick(view: View, count: Int) {
                    if (count == 6) {
                        switchEnv()
                    }
                }

                override fun onTriggerClick(view: View) {
                }
            })
        } else {
            binding.settingSwitchEnv.visibility = View.GONE
        }
    }

    private fun switchEnv() {
        val list = ArrayList<String>()
        list.add(UrlsConfig.ServerType.ONLINE_SERVER.name)
        list.add(UrlsConfig.ServerType.PREV_SERVER.name)

        // The sheet title shows the server type in use now. The list holds only the online and
        // prev server names.
        AlertView.showSheet(
            this, null, list, "ENV:" + UrlsConfig.mServerType.name, null,
            getString(R.string.string_cancel),
            object : AlertView.DialogListener {
                override fun onShow(alert: AlertView) {
                }

                override fun onItemClick(position: Int, item: String) {
                    // Position -1 is ignored. Any other choice stores that server type's name
                    // through CacheUtils and relaunches the app.
                    if (position == -1) return
                    CacheUtils.putEnvironment(list[position])
                    AppUtils.relaunchApp(true)
                }

                override fun onDissmiss(alert: AlertView) {
                }
            })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.setting_exchange_preference_rela -> {//交易偏好
                IntentUtils.goCryptoPreferenceActivity(this)
            }
            R.id.setting_exchange_rate_rela -> {//加密货币汇率控制
                IntentUtils.goRateSelect(this)
            }

            R.id.setting_language_rela -> {//国际化
                startActivity(Intent().setClass(this, LocalLangSelectActivity::class.java))
            }

            R.id.setting_privacy_policy_rela -> {//隐私协议
                // Taps do nothing until viewModel.currentIndexConfig holds a non-empty
                // privacyAgreement URL.
                if (Strings.isNotEmpty(viewModel.currentIndexConfig.value?.privacyAgreement)) {
                    WebActivity.runActivity(
                        this,
                        getString(R.string.string_signup_protocol),
                        viewModel.currentIndexConfig.value?.privacyAgreement
                    )
                }
            }

            R.id.setting_version_rela -> {
                viewModel.checkVersionUpdate()
            }
        }
    }


    /**
     * Refreshes labels that the language, rate and preference screens may have changed. The crypto
     * preference name is set only here, not in initView.
     */
    override fun onResume() {
        super.onResume()
        binding.settingLanguageSelectTx.text = LanguageManager.GetInstance().curLocalKind.variant
        binding.settingExchangeRateSelectTx.setText(RateDataManager.getInstance().currentRate)
        binding.settingExchangePreferenceSelectTx.setText(RateDataManager.getInstance().currentCryptoName)
    }

}
