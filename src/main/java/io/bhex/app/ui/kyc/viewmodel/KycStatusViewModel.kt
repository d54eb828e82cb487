/*
 * Renders the KYC status screen from one KycInfoResponse.DataBean. initView registers LiveData
 * observers and click handlers and creates the three list adapters, then ends by hiding every
 * section. getKycInfoResponse() feeds getKycInfo, which clears the screen through initShowView and
 * re-enables sections in stages: old-user tip, current features, next features, flow, then one
 * exclusive branch on kycState, then the country row. Later stages can undo earlier ones, so their
 * order decides the final layout. getKycInfo writes verifyMethod and KycV3UserInfo.userInputInfo,
 * and the btnNext and textSelectCountry handlers read both when they navigate.
 */
package io.bhex.app.ui.kyc.viewmodel

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.CollectionUtils

import io.bhex.app.R
import io.bhex.app.databinding.ActivityKycStatusBinding
import io.bhex.app.ui.kyc.KycV3Enum
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.adapter.CurrentFeatureListAdapter
import io.bhex.app.ui.kyc.adapter.KycStatusFlowAdapter
import io.bhex.app.ui.kyc.adapter.NextFeatureListAdapter
import io.bhex.app.ui.kyc.ui.KycStatusActivity
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class KycStatusViewModel : KycBaseViewModel() {

    /**
     * The three adapters are lateinit and only assigned in initView, so getKycInfo throws
     * UninitializedPropertyAccessException if data is rendered before initView has run.
     */
    lateinit var adapterCurrent: CurrentFeatureListAdapter
    lateinit var adapterNext: NextFeatureListAdapter
    lateinit var adapterFlow: KycStatusFlowAdapter
    /**
     * Starts empty, is overwritten on every render, and is passed to IntentUtils.goKycNation by
     * both the button handler and the country-selection dialog.
     */
    var verifyMethod = ""

    /**
     * Runs only when isLoadingError emits true; it clears the screen first so that only title1 and
     * the empty layout with the retry text stay visible.
     */
    private fun initErrorView(binding: ActivityKycStatusBinding, activity: KycStatusActivity) {
        initShowView(binding)
        binding.lvEmptyLayout!!.rvItem.visibility = View.VISIBLE
        binding.textTitle1!!.visibility = View.VISIBLE
        binding.lvEmptyLayout!!.emptyTxt.text = activity.getString(R.string.string_wait_retry)
    }

    /**
     * Gives every render a blank slate. It hides each optional section, clears the reject reason
     * and re-enables btnNext, so a reason or disabled button from an earlier rejected state cannot
     * carry over. Texts, icons and backgrounds are not reset here; they keep their last values
     * until a branch writes them again.
     */
    private fun initShowView(binding: ActivityKycStatusBinding) {
        binding.textTitle1!!.visibility = View.GONE
        binding.llTitle2!!.visibility = View.GONE
        binding.llTitle3!!.visibility = View.GONE
        binding.llKycStatus!!.visibility = View.GONE
        binding.textNextFeature!!.visibility = View.GONE
        binding.textSelectCountry!!.visibility = View.GONE
        binding.recyclerViewNext!!.visibility = View.GONE
        binding.llKycFlow!!.visibility = View.GONE
        binding.recyclerViewFlow!!.visibility = View.GONE
        binding.textOldUserTips!!.visibility = View.GONE
        binding.btnNext!!.visibility = View.GONE
        binding.btnNext!!.isEnabled = true
        binding.ivView!!.visibility = View.GONE
        binding.textReason!!.text = ""
        binding.llyCurrentFeature!!.visibility = View.GONE
        binding.tvKycTips!!.visibility = View.GONE
        binding.lvEmptyLayout!!.rvItem.visibility = View.GONE
    }

    fun getKycInfo(data: KycInfoResponse.DataBean, activity: KycStatusActivity, binding: ActivityKycStatusBinding) {
         initShowView(binding)
         // Stored globally so the click handlers can later read abbr from it, even after this
         // method returns.
         KycV3UserInfo.userInputInfo = data.kycBasicVo
         verifyMethod = data.verifyMethod
         // The old-user tip appears only when both fields pass Strings.checkNull, mexicoOldUser is
         // true and kycStatus is 0.
         if (!Strings.checkNull(data.mexicoOldUser) && !Strings.checkNull(data.kycStatus)
             && data.mexicoOldUser && data.kycStatus == 0
         ) {
             binding.textOldUserTips!!.visibility = View.VISIBLE
         }

         if (CollectionUtils.isNotEmpty(data.currentFeatures)) {
             binding.llyCurrentFeature!!.visibility = View.VISIBLE
             adapterCurrent.setNewData(data.currentFeatures as MutableList<KycInfoResponse.DataBean.CurrentFeaturesBean>?)
             binding.currentFeatureTitle.text = activity.getString(R.string.string_kyc_current_features)
         }

         // For level 1 rejected or in review, the current-features section is shown with the
         // limits title even when currentFeatures is empty. Level 2 rejected or in review restores
         // the default title.
         if (data.kycState == KycV3Enum.KYC_STATUS_LV1_REJECTED.code || data.kycState == KycV3Enum.KYC_STATUS_LV1_IN_REVIEW.code) {
             binding.llyCurrentFeature!!.visibility = View.VISIBLE
             binding.currentFeatureTitle.text = activity.getString(R.string.string_kyc_current_features_limits)
         } else if (data.kycState == KycV3Enum.KYC_STATUS_LV2_REJECTED.code || data.kycState == KycV3Enum.KYC_STATUS_LV2_IN_REVIEW.code) {
             binding.llyCurrentFeature!!.visibility = View.VISIBLE
             binding.currentFeatureTitle.text = activity.getString(R.string.string_kyc_current_features)
         }

         // Next features are shown here only when kycStatus is neither 0 nor 2. The kycState
         // branch below may still show or hide this list again, and it wins because it runs later.
         if (CollectionUtils.isNotEmpty(data.features) && (data.kycStatus != 0 && data.kycStatus != 2)) {
             binding.textNextFeature!!.visibility = View.VISIBLE
             binding.recyclerViewNext!!.visibility = View.VISIBLE
             binding.recyclerViewNext!!.adapter = adapterNext
             adapterNext.setNewData(data.features as MutableList<KycInfoResponse.DataBean.FeaturesBean.MexicoFeaturesBean>?)
         }

         // The flow list is filled only for kycStatus 2. The in-review and rejected branches below
         // hide it again, so it stays visible only for the other states.
         if (CollectionUtils.isNotEmpty(data.kycFlow)) {
             if (data.kycStatus == 2) {
                 adapterFlow.setNewData(data.kycFlow as MutableList<KycInfoResponse.DataBean.KYCFlowBean>?)
                 binding.llKycFlow!!.visibility = View.VISIBLE
                 binding.recyclerViewFlow!!.visibility = View.VISIBLE
             }
         }

         // These branches are mutually exclusive. A kycState that matches none of them keeps only
         // what the blocks above set.
         if (data.kycState == KycV3Enum.KYC_STATUS_NOT_APPLY.code) {
             binding.textTitle1!!.visibility = View.VISIBLE
             binding.btnNext!!.text = activity.getString(R.string.string_kyc_review_next_level)
             binding.textSelectCountry!!.visibility = View.VISIBLE
             binding.btnNext!!.visibility = View.VISIBLE
             binding.ivView!!.visibility = View.GONE
             binding.tvKycTips!!.visibility = View.VISIBLE
             // In this state the tip is shown checked with a fixed text. The rejected branch shows
             // it unchecked with the server's warnMessage.
             binding.tvKycTips.setChecked(true)
             binding.tvKycTips.setText(activity.getString(R.string.string_your_kyc_verification_data))

         } else if (data.kycState == KycV3Enum.KYC_STATUS_LV1_IN_REVIEW.code || data.kycState == KycV3Enum.KYC_STATUS_LV2_IN_REVIEW.code) {
             binding.imageKysStatus!!.setImageResource(R.mipmap.icon_kyc_review)
             binding.textKysStatus!!.text = activity.getString(R.string.string_kyc_in_review)
             binding.textKysStatus!!.setTextColor(ContextCompat.getColor(activity, R.color.error_text))
             binding.llStatus!!.setBackgroundResource(R.drawable.kyc_bg_status_review)
             // Title2 shows only when a country is set and KycV3UserInfo.isOther rejects its abbr.
             if (Strings.isNotEmpty(data.getKycBasicVo().getCountry())
                 && !KycV3UserInfo.isOther(data.getKycBasicVo().getAbbr())
             ) {
                 binding.llTitle2!!.visibility = View.VISIBLE
             }
             binding.llKycStatus!!.visibility = View.VISIBLE
             binding.llKycFlow!!.visibility = View.GONE
             binding.recyclerViewFlow!!.visibility = View.GONE
             // Level 2 in review refills the next-features list whatever kycStatus is, which skips
             // the kycStatus filter used above.
             if (data.kycState == KycV3Enum.KYC_STATUS_LV2_IN_REVIEW.code) {
                 binding.textNextFeature!!.visibility = View.VISIBLE
                 binding.recyclerViewNext!!.visibility = View.VISIBLE
                 binding.recyclerViewNext!!.adapter = adapterNext
                 adapterNext.setNewData(data.features as MutableList<KycInfoResponse.DataBean.FeaturesBean.MexicoFeaturesBean>?)
             }
         } else if (data.kycState == KycV3Enum.KYC_STATUS_LV1_PASS.code || data.kycState == KycV3Enum.KYC_STATUS_LV2_PASS.code) {
             binding.imageKysStatus!!.setImageResource(R.mipmap.icon_kyc_pass)
             binding.textKysStatus!!.setTextColor(ContextCompat.getColor(activity, R.color.green))
             binding.llStatus!!.setBackgroundResource(R.drawable.kyc_bg_status_pass)
             // Only the last name is shown, behind four asterisks: lastName "Lopez" displays as
             // "****Lopez".
             binding.textUserName!!.text = "****" + data.kycBasicVo.lastName
             binding.llTitle3!!.visibility = View.VISIBLE
             binding.llTitle3!!.visibility = View.VISIBLE
             binding.llKycStatus!!.visibility = View.VISIBLE
             binding.textNextFeature!!.visibility = View.GONE
             binding.recyclerViewNext!!.visibility = View.GONE
             binding.textSelectCountry!!.visibility = View.GONE
             binding.textKysStatus!!.text = activity.getString(R.string.string_kyc_verified)
             // Only abbrs accepted by isMx get level-specific labels. Level 1 pass also gets the
             // start-level-2 button and the next-features list.
             if (KycV3UserInfo.isMx(data.kycBasicVo.abbr)) {
                 if (data.kycState == KycV3Enum.KYC_STATUS_LV1_PASS.code) {
                     binding.textKysStatus!!.text = activity.getString(R.string.string_kyc_verified_lv1)
                     binding.btnNext!!.text = activity.getString(R.string.string_kyc_start_lv2)
                     if (KycV3UserInfo.isMx(data.kycBasicVo.abbr)) {
                         binding.btnNext!!.visibility = View.VISIBLE
                     }
                     binding.textNextFeature!!.visibility = View.VISIBLE
                     binding.recyclerViewNext!!.visibility = View.VISIBLE
                     binding.llKycFlow!!.visibility = View.GONE
                     binding.recyclerViewNext!!.adapter = adapterNext
                     adapterNext.setNewData(data.features as MutableList<KycInfoResponse.DataBean.FeaturesBean.MexicoFeaturesBean>?)
                 } else if (data.kycState == KycV3Enum.KYC_STATUS_LV2_PASS.code) {
                     binding.textKysStatus!!.text = activity.getString(R.string.string_kyc_verified_lv2)
                 }
             } else {
                 // For other countries the flow container is shown but recyclerViewFlow is not
                 // made visible here. Its visibility comes only from the kycStatus 2 block above.
                 binding.textNextFeature!!.visibility = View.GONE
                 binding.recyclerViewNext!!.visibility = View.GONE
                 binding.llKycFlow!!.visibility = View.VISIBLE
             }
         } else if (data.kycState == KycV3Enum.KYC_STATUS_LV1_REJECTED.code || data.kycState == KycV3Enum.KYC_STATUS_LV2_REJECTED.code) {
             binding.imageKysStatus!!.setImageResource(R.mipmap.icon_kyc_reject)
             binding.textKysStatus!!.text = activity.getString(R.string.string_kyc_rejected)
             binding.textKysStatus!!.setTextColor(ContextCompat.getColor(activity, R.color.error_text))
             binding.llStatus!!.setBackgroundResource(R.drawable.kyc_bg_status_reject)
             binding.textReason!!.text = data.rejectReason
             binding.llTitle2!!.visibility = View.VISIBLE
             binding.llKycStatus!!.visibility = View.VISIBLE
             binding.textSelectCountry!!.visibility = View.VISIBLE
             binding.tvKycTips!!.visibility = View.VISIBLE
             binding.llKycFlow!!.visibility = View.GONE
             binding.recyclerViewFlow!!.visibility = View.GONE
             // The tip is hidden when warnMessage is empty, but its checked state and text are
             // still written below.
             if (Strings.isEmpty(data.warnMessage)) {
                 binding.tvKycTips!!.visibility = View.GONE
             }
             binding.tvKycTips.setChecked(false)
             binding.tvKycTips.setText(data.warnMessage)
             binding.btnNext!!.visibility = View.VISIBLE
             // The retry button stays visible but is enabled only when hasNotSubmit is 0. For
             // example, hasNotSubmit 1 disables it and also hides the country selector on the next
             // check.
             binding.btnNext!!.isEnabled = data.hasNotSubmit == 0
             if (data.hasNotSubmit == 1 || data.kycState == KycV3Enum.KYC_STATUS_LV2_REJECTED.code) {
                 binding.textSelectCountry!!.visibility = View.GONE
             }
             // Level 1 rejected restarts verification, while level 2 rejected offers level 2 again
             // together with the next-features list.
             if (data.kycState == KycV3Enum.KYC_STATUS_LV1_REJECTED.code) {
                 binding.btnNext!!.text = activity.getString(R.string.string_kyc_start_verification)
             } else if (data.kycState == KycV3Enum.KYC_STATUS_LV2_REJECTED.code) {
                 binding.textNextFeature!!.visibility = View.VISIBLE
                 binding.recyclerViewNext!!.visibility = View.VISIBLE
                 binding.btnNext!!.text = activity.getString(R.string.string_kyc_start_lv2)
                 binding.recyclerViewNext!!.adapter = adapterNext
                 adapterNext.setNewData(data.features as MutableList<KycInfoResponse.DataBean.FeaturesBean.MexicoFeaturesBean>?)
             }
             binding.ivView!!.visibility = View.GONE
         }

         // The country row is filled only when kycStatus is not 0. imageCountry2 always gets the
         // flag, with the skin's country icon as its error image. imageCountry is shown and loaded
         // only when a country name exists.
         if (data.kycStatus != 0) {
             ImageLoader.loadImageError(activity, data.kycBasicVo.flagUrl, SkinColorUtil.getKycCountryIcon(),
                 binding.imageCountry2)
             if (Strings.isNotEmpty(data.getKycBasicVo().getCountry())) {
                 binding.imageCountry!!.visibility = View.VISIBLE
                 ImageLoader.loadImageError(activity, data.kycBasicVo.flagUrl, SkinColorUtil.getKycCountryIcon(), binding.imageCountry)
             } else {
                 binding.imageCountry!!.visibility = View.GONE
             }
             binding.textCountry!!.text = data.getKycBasicVo().getCountry()
             // The selector offers the opposite residence: an abbr accepted by isMx gets the
             // not-Mexican text, and any other abbr gets the Mexican one.
             if (KycV3UserInfo.isMx(data.getKycBasicVo().getAbbr())) {
                 binding.textSelectCountry!!.text = activity.getString(R.string.string_not_mexican_residence)
             } else {
                 binding.textSelectCountry!!.text = activity.getString(R.string.string_mexican_residence)
             }
         }
    }

    /**
     * Must run once before any data arrives, because it creates the adapters that getKycInfo
     * fills.
     */
    fun initView(binding: ActivityKycStatusBinding, activity: KycStatusActivity) {

        // Each new DataBean from the LiveData re-renders the whole screen through getKycInfo.
        getKycInfoResponse().observe(activity,
            Observer<KycInfoResponse.DataBean> { getKycInfo(it,  activity, binding) })
        // A false value is ignored, so the screen keeps whatever was rendered last.
        isLoadingError.observe(activity, Observer<Boolean> {
            if(it){
                initErrorView(binding, activity)
            }
        })

        binding.imageBack.setOnClickListener {
            activity.finish()
        }

        // Not applied / level 1 rejected restarts from country selection; level 1 passed / level 2 rejected goes to level 2
        binding.btnNext.setOnClickListener {
            // The state is read when the button is clicked, so it always uses the latest response.
            // A null value or any unlisted state does nothing.
            when (getKycInfoResponse().value?.kycState) {
                KycV3Enum.KYC_STATUS_NOT_APPLY.code, KycV3Enum.KYC_STATUS_LV1_REJECTED.code -> IntentUtils.goKycNation(activity,
                    KycV3UserInfo.userInputInfo.abbr, verifyMethod)
                KycV3Enum.KYC_STATUS_LV1_PASS.code, KycV3Enum.KYC_STATUS_LV2_REJECTED.code -> IntentUtils.goKycLv2AuthenticationActivity(activity)
            }
        }

        binding.textSelectCountry.setOnClickListener {
            // Shows a confirmation dialog first. Confirm reopens country selection with the stored
            // abbr and verifyMethod, and cancel leaves the screen unchanged.
            IntentUtils.goDialogKycNation(activity, object : DialogUtils.OnButtonEventListener {
                override fun onConfirm() {
                    IntentUtils.goKycNation(activity, KycV3UserInfo.userInputInfo.abbr, verifyMethod)
                }

                override fun onCancel() {}
            })
        }

        // Each list gets a vertical linear layout and its adapter here. The next-features adapter
        // is reattached in getKycInfo before every refill.
        binding.recyclerViewCurrent.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewCurrent.itemAnimator = DefaultItemAnimator()
        adapterCurrent = CurrentFeatureListAdapter()
        binding.recyclerViewCurrent.adapter = adapterCurrent

        binding.recyclerViewNext.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewNext.itemAnimator = DefaultItemAnimator()
        adapterNext = NextFeatureListAdapter()
        binding.recyclerViewNext.adapter = adapterNext

        binding.recyclerViewFlow.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewFlow.itemAnimator = DefaultItemAnimator()
        adapterFlow = KycStatusFlowAdapter()
        binding.recyclerViewFlow.adapter = adapterFlow

        // Hides everything until the first data or error arrives, so partly bound views are never
        // shown.
        initShowView(binding)
    }

}
