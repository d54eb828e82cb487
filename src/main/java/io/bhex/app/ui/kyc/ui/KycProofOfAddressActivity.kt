/*
 * Runs the proof-of-address step of KYC. On start it requests a verify config that sets up the
 * metamap button, and it fills the address text and checkbox from the KycInfoResponse.DataBean
 * passed as "dataBean". Before each save or SDK launch, the checkbox is copied into
 * KycV3UserInfo.userInputInfo.hasCurrentAddress. When the box is checked, Next saves and then
 * submits the address. When it is unchecked, Next starts the SDK, whose result comes back in
 * onActivityResult and is submitted or cancelled through KycSubmitViewModel.
 */
package io.bhex.app.ui.kyc.ui

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.bravirex.metamap_sdk.MetamapSdk
import io.bhex.app.base.BaseActivity2
import io.bhex.app.databinding.ActivityKycProofOfAddressBinding
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.init
import io.bhex.app.ui.kyc.requestKycVerify
import io.bhex.app.ui.kyc.viewmodel.KycBaseViewModel
import io.bhex.app.ui.kyc.viewmodel.KycSubmitViewModel
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse

class KycProofOfAddressActivity : BaseActivity2<KycBaseViewModel, ActivityKycProofOfAddressBinding>() {

    /**
     * Taken lazily from this activity's ViewModelProvider, so the observers and onActivityResult
     * share one instance.
     */
    private val kycSubmitViewModel: KycSubmitViewModel by lazy {
        ViewModelProvider(this).get(KycSubmitViewModel::class.java)
    }

    /**
     * Assigned in initView from the intent. requestKycVerify reads it when Next is tapped with the
     * box unchecked.
     */
    lateinit var bean: KycInfoResponse.DataBean

    // 提交用户输入的数据
    private fun kycSaveInfoData() {
        // Checked stores 1 and unchecked stores 0, in shared KycV3UserInfo state rather than in
        // this activity.
        if (binding.cvCheck.isChecked) {
            KycV3UserInfo.userInputInfo.hasCurrentAddress = 1
        } else {
            KycV3UserInfo.userInputInfo.hasCurrentAddress = 0
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.kycVerifyConfigResponse.observe(this) {
            // 初始化
            binding.metamapButton.init(this, it)
        }
        // Next passes true and the finish-later cancel passes false. A true value submits the
        // address, and anything else returns to identity auth and finishes.
        viewModel.kycSaveInfo.observe(this){
            if (it){
                kycSubmitViewModel.requestSubmitAddr()
            } else {
                IntentUtils.goIdentityAuthAndFinish(this)
            }
        }
        // Level-2 success passes 2 to the success screen, while level-1 success uses the default.
        kycSubmitViewModel.kyc2SubmitSuccess.observe(this) {
            IntentUtils.goKycSuccessActivity(this, 2)
        }
        kycSubmitViewModel.kyc1SubmitSuccess.observe(this) {
            IntentUtils.goKycSuccessActivity(this)
        }
        kycSubmitViewModel.loadingLiveData.observe(this) {
            if (it.isShow) {
                showProgressDialog(it.message, it.hint)
            } else {
                dismissProgressDialog()
            }
        }
    }

    override fun initData() {
        // 调用请求接口
        viewModel.requestKycVerifyConfig()
    }

    override fun initView() {
        binding.imageBack.setOnClickListener { finish() }
        binding.llLayoutKycBottom.btnFinishLater.setOnClickListener {
            DialogUtils.showKYCFinishLater(this, object : DialogUtils.OnButtonEventListener {
                override fun onConfirm() {
                    IntentUtils.goIdentityAuthAndFinish(this@KycProofOfAddressActivity)
                }

                // Cancelling the dialog still saves the current checkbox state before saving with
                // false.
                override fun onCancel() {
                    kycSaveInfoData()
                    viewModel.kycSaveInfo(false)
                }
            })
        }
        binding.llLayoutKycBottom.btnNext.setOnClickListener {
            if (binding.cvCheck.isChecked) {
                kycSaveInfoData()
                viewModel.kycSaveInfo(true)
            } else {
                kycSaveInfoData()

                // 初始化调用接口
                binding.metamapButton.requestKycVerify(this, bean)
            }
        }
        binding.tvUrlContent.text = ""
        intent?.apply {
            // The !! throws if the extra is absent, so every caller must supply "dataBean".
            bean = getParcelableExtra("dataBean")!!
            // Reset first, so the box ends up checked only when the cached hasCurrentAddress is
            // exactly 1.
            binding.cvCheck.isChecked = false
            /***获取缓存数据-本地数据不为空*/
            bean.kycBasicVo?.let {
                binding.tvUrlContent.text = it.address
                if (it.hasCurrentAddress == 1) {
                    binding.cvCheck.isChecked = true
                }
            }
            binding.llLayoutKycBottom.btnNext.isEnabled = true
        }
    }

    // 处理第三方返回
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the SDK's request code is handled here. RESULT_OK with data submits the returned
        // verification id, and any other outcome calls requestCancel.
        if (requestCode == MetamapSdk.DEFAULT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.getStringExtra("ARG_VERIFICATION_ID").let {
                    kycSubmitViewModel.requestSubmitVerificationId(it)
                }
            } else {
                kycSubmitViewModel.requestCancel()
            }
        }
    }
}
