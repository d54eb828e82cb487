/*
 * Shows the KYC start screen: the stored country's flag and name, the next-level feature list and,
 * when isMx holds for the stored abbr, address feature images. Every onResume requests KYC info,
 * and the response fills both adapters and re-enables Next, which initDataAndShow always disables.
 * Tapping the country opens a selection dialog, and a new intent re-runs initDataAndShow to
 * refresh the flag and name.
 */
package io.bhex.app.ui.kyc.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.CollectionUtils

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityKycStartBinding
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.adapter.FeaturesImageAdapter
import io.bhex.app.ui.kyc.adapter.NextFeatureListAdapter
import io.bhex.app.ui.kyc.viewmodel.KycBaseUserInfoViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.svgloader.ImageLoader

class KycStartActivity1 : BaseActivity2<KycBaseUserInfoViewModel, ActivityKycStartBinding>() {

    /**
     * Fills recyclerViewLv2 from addressFeatures, while adapterNext fills recyclerViewNext from
     * features.
     */
    private var featuresImageAdapter = FeaturesImageAdapter()
    private var adapterNext = NextFeatureListAdapter()

    override fun initData() {
    }

    /***UI显示数据处理*/
    private fun initDataAndShow() {
        ImageLoader.loadImageError(this, KycV3UserInfo.userInputInfo.flagUrl, SkinColorUtil.getKycCountryIcon(), binding.imageCountry)
        binding.textCountry.text = KycV3UserInfo.getCountryName1(this)
        // Next stays off until a kycInfoResponse arrives. Because onNewIntent also lands here, it
        // is off again until the request from the following onResume returns.
        binding.btnNext.isEnabled = false
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.kycInfoResponse.observe(this) {
            //init feature
            adapterNext.setNewInstance(it.features?.toMutableList())
            //img
            featuresImageAdapter.setNewInstance(it.addressFeatures?.toMutableList())
            binding.btnNext.isEnabled = true
            // The level-2 section appears only when addressFeatures is non-empty and isMx holds. A
            // null list counts as empty and hides it.
            if (CollectionUtils.isNotEmpty(it.addressFeatures)&&KycV3UserInfo.isMx(KycV3UserInfo.userInputInfo.abbr)){
                binding.llyLv2.visibility = View.VISIBLE
            } else {
                binding.llyLv2.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        binding.imageBack.setOnClickListener { finish() }
        binding.btnNext.setOnClickListener { IntentUtils.goKycStart2(this) }
        binding.textSelectCountry.setOnClickListener { IntentUtils.goDialogKycNation(this) }
        binding.recyclerViewLv2.init(this, featuresImageAdapter, false)
        binding.recyclerViewNext.init(this, adapterNext, false)
        // Starts hidden so the response alone decides whether it shows.
        binding.llyLv2.visibility = View.GONE
        // The button and title text depend on isMx and are set only here. onNewIntent does not
        // revisit them.
        if (KycV3UserInfo.isMx(KycV3UserInfo.userInputInfo.abbr)){
            binding.btnNext.text = getString(R.string.string_kyc_start_lv1)
            binding.textListTitle.text = getString(R.string.string_kyc_lv2_level_1_features)
        }else{
            binding.textListTitle.text = getString(R.string.string_kyc_next_level_features)
            binding.btnNext.text = getString(R.string.string_kyc_start_verification)
        }
        initDataAndShow()

        binding.tvMessage.visibility = View.GONE
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initDataAndShow()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes back to the foreground, so the features shown follow the
        // latest server state.
        viewModel.requestKycInfo()
    }

}
