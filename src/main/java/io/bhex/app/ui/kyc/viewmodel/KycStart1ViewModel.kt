/*
 * Drives the first KYC start screen. initView wires the click handlers, sets up two lists with
 * their adapters, hides the level-2 block and chooses the button and title text by whether the
 * chosen country is Mexico. It then calls initDataAndShow to show the country flag and name and to
 * disable Next. Each emission of the KYC info from the base view model reaches initKycInfo, which
 * fills both adapters and enables Next. For Mexico with at least one address feature, it also
 * reveals the level-2 block.
 */
package io.bhex.app.ui.kyc.viewmodel

import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import io.bhex.app.R
import io.bhex.app.databinding.ActivityKycStartBinding
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.adapter.FeaturesImageAdapter
import io.bhex.app.ui.kyc.adapter.NextFeatureListAdapter
import io.bhex.app.ui.kyc.ui.KycStartActivity1
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class KycStart1ViewModel : KycBaseViewModel() {

    /**
     * Lists the features unlocked at the next level, filled from bean.features; assigned in
     * initView, which must run before initKycInfo reads it.
     */
    private lateinit var adapterNext: NextFeatureListAdapter
    /**
     * Lists the address-proof materials from bean.addressFeatures, shown inside the level-2 block.
     */
    private lateinit var featuresImageAdapter: FeaturesImageAdapter

    fun initDataAndShow(activity: KycStartActivity1, binding: ActivityKycStartBinding) {
        //初始化国籍
        ImageLoader.loadImageError(
            activity,
            KycV3UserInfo.userInputInfo.flagUrl,
            SkinColorUtil.getKycCountryIcon(),
            binding.imageCountry
        )
        binding.textCountry.text = KycV3UserInfo.getCountryName1(activity)

        //判断是否是墨西哥
        val isMex = KycV3UserInfo.isMx(KycV3UserInfo.userInputInfo.abbr)
        // The label offers the opposite of the current choice: with Mexico selected it reads "not
        // Mexican residence", and tapping it opens the nation dialog.
        if (isMex) binding.textSelectCountry.text =
            activity.getString(R.string.string_not_mexican_residence) else binding.textSelectCountry.text =
            activity.getString(R.string.string_mexican_residence)

        // Next stays disabled until KYC info arrives and initKycInfo enables it.
        binding.btnNext.isEnabled = false
    }

    /**
     * bean is force-unwrapped, so a null emission throws instead of leaving the lists empty.
     */
    private fun initKycInfo(bean: KycInfoResponse.DataBean?, binding: ActivityKycStartBinding) {
        //下一级可以进行的认证
        adapterNext.setNewData(bean!!.features)
        //墨西哥地址认证的材料
        featuresImageAdapter.setNewData(bean.addressFeatures)

        binding.btnNext.isEnabled = true

        // Only a non-null, non-empty list can reveal the block; this method never hides it again.
        if (!Strings.checkNull(bean.addressFeatures) && bean.addressFeatures.size > 0) {
            //获取选择国籍
            val isMex = KycV3UserInfo.isMx(KycV3UserInfo.userInputInfo.abbr)
            //只有墨西哥才会判断是否显示需要地址认证啊
            if (isMex) {
                binding.llyLv2.visibility = View.VISIBLE
            }
        }
    }

    fun initView(activity: KycStartActivity1, binding: ActivityKycStartBinding) {
        //观察者
        getKycInfoResponse().observe(activity, { bean: KycInfoResponse.DataBean? ->
            initKycInfo(bean, binding)
        })

        binding.imageBack.setOnClickListener { v: View? -> activity.finish() }
        binding.btnNext.setOnClickListener { v: View? ->
            IntentUtils.goKycStart2(activity)
        }
        binding.textSelectCountry.setOnClickListener { v: View? ->
            IntentUtils.goDialogKycNation(activity)
        }
        binding.recyclerViewNext.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewNext.itemAnimator = DefaultItemAnimator()

        binding.recyclerViewLv2.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewLv2.itemAnimator = DefaultItemAnimator()

        adapterNext = NextFeatureListAdapter()
        featuresImageAdapter = FeaturesImageAdapter()
        binding.recyclerViewLv2.adapter = featuresImageAdapter
        binding.recyclerViewNext.adapter = adapterNext

        // Hidden by default; initKycInfo is the only place that shows it.
        binding.llyLv2.visibility = View.GONE

        //判断是否是墨西哥
        val isMex = KycV3UserInfo.isMx(KycV3UserInfo.userInputInfo.abbr)

        if (isMex) {
            binding.btnNext.text = activity.getString(R.string.string_kyc_start_lv1)
            binding.textListTitle.text = activity.getString(R.string.string_kyc_lv2_level_1_features)
        } else {
            binding.textListTitle.text = activity.getString(R.string.string_kyc_next_level_features)
            binding.btnNext.text = activity.getString(R.string.string_kyc_start_verification)
        }

        // Runs last, so Next starts disabled whatever the earlier setup did.
        initDataAndShow(activity, binding)
        binding.tvMessage.visibility = View.GONE
    }
}
