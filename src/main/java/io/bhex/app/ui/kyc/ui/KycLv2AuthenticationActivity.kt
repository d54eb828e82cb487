/*
 * Hosts a KYC authentication screen that loads the user's KYC info and the verification config,
 * lists current features and flow steps, and routes the Next button by region. Next stays disabled
 * until the consent checkbox is ticked. An Mx region goes to the email-input screen or the
 * other-information screen. A Br region starts verification through the metamap button. The last
 * `kycInfoResponse` value is shared by the click handler and `onActivityResult`, which submits the
 * returned verification id or cancels.
 */
package io.bhex.app.ui.kyc.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bravirex.metamap_sdk.MetamapSdk
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityKycLv2AuthenticationBinding
import io.bhex.app.ui.kyc.KycV3Enum
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.init
import io.bhex.app.ui.kyc.requestKycVerify
import io.bhex.app.ui.kyc.setUrlText
import io.bhex.app.ui.kyc.adapter.KycFlowAdapter
import io.bhex.app.ui.kyc.adapter.NextFeatureListAdapter
import io.bhex.app.ui.kyc.viewmodel.KycBaseUserInfoViewModel
import io.bhex.app.ui.kyc.viewmodel.KycBaseViewModel
import io.bhex.app.ui.kyc.viewmodel.KycSubmitViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.utils.Strings

class KycLv2AuthenticationActivity :BaseActivity2<KycBaseUserInfoViewModel, ActivityKycLv2AuthenticationBinding>(){

    /**
     * Created lazily so `ViewModelProvider` only runs after the activity exists; both extra view
     * models are scoped to this activity.
     */
    private val kycSubmitViewModel: KycSubmitViewModel by lazy {
        ViewModelProvider(this)[KycSubmitViewModel::class.java]
    }

    private val kycBaseViewModel: KycBaseViewModel by lazy {
        ViewModelProvider(this)[KycBaseViewModel::class.java]
    }

    /**
     * Hides every section so `setKycInfo` and `initErrorView` start from a blank layout and then
     * reveal only their own parts; `checkBox` and `metamapButton` are not touched here.
     */
    private fun clearView() {
        binding.nvNestedScrollView.visibility = View.GONE
        binding.llyCurrentFeature.visibility = View.GONE
        binding.currentFeatureTitle.visibility = View.GONE
        binding.tvKycFlow.visibility = View.GONE
        binding.llKycFlow.visibility = View.GONE
        binding.btnNext.visibility = View.GONE
        binding.textOldUserTips.visibility = View.GONE
        binding.lvEmptyLayout.rvItem.visibility = View.GONE
        binding.rvNotView.visibility = View.GONE
    }

    var kycFlowAdapter = KycFlowAdapter()
    var adapterNext = NextFeatureListAdapter()

    /**
     * The config response is handed to `metamapButton.init` in `createObserver`, and the Br branch
     * of Next relies on that.
     */
    override fun initData() {
        kycBaseViewModel.requestKycVerifyConfig()
    }

    override fun initView() {
        binding.btnNext.visibility = View.VISIBLE
        binding.recyclerViewCurrent.init(this, adapterNext, false)
        binding.recyclerViewFlow.init(this, kycFlowAdapter, false)

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.btnNext.isEnabled = isChecked
        }

        binding.btnNext.setOnClickListener {
            // Region comes from the latest loaded KYC info; if it or its abbr is still null,
            // neither branch matches and the click does nothing.
            if (KycV3UserInfo.isMx(viewModel.kycInfoResponse.value?.kycBasicVo?.abbr)) {
                // A missing user info object or a missing email sends the user to enter an email
                // before the other-information step.
                if (Strings.checkNull(UserManager.getInstance().userInfo) || Strings.checkNull(UserManager.getInstance().userInfo.email)) {
                    IntentUtils.goInputEmail(this)
                }else {
                    IntentUtils.goKycOtherInformation(this)
                }
            } else if (KycV3UserInfo.isBr(viewModel.kycInfoResponse.value?.kycBasicVo?.abbr)) {
                binding.metamapButton.requestKycVerify(this)
            }
        }
        binding.imageBack.setOnClickListener {
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Next is disabled on every resume until fresh info arrives, then `setKycInfo` re-enables
        // it through `enableNext`.
        binding.btnNext.isEnabled = false
        viewModel.getUserInfo()
        viewModel.requestKycInfo()
    }

    override fun createObserver() {
        super.createObserver()

        kycBaseViewModel.kycVerifyConfigResponse.observe(this) {
            binding.metamapButton.init(this, it)
        }

        // Each emission rebuilds the whole visible layout from the new data.
        viewModel.kycInfoResponse.observe(this) {
            binding.checkBox.setUrlText(it.kycBasicVo)
            setKycInfo(it)
        }
        // Only a true value swaps in the error view; false leaves the current layout as it is.
        viewModel.isLoadingError.observe(this) {
            if (it) {
                initErrorView()
            }
        }
        // Drives the progress dialog for the submit and cancel requests made in
        // `onActivityResult`.
        kycSubmitViewModel.loadingLiveData.observe(this) {
            if (it.isShow) {
                showProgressDialog(it.message, it.hint)
            } else {
                dismissProgressDialog()
            }
        }
        kycSubmitViewModel.kyc1SubmitSuccess.observe(this) {
            IntentUtils.goKycSuccessActivity(this)
        }

    }

    /**
     * If the checkbox is shown and unchecked, this returns false; if the checkbox is hidden, it
     * returns true and Next is enabled without consent.
     */
    private fun enableNext(): Boolean {
        return if (binding.checkBox.visibility == View.VISIBLE) {
            binding.checkBox.isChecked
        } else true
    }

    private fun initErrorView() {
        clearView()
        binding.rvNotView.visibility = View.VISIBLE
        binding.lvEmptyLayout.rvItem.visibility = View.VISIBLE
        binding.lvEmptyLayout.emptyTxt.text = (getString(R.string.string_wait_retry))
    }

    private fun setKycInfo(data: KycInfoResponse.DataBean) {
        clearView()
        binding.btnNext.isEnabled = enableNext()
        binding.textOldUserTips.visibility = View.VISIBLE
        binding.btnNext.visibility = View.VISIBLE
        binding.nvNestedScrollView.visibility = View.VISIBLE
        // A null list leaves its section hidden by `clearView`; an empty list still shows the
        // section with no rows.
        data.currentFeatures?.let {
            adapterNext.setNewInstance(it.toMutableList())
            binding.llyCurrentFeature.visibility = View.VISIBLE
            binding.currentFeatureTitle.visibility = View.VISIBLE
        }
        data.kycFlow?.let {
            kycFlowAdapter.setNewInstance(it.toMutableList())
            binding.llKycFlow.visibility = View.VISIBLE
            binding.tvKycFlow.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Verification result carrying ARG_VERIFICATION_ID
        if (requestCode == MetamapSdk.DEFAULT_REQUEST_CODE) {
            // A result other than OK, or OK with no intent, counts as a cancel. An OK result
            // without the id extra does nothing.
            if (resultCode == RESULT_OK && data != null) {
                data.getStringExtra("ARG_VERIFICATION_ID")?.let {
                    // The id is submitted only when the stored state is LV1 pass or LV2 rejected.
                    // In any other state, or with no loaded info, the id is dropped without a
                    // request.
                    if (viewModel.kycInfoResponse.value?.kycState == KycV3Enum.KYC_STATUS_LV1_PASS.code ||
                        viewModel.kycInfoResponse.value?.kycState == KycV3Enum.KYC_STATUS_LV2_REJECTED.code
                    ) {
                        kycSubmitViewModel.requestSubmitVerificationId(it)
                    }

                }
            } else {
                kycSubmitViewModel.requestCancel()
            }
        }
    }

}
