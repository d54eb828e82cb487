/*
 * Shows the user's KYC verification status and routes them to the next verification step. On each
 * resume the activity clears the stored country abbreviation and asks the view model for KYC info.
 * Each response that arrives runs setKycInfo, which first hides every section through initShowView
 * and then shows only the sections that fit kycState. A loading error shows a retry message
 * instead. The click handlers read the latest response and verifyMethod at click time, so they
 * depend on setKycInfo having run.
 */
package io.bhex.app.ui.kyc.ui

import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.CollectionUtils

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityKycStatusBinding
import io.bhex.app.ui.kyc.KycV3Enum
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.adapter.CurrentFeatureListAdapter
import io.bhex.app.ui.kyc.adapter.KycFlowAdapter
import io.bhex.app.ui.kyc.adapter.NextFeatureListAdapter
import io.bhex.app.ui.kyc.viewmodel.KycBaseUserInfoViewModel
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class KycStatusActivity : BaseActivity2<KycBaseUserInfoViewModel, ActivityKycStatusBinding>() {
    /**
     * Empty until a response arrives; setKycInfo then fills it, and both the next button and the
     * country dialog's confirm pass it to goKycNation.
     */
    var verifyMethod = ""
    /**
     * The three adapters are created once and attached in initView; each refresh only swaps their
     * lists through setNewInstance.
     */
    var adapterCurrent: CurrentFeatureListAdapter = CurrentFeatureListAdapter()
    var adapterNext: NextFeatureListAdapter = NextFeatureListAdapter()
    var adapterFlow: KycFlowAdapter = KycFlowAdapter()
    override fun initView() {
        binding.imageBack.setOnClickListener { finish() }

        binding.btnNext.setOnClickListener {
            // Reads the LiveData value at click time. Before any response it is null, so kycStatus
            // is null, no branch matches and the click does nothing.
            val value = viewModel.kycInfoResponse.value
            val kycStatus = value?.kycState

            // Not applied or level-1 rejected restarts at the nation step. Level-1 passed or
            // level-2 rejected goes to level-2 authentication. In-review and level-2-passed states
            // ignore the click.
            if (kycStatus == KycV3Enum.KYC_STATUS_NOT_APPLY.code || kycStatus == KycV3Enum.KYC_STATUS_LV1_REJECTED.code) {
                // abbr is "" between onResume and the first response; after that it is the abbr
                // from the response's kycBasicVo.
                IntentUtils.goKycNation(this, KycV3UserInfo.userInputInfo.abbr, verifyMethod)
            } else if (kycStatus == KycV3Enum.KYC_STATUS_LV1_PASS.code || kycStatus == KycV3Enum.KYC_STATUS_LV2_REJECTED.code) {
                IntentUtils.goKycLv2AuthenticationActivity(this)
            }
        }

        binding.btnSupport.setOnClickListener { IntentUtils.openIntercom(this) }

        binding.textSelectCountry.setOnClickListener {
            // Confirming opens the same nation flow as the next button; cancelling does nothing.
            IntentUtils.goDialogKycNation(this, object : DialogUtils.OnButtonEventListener {
                override fun onCancel() {}

                override fun onConfirm() {
                    IntentUtils.goKycNation(this@KycStatusActivity, KycV3UserInfo.userInputInfo.abbr, verifyMethod)
                }
            })
        }

        // Adapters are bound here once; setKycInfo later reassigns recyclerViewNext to the same
        // adapterNext before filling it.
        binding.recyclerViewCurrent.init(this!!, adapterCurrent, false)
        binding.recyclerViewNext.init(this!!, adapterNext, false)
        binding.recyclerViewFlow.init(this!!, adapterFlow, false)

        // Every section starts hidden until the first response or error arrives.
        initShowView()
    }

    /**
     * Resets the screen, then shows only the empty layout with the retry text and textTitle1. It
     * stays in place until the next response runs setKycInfo, which resets it again.
     */
    private fun initErrorView() {
        initShowView()

        binding.lvEmptyLayout.rvItem.visibility = View.VISIBLE
        binding.textTitle1.visibility = View.VISIBLE
        binding.lvEmptyLayout.emptyTxt.text = getString(R.string.string_wait_retry)
    }

    /**
     * Hides every section that setKycInfo or initErrorView may show and clears the reject reason.
     * Because of this reset, a refresh after a state change leaves no views from the earlier
     * status.
     */
    private fun initShowView() {
        binding.textTitle1.visibility = View.GONE

        binding.llTitle2.visibility = View.GONE
        binding.llTitle3.visibility = View.GONE

        binding.llKycStatus.visibility = View.GONE
        //下一级别功能
        binding.textNextFeature.visibility = View.GONE
        binding.textSelectCountry.visibility = View.GONE
        binding.recyclerViewNext.visibility = View.GONE

        binding.llKycFlow.visibility = View.GONE
        binding.recyclerViewFlow.visibility = View.GONE

        binding.btnSupport.visibility = View.GONE
        binding.btnNext.visibility = View.GONE

        binding.textReason.text = ""

        binding.llyCurrentFeature.visibility = View.GONE
        binding.tvKycTips.visibility = View.GONE

        binding.lvEmptyLayout.rvItem.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Cleared before each request, so a country picked in an earlier visit is not reused.
        // setKycInfo then replaces the whole userInputInfo with the server's data.
        KycV3UserInfo.userInputInfo.abbr = ""
        viewModel.requestKycInfo()
    }

    /**
     * The order matters. Generic sections (current features, next features, flow) are set first.
     * The state-specific when block then overrides their visibility, and the country images are
     * loaded last.
     */
    private fun setKycInfo(data: KycInfoResponse.DataBean) {

        initShowView()

        // Replaces the shared userInputInfo object; goKycNation later reads abbr from it.
        KycV3UserInfo.userInputInfo = data.kycBasicVo
        verifyMethod = data.verifyMethod ?: ""

        //当前功能
        if (CollectionUtils.isNotEmpty(data.currentFeatures)) {
            binding.llyCurrentFeature.visibility = View.VISIBLE
            adapterCurrent.setNewInstance(data.currentFeatures?.toMutableList())

            binding.currentFeatureTitle.text = getString(R.string.string_kyc_current_features)
        }
        val kycStatus = data.kycState
        // For level-1 rejected or in review, the section is shown even when the list is empty, and
        // the title changes to the limits text. Level 2 keeps the default title.
        if (kycStatus == KycV3Enum.KYC_STATUS_LV1_REJECTED.code || kycStatus == KycV3Enum.KYC_STATUS_LV1_IN_REVIEW.code) {
            binding.llyCurrentFeature.visibility = View.VISIBLE
            binding.currentFeatureTitle.text = getString(R.string.string_kyc_current_features_limits)
        } else if (kycStatus == KycV3Enum.KYC_STATUS_LV2_REJECTED.code || kycStatus == KycV3Enum.KYC_STATUS_LV2_IN_REVIEW.code) {
            binding.llyCurrentFeature.visibility = View.VISIBLE
            binding.currentFeatureTitle.text = getString(R.string.string_kyc_current_features)
        }

        //下一功能
        if (CollectionUtils.isNotEmpty(data.features) && data.hasSubmitted() && !data.hasKYCPass()) {
            binding.textNextFeature.visibility = View.VISIBLE
            binding.recyclerViewNext.visibility = View.VISIBLE
            binding.recyclerViewNext.adapter = adapterNext
            adapterNext.setNewInstance(data.features?.toMutableList())
        }

        //审核信息
        if (CollectionUtils.isNotEmpty(data.kycFlow) && data.hasKYCPass()) {
            adapterFlow.setNewInstance(data.kycFlow?.toMutableList())
            binding.llKycFlow.visibility = View.VISIBLE
            binding.recyclerViewFlow.visibility = View.VISIBLE
        }

        when {
            //未申请
            kycStatus == KycV3Enum.KYC_STATUS_NOT_APPLY.code -> {
                binding.textTitle1.visibility = View.VISIBLE
                binding.btnNext.text = getString(R.string.string_kyc_review_next_level)
                binding.textSelectCountry.visibility = View.VISIBLE
                binding.btnNext.visibility = View.VISIBLE
                binding.tvKycTips.visibility = View.VISIBLE
                binding.tvKycTips.isChecked = true
                binding.tvKycTips.text = getString(R.string.string_your_kyc_verification_data)
            }
            //审核中
            kycStatus == KycV3Enum.KYC_STATUS_LV1_IN_REVIEW.code || kycStatus == KycV3Enum.KYC_STATUS_LV2_IN_REVIEW.code -> {
                binding.imageKysStatus.setImageResource(R.mipmap.icon_kyc_review)
                binding.textKysStatus.text = getString(R.string.string_kyc_in_review)
                binding.textKysStatus.setTextColor(ContextCompat.getColor(this!!, R.color.text_review))
                binding.llStatus.setBackgroundResource(R.drawable.kyc_bg_status_review)

                // The second title row appears only when a country is set and isOther is false for
                // the abbr.
                if (Strings.isNotEmpty(data.kycBasicVo?.country) && !KycV3UserInfo.isOther(data.kycBasicVo?.abbr)) {
                    binding.llTitle2.visibility = View.VISIBLE
                }

                binding.llKycStatus.visibility = View.VISIBLE

                binding.llKycFlow.visibility = View.GONE
                binding.recyclerViewFlow.visibility = View.GONE

                // Level-2 review forces the next features on, whatever the earlier
                // submitted/passed check decided.
                if (data.kycState == KycV3Enum.KYC_STATUS_LV2_IN_REVIEW.code) {
                    //KycLv2显示下一功能
                    binding.textNextFeature.visibility = View.VISIBLE
                    binding.recyclerViewNext.visibility = View.VISIBLE
                    binding.recyclerViewNext.adapter = adapterNext
                    adapterNext.setNewInstance(data.features?.toMutableList())
                }
            }
            //审核成功
            kycStatus == KycV3Enum.KYC_STATUS_LV1_PASS.code || kycStatus == KycV3Enum.KYC_STATUS_LV2_PASS.code -> {
                binding.imageKysStatus.setImageResource(R.mipmap.icon_kyc_pass)
                binding.textKysStatus.setTextColor(ContextCompat.getColor(this!!, R.color.green))
                binding.llStatus.setBackgroundResource(R.drawable.kyc_bg_status_pass)

                // Masks the name so that only the last name shows, e.g. lastName "Lee" gives
                // "****Lee".
                binding.textUserName.text = "****${data.kycBasicVo?.lastName}"

                binding.llTitle3.visibility = View.VISIBLE

                binding.llTitle3.visibility = View.VISIBLE

                binding.llKycStatus.visibility = View.VISIBLE

                binding.textNextFeature.visibility = View.GONE
                binding.recyclerViewNext.visibility = View.GONE

                binding.textSelectCountry.visibility = View.GONE
                binding.textKysStatus.text = getString(R.string.string_kyc_verified)
                // With continueSubmit, level-1 pass offers a start button, which btnNext routes to
                // level-2 authentication, together with the next features. Level-2 pass only
                // changes the label. Without continueSubmit, the flow header is shown instead.
                if (data.continueSubmit()) {
                    if (data.kycState == KycV3Enum.KYC_STATUS_LV1_PASS.code) {
                        binding.textKysStatus.text = getString(R.string.string_kyc_verified_lv1)
                        binding.btnNext.text = getString(R.string.string_kyc_start)
                        binding.btnNext.visibility = View.VISIBLE

                        //显示Next Feature
                        binding.textNextFeature.visibility = View.VISIBLE
                        binding.recyclerViewNext.visibility = View.VISIBLE
                        // Only the flow header is hidden here; recyclerViewFlow keeps the
                        // visibility set above.
                        binding.llKycFlow.visibility = View.GONE
                        binding.recyclerViewNext.adapter = adapterNext
                        adapterNext.setNewInstance(data.features?.toMutableList())
                    } else if (data.kycState == KycV3Enum.KYC_STATUS_LV2_PASS.code) {
                        binding.textKysStatus.text = getString(R.string.string_kyc_verified_lv2)
                    }
                } else {
                    binding.textNextFeature.visibility = View.GONE
                    binding.recyclerViewNext.visibility = View.GONE

                    binding.llKycFlow.visibility = View.VISIBLE
                }
            }
            // Rejected: the reason, the support button and any warnMessage (as unchecked tips) are
            // shown. The next button appears only when continueSubmit is true.
            kycStatus == KycV3Enum.KYC_STATUS_LV1_REJECTED.code || kycStatus == KycV3Enum.KYC_STATUS_LV2_REJECTED.code -> {
                binding.imageKysStatus.setImageResource(R.mipmap.icon_kyc_reject)
                binding.textKysStatus.text = getString(R.string.string_kyc_rejected)
                binding.textKysStatus.setTextColor(ContextCompat.getColor(this!!, R.color.error_text))
                binding.llStatus.setBackgroundResource(R.drawable.kyc_bg_status_reject)

                binding.textReason.text = data.rejectReason
                binding.llTitle2.visibility = View.VISIBLE
                binding.llKycStatus.visibility = View.VISIBLE

                binding.llKycFlow.visibility = View.GONE
                binding.recyclerViewFlow.visibility = View.GONE

                if (Strings.isEmpty(data.warnMessage)) {
                    binding.tvKycTips.visibility = View.GONE
                } else {
                    binding.tvKycTips.visibility = View.VISIBLE
                    binding.tvKycTips.isChecked = false
                    binding.tvKycTips.text = data.warnMessage
                }

                binding.btnSupport.visibility = View.VISIBLE

                binding.btnNext.visibility = if (data.continueSubmit()) View.VISIBLE else View.GONE

                // The country selector appears only for a level-1 rejection that can be
                // resubmitted, e.g. continueSubmit true with LV1_REJECTED shows it, while
                // LV2_REJECTED hides it.
                binding.textSelectCountry.visibility =
                    if (data.continueSubmit() && data.kycState != KycV3Enum.KYC_STATUS_LV2_REJECTED.code) View.VISIBLE else View.GONE
                if (data.kycState == KycV3Enum.KYC_STATUS_LV1_REJECTED.code) {
                    binding.btnNext.text = getString(R.string.string_kyc_start)
                } else if (data.kycState == KycV3Enum.KYC_STATUS_LV2_REJECTED.code) {
                    // For level-2 rejection, next features are forced on even though the earlier
                    // check already ran.
                    binding.textNextFeature.visibility = View.VISIBLE
                    binding.recyclerViewNext.visibility = View.VISIBLE
                    binding.btnNext.text = getString(R.string.string_kyc_start)
                    binding.recyclerViewNext.adapter = adapterNext
                    adapterNext.setNewInstance(data.features?.toMutableList())
                }
            }
        }

        // Flags load only after submission, with the skin's country icon used when loading fails.
        // imageCountry2 is always loaded, but imageCountry is shown only when a country name
        // exists.
        if (data.hasSubmitted()) {
            ImageLoader.loadImageError(
                this,
                data.kycBasicVo?.flagUrl,
                SkinColorUtil.getKycCountryIcon(),
                binding.imageCountry2
            )

            if (Strings.isNotEmpty(data.kycBasicVo?.country)) {
                binding.imageCountry.visibility = View.VISIBLE
                ImageLoader.loadImageError(
                    this,
                    data.kycBasicVo?.flagUrl,
                    SkinColorUtil.getKycCountryIcon(),
                    binding.imageCountry
                )
            } else {
                binding.imageCountry.visibility = View.GONE
            }
            binding.textCountry.text = data.kycBasicVo?.country
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Every emission re-renders the whole screen from scratch.
        viewModel.kycInfoResponse.observe(this) { data -> setKycInfo(data) }
        // Only true shows the error view; false leaves the screen as it is.
        viewModel.isLoadingError.observe(this) { isError -> if (isError) initErrorView() }
    }

    override fun initData() {

    }
}
