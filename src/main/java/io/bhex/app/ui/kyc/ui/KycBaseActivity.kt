/*
 * Open base activity for KYC screens, generic over a KycBaseViewModel and a view binding. It sets
 * the KYC status-bar colour and offers helpers to subclasses. initMetaMap sets up a Metamap
 * verification button, and requestKycVerify triggers that button through the view model.
 * setUrlText builds the agreement text with clickable links to the terms and the privacy policy.
 * The observer on viewModel.isSubmit opens the KYC success screen in one of two modes, and a
 * result with request code 102 opens the other-information step.
 */
package io.bhex.app.ui.kyc.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.SpanUtils
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.MetamapButton
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.metamap_sdk.metadata.UIConfig

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.viewmodel.KycBaseViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.web.ui.WebActivity
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UrlsConfig
import io.bhex.sdk.UserManager
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.sdk.account.bean.mexokyc.KycVerifyConfigResponse
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.utils.Strings

open class KycBaseActivity<VM : KycBaseViewModel, VB : ViewBinding> : BaseActivity2<VM, VB>() {
    override fun getStatusBarColor(): Int = SkinColorUtil.getKycColor(this)
    /**
     * The language checks run in order: Spanish if isEs, else Portuguese if isPt, else English as
     * the fallback.
     */
    fun initMetaMap(value: KycVerifyConfigResponse.DataBean, metaMapButton: MetamapButton) {
        val metamapLanguage = when {
            LanguageManager.GetInstance().isEs -> {
                MetamapLanguage.SPANISH
            }
            LanguageManager.GetInstance().isPt -> {
                MetamapLanguage.PORTUGUESE
            }
            else -> {
                MetamapLanguage.ENGLISH
            }
        }
        val uiConfig = UIConfig(metamapLanguage)
        // The button gets its params only when value is present and both method and metamapFlowId
        // are non-empty. Otherwise it is left untouched and no error is shown.
        if (!Strings.checkNull(value) && Strings.isNotEmpty(value.method) && Strings.isNotEmpty(value.metamapFlowId)) {
            // The metadata carries the current user id under "userId" and the verification method
            // under "type", alongside the chosen UI language.
            metaMapButton.setParams(
                this,
                "YOUR_METAMAP_CLIENT_ID",
                value.metamapFlowId,
                Metadata.Builder()
                    .uiConfig(uiConfig)
                    .additionalData("userId", UserManager.getInstance().userId)
                    .additionalData("type", value.method)
                    .build()
            )

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The other-information step opens for request code 102 whatever the resultCode is,
        // including a cancelled result.
        if (requestCode == 102) {
            IntentUtils.goKycOtherInformation(this)
        }
    }

    fun requestKycVerify(response: KycInfoResponse.DataBean, metaMapButton: MetamapButton) {
        // Only a verifyMethod equal to KycV3UserInfo.METAMAP starts verification. A null response,
        // a null method or any other method shows the wait-and-retry toast instead.
        if (!Strings.checkNull(response) && !Strings.checkNull(response.verifyMethod) && response.verifyMethod == KycV3UserInfo.METAMAP) {
            viewModel.metaMapPerformClick(metaMapButton)
        } else {
            ToastUtils.showShort(getString(R.string.string_wait_retry))
        }
    }

    /**
     * Visibility is applied first. The text is then built from five string parts, and parts two
     * and four become green click spans that open web pages.
     */
    fun setUrlText(textView: TextView, activity: Context,visibility:Int) {
        textView.visibility=visibility
        val spanUtils = SpanUtils.with(textView)
            .append(activity.getString(R.string.string_kyc_xieyi_one))
            .appendSpace(10)
            .setForegroundColor(SkinColorUtil.getTextNew(activity))
            .append(activity.getString(R.string.string_kyc_xieyi_two))
            .setClickSpan(ContextCompat.getColor(activity, R.color.green), false) {
                // Here Spanish is the fallback: English if isEn, Portuguese if isPt, otherwise
                // Spanish. This differs from initMetaMap, where English is the fallback.
                val url = if (LanguageManager.GetInstance().isEn) {
                    UrlsConfig.H5_URL_KYC_USER_TERMS_EN
                } else if (LanguageManager.GetInstance().isPt) {
                    UrlsConfig.H5_URL_KYC_USER_TERMS_PT
                } else {
                    UrlsConfig.H5_URL_KYC_USER_TERMS_ES
                }
                // Opens with this activity as the context, even though the span text itself is
                // read through the activity parameter.
                WebActivity.runActivity(
                    this,
                    getString(R.string.string_kyc_user_terms),
                    url
                )
            }
            .appendSpace(10)
            .append(activity.getString(R.string.string_kyc_xieyi_there))
            .appendSpace(10)
            .setForegroundColor(SkinColorUtil.getTextNew(activity))
            .append(activity.getString(R.string.string_kyc_xieyi_four))
            .setClickSpan(ContextCompat.getColor(activity, R.color.green), false) {
                val url = if (LanguageManager.GetInstance().isEn) {
                    UrlsConfig.H5_URL_KYC_PRIVACY_POLICY_EN
                } else if (LanguageManager.GetInstance().isPt) {
                    UrlsConfig.H5_URL_KYC_PRIVACY_POLICY_PT
                } else {
                    UrlsConfig.H5_URL_KYC_PRIVACY_POLICY_ES
                }
                WebActivity.runActivity(
                    this,
                    getString(R.string.string_kyc_privacy_policy),
                    url
                )
            }
            .appendSpace(10)
            .append(activity.getString(R.string.string_kyc_xieyi_five))
            .setForegroundColor(SkinColorUtil.getTextNew(activity))
        // Because the builder was created with SpanUtils.with(textView), create() also applies the
        // built text to that view.
        spanUtils.create()
    }
    override fun createObserver() {
        super.createObserver()
        // true opens the success screen with its default arguments; false opens it with the extra
        // argument 2.
        viewModel.isSubmit().observe(this) {
            if (it) {
                IntentUtils.goKycSuccessActivity(this)
            } else {
                IntentUtils.goKycSuccessActivity(this,2)
            }
        }
    }

    /**
     * Left empty on purpose so that subclasses supply their own setup.
     */
    override fun initData() {
    }

    override fun initView() {
    }
}
