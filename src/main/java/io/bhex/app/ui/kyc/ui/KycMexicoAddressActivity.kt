/*
 * Shows and edits the Mexican KYC address step: born in Mexico or in another country, a state when
 * Mexico is chosen, and whether the user has a current address. Server data arrives through the
 * base viewModel's kycInfoResponse and fills both the form and the shared
 * KycV3UserInfo.userInputInfo. On Next, or on the finish-later dialog's cancel, the form is copied
 * back into userInputInfo before a save is requested on a second view model. That view model's
 * kycSaveInfo result picks the next screen. The state picker answers through onActivityResult, and
 * checkVerify recomputes whether Next is enabled after each change.
 */
package io.bhex.app.ui.kyc.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.databinding.ActivityKycMexicoAddrBinding
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.viewmodel.KycBaseUserInfoViewModel
import io.bhex.app.ui.kyc.viewmodel.KycBaseViewModel
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.utils.SkinUtils
import io.bhex.baselib.constant.AppData
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class KycMexicoAddressActivity : BaseActivity2<KycBaseUserInfoViewModel, ActivityKycMexicoAddrBinding>() {
    /**
     * Holds the last server response and is only assigned in initKycView, so reading it before the
     * first kycInfoResponse arrives throws.
     */
    lateinit var bean: KycInfoResponse.DataBean
    /**
     * A second view model, separate from the base class's viewModel, that performs the save and
     * publishes the result that createObserver routes on.
     */
    private val kycBaseViewModel by lazy {
        ViewModelProvider(this).get(KycBaseViewModel::class.java)
    }

    /**
     * Copies the server's kycBasicVo into both the widgets and userInputInfo. When kycBasicVo is
     * null nothing is filled and Next keeps its previous state. The checkbox is ticked only when
     * hasCurrentAddress is exactly 1, so 0 or any other value leaves it unticked.
     */
    private fun initKycView(
        dataBean: KycInfoResponse.DataBean,
        binding: ActivityKycMexicoAddrBinding
    ) {
        bean = dataBean
        val kycBasicVo = bean.kycBasicVo
        if (kycBasicVo != null) {
            binding.textSelectState.text = kycBasicVo.state
            KycV3UserInfo.userInputInfo.state = kycBasicVo.state
            KycV3UserInfo.userInputInfo.hasCurrentAddress = kycBasicVo.hasCurrentAddress
            binding.cvCheck.isChecked = kycBasicVo.hasCurrentAddress == 1

            // This early value is overwritten by checkVerify at the end of this block, which also
            // takes the birth choice into account.
            binding.llLayoutKycBottom.btnNext.isEnabled = Strings.isNotEmpty(kycBasicVo.state)
            // Only a stateBirth equal to OTHER_COUNTRY, ignoring case, selects the other-country
            // button; any other value, including empty or null, falls back to Mexico. Switching
            // the checked button fires the radio group listener set in initView, which also shows
            // or hides the state fields.
            if (Strings.equalsIgnoreCase(kycBasicVo.stateBirth, KycV3UserInfo.OTHER_COUNTRY)) {
                binding.rgStateOfBirth.check(R.id.rbOtherCountry)
            } else {
                binding.rgStateOfBirth.check(R.id.rbMexico)
            }
            KycV3UserInfo.userInputInfo.stateBirth = kycBasicVo.stateBirth
            checkVerify()
        }
    }

    /**
     * Next needs a non-empty state only when Mexico is the birth choice. For example, Mexico with
     * an empty state text disables Next, while Other country enables it whatever the text says.
     */
    fun checkVerify() {
        if (binding.rgStateOfBirth.checkedRadioButtonId == R.id.rbMexico){
            binding.llLayoutKycBottom.btnNext.isEnabled =
                Strings.isNotEmpty(binding.textSelectState.text.toString())
        } else {
            binding.llLayoutKycBottom.btnNext.isEnabled =true
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.kycInfoResponse.observe(this) {
            this.initKycView(it, binding)
        }
        // true means the user pressed Next, so they continue to the other-information step. false
        // comes from the finish-later dialog's cancel path and leaves for identity authentication.
        kycBaseViewModel.kycSaveInfo.observe(this) { isNext ->
            if (isNext) {
                IntentUtils.goKycOtherInformation(this)
            } else {
                IntentUtils.goIdentityAuthAndFinish(this)
            }
        }
    }

    override fun initData() {
        viewModel.requestKycInfo()
    }

    override fun initView() {
        binding.imageBack.setOnClickListener { finish() }
        // The form is written into userInputInfo before the save is requested, so userInputInfo
        // holds the current selections at that moment.
        binding.llLayoutKycBottom.btnNext.setOnClickListener {
            kycSaveInfoData()
            kycBaseViewModel.kycSaveInfo(true)
        }
        binding.textSelectState.setOnClickListener {
            IntentUtils.goSelectStateActivity(
                this,
                binding.textSelectState.text.toString()
            )
        }

        binding.llLayoutKycBottom.btnFinishLater.setOnClickListener {
            // Confirm leaves without saving anything. Cancel saves the form with false, and the
            // kycSaveInfo observer then turns that result into the same exit.
            DialogUtils.showKYCFinishLater(this, object : DialogUtils.OnButtonEventListener {
                override fun onCancel() {
                    kycSaveInfoData()
                    kycBaseViewModel.kycSaveInfo(false)
                }

                override fun onConfirm() {
                    IntentUtils.goIdentityAuthAndFinish(this@KycMexicoAddressActivity)
                }
            })
        }

        binding.textSelectCountry.setOnClickListener {
            IntentUtils.goDialogKycNation(this)
        }

        binding.rgStateOfBirth.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbMexico -> {
                    binding.textSelectState.visibility = View.VISIBLE
                    binding.titleSelectState.visibility = View.VISIBLE
                }
                R.id.rbOtherCountry -> {
                    binding.textSelectState.visibility = View.GONE
                    binding.titleSelectState.visibility = View.GONE
                }
            }
            checkVerify()
        }
        SkinUtils.kycChangeColorScrollBar(this, binding.scrollView)

        // The flag comes from userInputInfo.flagUrl, which KycNationActivity sets on Next; the
        // skin's country icon is passed as the fallback image.
        ImageLoader.loadImageError(
            this,
            KycV3UserInfo.userInputInfo.flagUrl,
            SkinColorUtil.getKycCountryIcon(),
            binding.imageCountry
        )

        binding.textCountry.text = KycV3UserInfo.getCountryName()
    }

    /**
     * Maps the widgets back onto userInputInfo. Mexico stores the shown state and the localized
     * Mexico string as stateBirth. Other country clears the state and stores OTHER_COUNTRY, the
     * same value initKycView tests for when reloading. The checkbox becomes 1 or 0.
     */
    fun kycSaveInfoData() {
        if (binding.rgStateOfBirth.checkedRadioButtonId == R.id.rbMexico) {
            KycV3UserInfo.userInputInfo.state = binding.textSelectState.text.toString()
            KycV3UserInfo.userInputInfo.stateBirth = getString(R.string.string_kyc_mexico)
        } else {
            KycV3UserInfo.userInputInfo.state = ""
            KycV3UserInfo.userInputInfo.stateBirth = KycV3UserInfo.OTHER_COUNTRY
        }
        if (binding.cvCheck.isChecked) {
            KycV3UserInfo.userInputInfo.hasCurrentAddress = 1
        } else {
            KycV3UserInfo.userInputInfo.hasCurrentAddress = 0
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 103 is the state picker. resultCode is not checked, and a result without an intent
        // keeps the current state text.
        if (requestCode == AppData.INTENT.RESULT_STEP_STATE && data != null) {
            val state = data?.getStringExtra("state")
            binding.textSelectState.text = state

            // 刷新一下页面逻辑判断
            checkVerify()
        }
    }
}
