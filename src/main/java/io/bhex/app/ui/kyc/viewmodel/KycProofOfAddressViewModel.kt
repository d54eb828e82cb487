/*
 * Drives the KYC proof-of-address screen, which shows the stored address and asks whether it is
 * the current one. initView reads a KycInfoResponse.DataBean from the launching intent into bean,
 * then fills the address text and the checkbox from it. The Next and Finish Later buttons copy the
 * checkbox into KycV3UserInfo.userInputInfo through kycSaveInfoData before saving or starting
 * verification. The kycSaveInfo observer turns a true save into a level-2 submit and a false save
 * into leaving the flow.
 */
package io.bhex.app.ui.kyc.viewmodel

import androidx.lifecycle.Observer
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.metamap_sdk.metadata.UIConfig
import io.bhex.app.databinding.ActivityKycProofOfAddressBinding
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.ui.KycProofOfAddressActivity
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.sdk.account.bean.mexokyc.KycVerifyConfigResponse
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.utils.Strings

class KycProofOfAddressViewModel : KycBaseViewModel() {

    /**
     * Filled from the intent's "json" bundle under "dataBean" in initView; read there and by the
     * Next button.
     */
    lateinit var bean: KycInfoResponse.DataBean

    /**
     * The language follows LanguageManager: Spanish, then Portuguese, else English. The button
     * gets its parameters only when the config exists and has both a method and a flow id.
     */
    private fun initMetaMap(bean: KycVerifyConfigResponse.DataBean?,binding: ActivityKycProofOfAddressBinding,activity: KycProofOfAddressActivity) {
        val lang = when {
            LanguageManager.GetInstance().isEs -> MetamapLanguage.SPANISH
            LanguageManager.GetInstance().isPt -> MetamapLanguage.PORTUGUESE
            else -> MetamapLanguage.ENGLISH
        }
        val uiConfig = UIConfig(lang)
        if (!Strings.checkNull(bean) && Strings.isNotEmpty(bean!!.method) && Strings.isNotEmpty(bean.metamapFlowId)){
            binding.metamapButton.setParams(
                activity,
                "YOUR_METAMAP_CLIENT_ID",
                bean.metamapFlowId,
                Metadata.Builder().uiConfig(uiConfig)
                    .additionalData("userId", UserManager.getInstance().userId)
                    .additionalData("type", bean.method)
                    .build()
            )
        }
    }

    fun initView(activity: KycProofOfAddressActivity,binding: ActivityKycProofOfAddressBinding) {

        getKycVerifyConfigResponse().observe(activity) {
            activity.initMetaMap(it,binding.metamapButton)
        }

        // True submits through requestSubmitLv2Url(1); false leaves for the identity screen.
        kycSaveInfo.observe(activity, Observer {
            if (it) requestSubmitLv2Url(1)
            else IntentUtils.goIdentityAuthAndFinish(activity)
        })

        binding.imageBack.setOnClickListener {
            activity.finish()
        }

        binding.llLayoutKycBottom.btnFinishLater.setOnClickListener {
            DialogUtils.showKYCFinishLater(activity, object : DialogUtils.OnButtonEventListener{
                override fun onConfirm() {
                    IntentUtils.goIdentityAuthAndFinish(activity)
                }
                // Cancelling saves with false, which the observer above turns into leaving the
                // flow.
                override fun onCancel() {
                    kycSaveInfoData(binding)
                    kycSaveInfo(false)
                }
            })
        }

        binding.llLayoutKycBottom.btnNext.setOnClickListener {
            // A confirmed current address saves and submits; otherwise the choice is saved and
            // verification starts with bean through the Metamap button.
            if (binding.cvCheck.isChecked){
                kycSaveInfoData(binding)
                kycSaveInfo(true)
            } else {
                kycSaveInfoData(binding)
                activity.requestKycVerify(bean,binding.metamapButton)
            }
        }

        // Cleared first so the field stays blank when the activity has no intent.
        binding.tvUrlContent.text = ""
        activity.intent?.let {
            if (!Strings.checkNull(it.getBundleExtra("json"))){
                if (!Strings.checkNull(it.getBundleExtra("json")?.getParcelable<KycInfoResponse.DataBean>("dataBean"))){
                    bean = it.getBundleExtra("json")?.getParcelable<KycInfoResponse.DataBean>("dataBean")!!
                }
            }
            // Reset so the box is checked only when the stored hasCurrentAddress is exactly 1.
            binding.cvCheck.isChecked = false
            val kycBasicVo = bean.kycBasicVo
            val address = kycBasicVo.address
            binding.tvUrlContent.text = address
            if (kycBasicVo.hasCurrentAddress == 1){
                binding.cvCheck.isChecked = true
            }
            binding.llLayoutKycBottom.btnNext.isEnabled = true
        }
    }

    /**
     * Stores 1 when the box is checked and 0 otherwise.
     */
    fun kycSaveInfoData(binding: ActivityKycProofOfAddressBinding) {
        if (binding.cvCheck.isChecked){
            KycV3UserInfo.userInputInfo.hasCurrentAddress = 1
        } else {
            KycV3UserInfo.userInputInfo.hasCurrentAddress = 0
        }
    }
}
