/*
 * Runs a KYC step where the user picks a profession and either enters an RFC value or ticks a
 * checkbox to leave it blank, then saves and moves on to identity verification or proof of
 * address. At startup it requests the stored KYC info and the verification config. The
 * kycInfoResponse observer either fills the form through setKycInfo or, once the Next button has
 * set isNext, routes by kycState through nextStep. Saving copies the form into the shared
 * KycV3UserInfo.userInputInfo before kycSaveInfo runs, and a true save result re-fetches KYC info
 * so that the forward route is taken. Results from the profession picker and the MetamapSdk flow
 * return through onActivityResult.
 */
package io.bhex.app.ui.kyc.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bravirex.metamap_sdk.MetamapSdk
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.databinding.ActivityKycOtherInformationLayoutBinding
import io.bhex.app.ui.kyc.KycV3Enum
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.init
import io.bhex.app.ui.kyc.requestKycVerify
import io.bhex.app.ui.kyc.viewmodel.KycBaseUserInfoViewModel
import io.bhex.app.ui.kyc.viewmodel.KycBaseViewModel
import io.bhex.app.ui.kyc.viewmodel.KycSubmitViewModel
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.utils.Strings

class KycOtherInformationActivity : BaseActivity2<KycBaseUserInfoViewModel, ActivityKycOtherInformationLayoutBinding>() {

    private val kycSubmitViewModel: KycSubmitViewModel by lazy {
        ViewModelProvider(this).get(KycSubmitViewModel::class.java)
    }

    private val kycBaseViewModel: KycBaseViewModel by lazy {
        ViewModelProvider(this).get(KycBaseViewModel::class.java)
    }
    /**
     * Occupation code taken from the stored info or from the profession picker result;
     * kycSaveInfoData copies it into userInputInfo.
     */
    var code: String? = null

    /**
     * Set only by the Next button; from then on, every kycInfoResponse emission goes to nextStep
     * instead of refilling the form.
     */
    var isNext: Boolean = false
    /**
     * Keeps the typed RFC while the checkbox is ticked and the field is cleared, so unticking can
     * restore it.
     */
    var inputFRC: String = ""

    /**
     * A profession is always required, and RFC text is also required while the checkbox is
     * unticked. For example, with a profession chosen, the box unticked and an empty RFC field,
     * Next is disabled.
     */
    private fun checkBtn() {
        if (!binding.checkBox.isChecked) {
            binding.llLayoutKycBottom.btnNext.isEnabled = Strings.isNotEmpty(binding.textSelectState.text.toString()) &&
                    Strings.isNotEmpty(binding.inputRFCName.editText.text.toString())
        } else {
            binding.llLayoutKycBottom.btnNext.isEnabled = Strings.isNotEmpty(binding.textSelectState.text.toString())
        }
    }

    /**
     * Switches the section title between two strings, depending on Strings.checkNull for the
     * profession text, then re-evaluates the Next button.
     */
    private fun checkVerify() {
        if (!Strings.checkNull(binding.textSelectState.text.toString())) {
            binding.titleSelectState.text = getString(R.string.string_kyc_select_profession)
        } else {
            binding.titleSelectState.text = getString(R.string.string_kyc_profession)
        }

        checkBtn()
    }

    /**
     * Not-applied or level-1-rejected users go to Metamap verification. Level-1-passed or
     * level-2-rejected users go to proof of address if an address is stored, and to verification
     * otherwise. Any other state does nothing.
     */
    private fun nextStep(response: KycInfoResponse.DataBean) {
        if (response.kycState == KycV3Enum.KYC_STATUS_LV1_REJECTED.code ||
                response.kycState == KycV3Enum.KYC_STATUS_NOT_APPLY.code
        ) {
            binding.metamapButton.requestKycVerify(this, response)
        } else if (response.kycState == KycV3Enum.KYC_STATUS_LV2_REJECTED.code ||
                response.kycState == KycV3Enum.KYC_STATUS_LV1_PASS.code
        ) {
            if (Strings.isNotEmpty(response.kycBasicVo?.address)) {
                IntentUtils.goKycProofOfAddressActivity(this@KycOtherInformationActivity, response)
            } else {
                binding.metamapButton.requestKycVerify(this, response)
            }
        }

    }

    /**
     * Does nothing when kycBasicVo is null. An empty stored RFC ticks the checkbox and disables
     * the field, and a non-empty one unticks it and shows the value.
     */
    private fun setKycInfo(response: KycInfoResponse.DataBean) {
        response.kycBasicVo?.let { it ->
            run {
                binding.textSelectState.text = it.addressOccupationDesc
                checkVerify()
                code = it.addressOccupation
                KycV3UserInfo.userInputInfo.addressOccupation = code
                if (Strings.isEmpty(it.addressRfc)) {
                    inputFRC = ""
                    binding.inputRFCName.editText.setText("")
                    binding.checkBox.isChecked = true
                    binding.inputRFCName.editText.isEnabled = false

                } else {
                    it.addressRfc?.let { name ->
                        run {
                            // A change in checked state runs the checkbox listener from initView,
                            // which may write the old inputFRC into the field; the setText below
                            // then replaces it with the stored name.
                            binding.checkBox.isChecked = false
                            binding.inputRFCName.editText.isEnabled = true
                            binding.inputRFCName.editText.setText(name)
                            inputFRC = name
                        }
                    }
                }
                // For these two states, the finish-later option is hidden and only Next remains.
                if (response.kycState == KycV3Enum.KYC_STATUS_LV1_PASS.code ||
                        response.kycState == KycV3Enum.KYC_STATUS_LV2_REJECTED.code
                ) {
                    binding.llLayoutKycBottom.btnFinishLater.visibility = View.GONE
                }

            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Both level-1 and level-2 submission successes lead to the same success screen.
        kycSubmitViewModel.kyc2SubmitSuccess.observe(this@KycOtherInformationActivity, Observer {
            IntentUtils.goKycSuccessActivity(this@KycOtherInformationActivity)
        })
        kycSubmitViewModel.kyc1SubmitSuccess.observe(this@KycOtherInformationActivity, Observer {
            IntentUtils.goKycSuccessActivity(this@KycOtherInformationActivity)
        })
        kycSubmitViewModel.loadingLiveData.observe(this@KycOtherInformationActivity, Observer {
            if (it.isShow) {
                showProgressDialog(it.message, it.hint)
            } else {
                dismissProgressDialog()
            }
        })
        // The same response is used for two purposes: prefilling the form on first load, or
        // deciding the next screen after a save started by Next.
        viewModel.kycInfoResponse.observe(this@KycOtherInformationActivity, Observer { response ->
            run {

                checkBtn()
                if (isNext) {
                    nextStep(response)
                } else {
                    setKycInfo(response)
                }

            }
        })
        kycBaseViewModel.kycVerifyConfigResponse.observe(this@KycOtherInformationActivity, Observer {
            // Verification can start only after this config has initialised the Metamap button.
            binding.metamapButton.init(this@KycOtherInformationActivity, it)
        })
        // When the save emits true, KYC info is fetched again and its observer calls nextStep
        // because isNext is set. When it emits false, the user leaves for the identity-auth
        // screen.
        kycBaseViewModel.kycSaveInfo.observe(this@KycOtherInformationActivity, Observer {
            if (it) {
                viewModel.requestKycInfo()
            } else {
                IntentUtils.goIdentityAuthAndFinish(this@KycOtherInformationActivity)
            }
        })
    }

    override fun initData() {
        viewModel.requestKycInfo()
        kycBaseViewModel.requestKycVerifyConfig()
    }

    override fun initView() {
        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.textSelectState.setOnClickListener {
            IntentUtils.goSelectProfessionActivity(this@KycOtherInformationActivity, KycV3UserInfo.userInputInfo.addressOccupation)
        }
        // RFC text is required unless the checkbox is ticked. isNext is set before saving so that
        // the refreshed info is routed forward rather than refilling the form.
        binding.llLayoutKycBottom.btnNext.setOnClickListener {
            if (!binding.checkBox.isChecked && Strings.isEmpty(binding.inputRFCName.editText.text.toString())) {
                ToastUtils.showShort(getString(R.string.string_kyc_please_enter))
                return@setOnClickListener
            }
            isNext = true
            kycSaveInfoData(binding)
            kycBaseViewModel.kycSaveInfo(true)
        }
        // The box is ticked by default before the listener is attached, so this assignment does
        // not run the listener.
        binding.checkBox.isChecked = true
        // Ticking stashes the current RFC text in inputFRC and clears the field, and unticking
        // restores it. The field is editable only while the box is unticked.
        binding.checkBox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            binding.inputRFCName.editText.isEnabled = !isChecked
            checkBtn()
            if (!isChecked) {
                binding.inputRFCName.editText.setText(inputFRC)
            } else {
                inputFRC = binding.inputRFCName.editText.text.toString()
                binding.inputRFCName.editText.setText("")
            }
        }
        binding.inputRFCName.addTextWatch(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkBtn()
            }

        })
        // Uses the same RFC check as Next. In the dialog, onCancel saves with false, and the save
        // observer then sends the user to the identity-auth screen. onConfirm leaves straight away
        // without saving.
        binding.llLayoutKycBottom.btnFinishLater.setOnClickListener {
            if (!binding.checkBox.isChecked && Strings.isEmpty(binding.inputRFCName.editText.text.toString())) {
                ToastUtils.showShort(getString(R.string.string_kyc_please_enter))
                return@setOnClickListener
            }
            DialogUtils.showKYCFinishLater(this@KycOtherInformationActivity, object : DialogUtils.OnButtonEventListener {
                override fun onCancel() {
                    kycSaveInfoData(binding)
                    kycBaseViewModel.kycSaveInfo(false)
                }

                override fun onConfirm() {
                    IntentUtils.goIdentityAuthAndFinish(this@KycOtherInformationActivity)

                }
            })
        }
    }

    /**
     * Writes the current form into the shared KycV3UserInfo.userInputInfo. A ticked checkbox
     * stores an empty RFC whatever the field holds.
     */
    fun kycSaveInfoData(binding: ActivityKycOtherInformationLayoutBinding) {
        KycV3UserInfo.userInputInfo.addressOccupation = code
        if (binding.checkBox.isChecked) {
            KycV3UserInfo.userInputInfo.addressRfc = ""
        } else {
            KycV3UserInfo.userInputInfo.addressRfc = binding.inputRFCName.editText.text.toString()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 105: result of the profession selection screen
        if (requestCode == AppData.INTENT.RESULT_STEP_OCCUPATIONS) {
            // resultCode is not checked here. The code is updated only when a "code" extra is
            // present, and the label and title only when an "occupation" extra is present.
            val name = data?.getStringExtra("occupation")
            data?.getStringExtra("code")?.let {
                code = it
            }
            name?.let {
                binding.textSelectState.text = name
                checkVerify()
            }


        // 2576: result of the identity verification flow
        } else if (requestCode == MetamapSdk.DEFAULT_REQUEST_CODE) {
            // The result is acted on only when it is OK, carries data and holds an
            // ARG_VERIFICATION_ID extra. A non-OK result or missing data cancels, and a missing id
            // does nothing.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val verificationId = data.getStringExtra("ARG_VERIFICATION_ID")
                if (verificationId != null) {
                    // The state from the last loaded info chooses the submission. A level-1
                    // submission also needs kycBasicVo for hasCurrentAddress and is skipped when
                    // that is null.
                    val status = viewModel.kycInfoResponse.value?.kycState
                    if (status == KycV3Enum.KYC_STATUS_NOT_APPLY.code || status == KycV3Enum.KYC_STATUS_LV1_REJECTED.code) {
                        viewModel.kycInfoResponse.value?.kycBasicVo?.apply {
                            kycSubmitViewModel.submitKycLevel1(verificationId, this.hasCurrentAddress)
                        }
                    } else if (status == KycV3Enum.KYC_STATUS_LV1_PASS.code || status == KycV3Enum.KYC_STATUS_LV2_REJECTED.code) {
                        kycSubmitViewModel.requestSubmitVerificationId(verificationId)
                    }
                }
            } else {
                kycSubmitViewModel.requestCancel()
            }
        }
    }
}
