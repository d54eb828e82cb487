/*
 * Runs the first KYC screen: it shows the chosen country, the list of required steps and a consent
 * checkbox that controls the next button. Each onResume resets the country display and then
 * requests user info, KYC info and the verification config. The observers fill the step list and
 * checkbox text and set up the MetaMap button. The next button sends the user to login, to the
 * Mexico-specific screens, or saves their info. Once the save result arrives, the flow opens
 * either MetaMap verification or document-type selection, and the MetaMap result comes back
 * through onActivityResult.
 */
package io.bhex.app.ui.kyc.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bravirex.metamap_sdk.MetamapSdk
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityKycStartBinding
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.adapter.KycFlowAdapter
import io.bhex.app.ui.kyc.init
import io.bhex.app.ui.kyc.requestKycVerify
import io.bhex.app.ui.kyc.setUrlText
import io.bhex.app.ui.kyc.viewmodel.KycBaseUserInfoViewModel
import io.bhex.app.ui.kyc.viewmodel.KycBaseViewModel
import io.bhex.app.ui.kyc.viewmodel.KycSubmitViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.UserManager
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class KycStartActivity2 : BaseActivity2<KycBaseUserInfoViewModel, ActivityKycStartBinding>() {

    /**
     * Its contents are replaced in full each time a KYC info response arrives.
     */
    private var adapterNext = KycFlowAdapter()
    private val kycSubmitViewModel by lazy { ViewModelProvider(this).get(KycSubmitViewModel::class.java) }
    private val kycBaseViewModel by lazy { ViewModelProvider(this).get(KycBaseViewModel::class.java) }


    /**
     * A hidden checkbox means no consent is needed, so the button may be enabled. A visible one
     * gates the button on its checked state.
     */
    private fun enableNext(): Boolean {
        return if (binding.checkBox.visibility == View.VISIBLE) {
            binding.checkBox.isChecked
        } else {
            true
        }
    }

    private fun getKycInfo(data: KycInfoResponse.DataBean) {
        adapterNext.setNewInstance(data.kycFlow?.toMutableList())
        // This must be recomputed after each refresh, because initDataAndShow disables the button
        // on every resume.
        binding.btnNext.isEnabled = enableNext()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Verification result
        if (requestCode == MetamapSdk.DEFAULT_REQUEST_CODE) {
            // A successful result submits level 1 with the verification id, which may be null if
            // the extra is absent. Any other result, including a missing intent, is reported as a
            // cancel.
            if (resultCode == RESULT_OK && data != null) {
                val verificationId = data.getStringExtra("ARG_VERIFICATION_ID")
                kycSubmitViewModel.submitKycLevel1(verificationId, 0)
            } else {
                kycSubmitViewModel.requestCancel()
            }
        }
    }

    private fun initDataAndShow() {
        ImageLoader.loadImageError(
            this, KycV3UserInfo.userInputInfo.flagUrl, SkinColorUtil.getKycCountryIcon(),
            binding.imageCountry
        )
        binding.textCountry.text = KycV3UserInfo.getCountryName1(this)
        // The button stays off until kycInfoResponse arrives and getKycInfo re-evaluates it.
        binding.btnNext.isEnabled = false
    }


    override fun initView() {
        // Starting checked means the button becomes enabled as soon as KYC info loads.
        binding.checkBox.isChecked = true
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.btnNext.isEnabled = isChecked
        }

        binding.imageBack.setOnClickListener { finish() }
        binding.btnNext.setOnClickListener {
            if (UserManager.getInstance().isLogin) {
                if (KycV3UserInfo.isMx(KycV3UserInfo.userInputInfo.abbr)) {
                    // If a stored email exists, the flow goes straight to the address screen;
                    // otherwise the email is collected first.
                    if (!Strings.checkNull(UserManager.getInstance().userInfo.email)) {
                        IntentUtils.goKycMexicoAddressActivity(this)
                    } else {
                        IntentUtils.goInputEmail(this)
                    }
                } else {
                    // For countries other than Mexico, the state is cleared and the birth state is
                    // set to OTHER_COUNTRY before saving. The flow then continues in the
                    // kycSaveInfo observer.
                    KycV3UserInfo.userInputInfo.state = ""
                    KycV3UserInfo.userInputInfo.stateBirth = KycV3UserInfo.OTHER_COUNTRY
                    kycBaseViewModel.kycSaveInfo(false)
                }
            } else {
                IntentUtils.goLogin(this, null)
            }
        }
        binding.btnNext.text = getString(R.string.string_nextstep)
        binding.textSelectCountry.setOnClickListener {
            IntentUtils.goDialogKycNation(this)
        }
        binding.textListTitle.text = getString(R.string.string_kyc_requirement)
        binding.recyclerViewNext.init(this, adapterNext, false)
        binding.llyLv2.visibility = View.GONE
        binding.tvMessage.visibility = View.GONE
    }


    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from login, country selection or email input
        // refreshes the screen.
        initDataAndShow()
        viewModel.getUserInfo()
        viewModel.requestKycInfo()
        kycBaseViewModel.requestKycVerifyConfig()
    }

    override fun createObserver() {
        super.createObserver()
        kycBaseViewModel.kycSaveInfo.observe(this, { kycAuthResponse ->
            viewModel.kycInfoResponse.value?.let {
                if (Strings.equals(it.verifyMethod, KycV3UserInfo.METAMAP)) {
                    binding.metaMapButton.requestKycVerify(this, it)
                } else {
                    IntentUtils.goKycDocumentTypeActivity(this)
                }
            }

        })
        viewModel.kycInfoResponse.observe(this, {
            binding.checkBox.setUrlText(it.kycBasicVo)
            getKycInfo(it)
        })

        kycBaseViewModel.kycVerifyConfigResponse.observe(this, {
            // The MetaMap button must be configured here before requestKycVerify can start a
            // verification.
            binding.metaMapButton.init(this, it)
        })

        kycSubmitViewModel.kyc1SubmitSuccess.observe(this, {
            IntentUtils.goKycSuccessActivity(this)
        })
        // This mirrors the submit view model's loading state, showing or hiding the progress
        // dialog.
        kycSubmitViewModel.loadingLiveData.observe(this, {
            if (it.isShow) {
                showProgressDialog(it.message, it.hint)
            } else {
                dismissProgressDialog()
            }
        })
    }


}
