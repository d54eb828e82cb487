/*
 * Drives the KYC screen where the user gives a profession and, optionally, an RFC value. initView
 * wires LiveData observers and click listeners; the first KYC info emission fills the form, and
 * every later one, fetched again after saving, picks the next step from the KYC state. The isInit
 * flag separates these two phases. inputFRC keeps the typed RFC while the "no RFC" checkbox blanks
 * the field. kycSaveInfoData copies the form into the shared KycV3UserInfo.userInputInfo before
 * each save.
 */
package io.bhex.app.ui.kyc.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import io.bhex.app.R
import io.bhex.app.databinding.ActivityKycOtherInformationLayoutBinding
import io.bhex.app.ui.kyc.KycV3Enum
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.ui.KycOtherInformationActivity
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.utils.Strings

class KycOtherInformationViewModel : KycBaseViewModel() {

    /**
     * Stays true until the first KYC info response has filled the form, so later responses take
     * the navigation branch of getKycInfo.
     */
    var isInit = true
    /**
     * Occupation code loaded from the server; kycSaveInfoData copies it into the shared user
     * input.
     */
    var code :String ?= null
    /**
     * Holds the RFC text while the checkbox is checked, so unchecking can put it back.
     */
    var inputFRC = ""

    /**
     * When the checkbox is unchecked an RFC is required, so Next needs both a profession and RFC
     * text; when it is checked, only a profession is needed.
     */
    private fun checkBtn(binding: ActivityKycOtherInformationLayoutBinding){
        if (!binding.checkBox.isChecked){
            binding.llLayoutKycBottom.btnNext.isEnabled = Strings.isNotEmpty(binding.textSelectState.text.toString()) && Strings.isNotEmpty(binding.inputRFCName.editText.text.toString())
        } else {
            binding.llLayoutKycBottom.btnNext.isEnabled = Strings.isNotEmpty(binding.textSelectState.text.toString())
        }
    }

    fun initView(activity: KycOtherInformationActivity, binding: ActivityKycOtherInformationLayoutBinding) {

        // Each emission first updates the Next button, then either fills the form or navigates,
        // depending on isInit.
        getKycInfoResponse().observe(activity, Observer {
            checkBtn(binding)
            getKycInfo(it,binding,activity)
        })

        getKycVerifyConfigResponse().observe(activity) {
            activity.initMetaMap(it,binding.metamapButton)
        }

        // True fetches KYC info again, which re-enters getKycInfo with isInit already false and so
        // navigates; false leaves for the identity screen.
        kycSaveInfo.observe(activity, Observer {
            if (it) requestKycInfo()
            else IntentUtils.goIdentityAuthAndFinish(activity)
        })

        binding.imageBack.setOnClickListener {
            activity.finish()
        }

        binding.textSelectState.setOnClickListener {
            IntentUtils.goSelectProfessionActivity(activity,KycV3UserInfo.userInputInfo.addressOccupation)
        }

        // Save with true, so the kycSaveInfo observer fetches KYC info again and moves on.
        binding.llLayoutKycBottom.btnNext.setOnClickListener {
            if (!binding.checkBox.isChecked){
                if (Strings.isEmpty(binding.inputRFCName.editText.text.toString())){
                    ToastUtils.showShort(activity.getString(R.string.string_kyc_please_enter))
                    return@setOnClickListener
                }
            }
            kycSaveInfoData(binding)
            kycSaveInfo(true)
        }
        // Set before the listener is attached, so this default does not run the stash-and-clear
        // logic below.
        binding.checkBox.isChecked = true
        // Checking stashes and clears the RFC, and unchecking restores it: typed "ABC", check
        // gives inputFRC "ABC" and an empty field, uncheck shows "ABC" again. Each setText also
        // fires the text watcher, which runs checkBtn again.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.inputRFCName.editText.isEnabled = !isChecked
            checkBtn(binding)
            if (!isChecked) {
                binding.inputRFCName.editText.setText(inputFRC)
            } else {
                inputFRC =  binding.inputRFCName.editText.text.toString()
                binding.inputRFCName.editText.setText("")
            }
        }
        binding.inputRFCName.addTextWatch(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkBtn(binding)
            }
        })

        // Runs the same RFC check as Next. Confirming leaves without saving; cancelling saves with
        // false, so the observer leaves after the save.
        binding.llLayoutKycBottom.btnFinishLater.setOnClickListener {
            if (!binding.checkBox.isChecked){
                if (Strings.isEmpty(binding.inputRFCName.editText.text.toString())){
                    ToastUtils.showShort(activity.getString(R.string.string_kyc_please_enter))
                    return@setOnClickListener
                }
            }
            DialogUtils.showKYCFinishLater(activity, object : DialogUtils.OnButtonEventListener{
                override fun onConfirm() {
                    IntentUtils.goIdentityAuthAndFinish(activity)
                }
                override fun onCancel() {
                    kycSaveInfoData(binding)
                    kycSaveInfo(false)
                }
            })
        }
    }

    /**
     * bean!! throws if the response carries no data.
     */
    private fun getKycInfo(bean: KycInfoResponse.DataBean?,binding: ActivityKycOtherInformationLayoutBinding,activity: KycOtherInformationActivity) {
        if (isInit){
            val kycBasicVo = bean!!.kycBasicVo
            val addressOccupationDesc = kycBasicVo.addressOccupationDesc
            binding.textSelectState.text = addressOccupationDesc
            checkVerify(activity,binding)
            code = kycBasicVo.addressOccupation
            KycV3UserInfo.userInputInfo.addressOccupation = code
            // With no stored RFC the checkbox is checked and the field is disabled; otherwise the
            // stored value is shown and editable.
            if (Strings.isEmpty(kycBasicVo.addressRfc)) {
                inputFRC = ""
                binding.inputRFCName.editText.setText("")
                binding.checkBox.isChecked = true
                binding.inputRFCName.editText.isEnabled = false
            } else {
                val addressRfc = kycBasicVo.addressRfc
                // Unchecking fires the checkbox listener, which restores the old inputFRC; the
                // setText that follows replaces it with the stored RFC.
                binding.checkBox.isChecked = false
                binding.inputRFCName.editText.isEnabled = true
                binding.inputRFCName.editText.setText(addressRfc)
                inputFRC = addressRfc
            }
            val kycState = bean.kycState
            // Users who passed level 1 or were rejected at level 2 cannot finish later, and they
            // request the level-2 verify config instead of the level-1 one.
            if (kycState == KycV3Enum.KYC_STATUS_LV1_PASS.code || kycState == KycV3Enum.KYC_STATUS_LV2_REJECTED.code){
                binding.llLayoutKycBottom.btnFinishLater.visibility = View.GONE
            }
            val type = if(kycState == KycV3Enum.KYC_STATUS_LV1_PASS.code || kycState == KycV3Enum.KYC_STATUS_LV2_REJECTED.code) {
                KycV3Enum.KYC_STATUS_ID_TYPE_NOT_LV2.code
            } else KycV3Enum.KYC_STATUS_ID_TYPE_NOT_LV1.code
            requestKycVerifyConfig(type)
            isInit = false
        } else {
            val kycState = bean!!.kycState
            // States not listed here do nothing. Level-1 rejected or not applied starts
            // verification. Level-1 passed or level-2 rejected goes to proof of address when an
            // address is stored, and otherwise starts verification.
            when {
                kycState == KycV3Enum.KYC_STATUS_LV1_REJECTED.code || kycState == KycV3Enum.KYC_STATUS_NOT_APPLY.code -> {
                    activity.requestKycVerify(bean,binding.metamapButton)
                }
                kycState == KycV3Enum.KYC_STATUS_LV2_REJECTED.code || kycState == KycV3Enum.KYC_STATUS_LV1_PASS.code -> {
                    if (Strings.isNotEmpty(bean.kycBasicVo.address)){
                        IntentUtils.goKycProofOfAddressActivity(activity,2,2,bean)
                    } else {
                        activity.requestKycVerify(bean,binding.metamapButton)
                    }
                }
            }
        }
    }

    /**
     * Picks the profession title from Strings.checkNull on the shown profession text, then
     * refreshes the Next button.
     */
    fun checkVerify(activity: KycOtherInformationActivity,binding: ActivityKycOtherInformationLayoutBinding){
        if (!Strings.checkNull(binding.textSelectState.text.toString())) binding.titleSelectState.text = activity.getString(R.string.string_kyc_select_profession)
        else binding.titleSelectState.text = activity.getString(R.string.string_kyc_profession)
        checkBtn(binding)
    }

    /**
     * The RFC is saved as an empty string whenever the checkbox is checked, whatever text the
     * field held.
     */
    fun kycSaveInfoData(binding: ActivityKycOtherInformationLayoutBinding) {
        KycV3UserInfo.userInputInfo.addressOccupation = code
        if (binding.checkBox.isChecked){
            KycV3UserInfo.userInputInfo.addressRfc = ""
        } else {
            KycV3UserInfo.userInputInfo.addressRfc = binding.inputRFCName.editText.text.toString()
        }
    }
}
