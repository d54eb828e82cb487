/*
 * Drives the second KYC start screen, whose Next button depends on a protocol checkbox. initView
 * registers observers for the KYC info, the verify config and the save result, sets the checkbox
 * default and click handlers, and installs the flow list adapter. On Next, a logged-out user goes
 * to login. A Mexican user goes to the email or address screen. For any other country, the code
 * fills in userInputInfo and saves it, and the save observer then calls requestKycVerify with the
 * latest info. requestKycVerify either clicks the MetaMap button that the config observer
 * prepared, or opens the document-type screen.
 */
package io.bhex.app.ui.kyc.viewmodel

import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import io.bhex.app.R
import io.bhex.app.databinding.ActivityKycStartBinding
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.adapter.KycFlowAdapter
import io.bhex.app.ui.kyc.ui.KycStartActivity2
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.UserManager
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.sdk.account.bean.mexokyc.KycVerifyConfigResponse
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class KycStart2ViewModel : KycBaseViewModel() {

    /**
     * Filled from bean.kycFlow in getKycInfo; must be assigned by initView before the first info
     * emission is handled.
     */
    lateinit var adapterNext: KycFlowAdapter

    /**
     * A null bean throws at the force-unwrap.
     */
    private fun getKycInfo(bean: KycInfoResponse.DataBean?, binding: ActivityKycStartBinding) {
        adapterNext.setNewData(bean!!.kycFlow)
        // Next follows the checkbox state on every info emission.
        binding.btnNext.isEnabled = binding.checkBox.isChecked
    }

    fun initDataAndShow(activity: KycStartActivity2, binding: ActivityKycStartBinding) {
        //初始化国籍
        ImageLoader.loadImageError(
            activity,
            KycV3UserInfo.userInputInfo.flagUrl,
            SkinColorUtil.getKycCountryIcon(),
            binding.imageCountry
        )
        binding.textCountry.text = KycV3UserInfo.getCountryName1(activity)

        //判断是否是墨西哥
        if (KycV3UserInfo.isMx(KycV3UserInfo.userInputInfo.abbr)) {
            binding.textSelectCountry.text =
                activity.getString(R.string.string_not_mexican_residence)
        } else {
            binding.textSelectCountry.text = activity.getString(R.string.string_mexican_residence)
        }

        // Starts disabled; getKycInfo later copies the checkbox state into it.
        binding.btnNext.isEnabled = false
    }

    fun initView(binding: ActivityKycStartBinding, activity: KycStartActivity2) {
        //观察者
        getKycInfoResponse().observe(activity, { bean: KycInfoResponse.DataBean? ->
            //判断是否是墨西哥
            val isMex = KycV3UserInfo.isMx(KycV3UserInfo.userInputInfo.abbr)
            // The protocol link is only set up for Mexico; other countries never call setUrlText.
            if (isMex) {
                // 协议只有在尚未勾选时才显示
                activity.setUrlText(
                    binding.checkBox,
                    activity,
                    if (bean!!.kycBasicVo.hasCheckProtocol == 0) View.VISIBLE else View.GONE
                )
            }
            // Runs for every country, after the Mexico-only protocol step.
            getKycInfo(bean, binding)
        })

        //kyc配置信息
        getKycVerifyConfigResponse().observe(activity, { kycConfigBean: KycVerifyConfigResponse.DataBean ->
            activity.initMetaMap(kycConfigBean, binding.metaMapButton)
        })

        // The saved value is ignored, so any emission, even false, continues the flow. If no KYC
        // info has arrived yet, nothing happens.
        kycSaveInfo.observe(activity, { saved: Boolean? ->
            //这里代表已经保存了数据,才初始化运行这个
            val kycInfoResponse = getKycInfoResponse().value
            if (kycInfoResponse != null) {
                requestKycVerify(kycInfoResponse, binding, activity)
            }
        })

        // Set before the listener is attached, so this default does not fire it; getKycInfo reads
        // this checked state to enable Next.
        binding.checkBox.isChecked = true

        binding.checkBox.setOnCheckedChangeListener { _, isChecked: Boolean ->
            binding.btnNext.isEnabled = isChecked
        }

        binding.imageBack.setOnClickListener { activity.finish() }

        binding.btnNext.setOnClickListener {
            // Every path after the login check needs a logged-in user; otherwise login opens with
            // no extra target.
            if (UserManager.getInstance()
                    .isLogin()
            ) {
                //判断是否是墨西哥
                if (KycV3UserInfo.isMx(KycV3UserInfo.userInputInfo.abbr)) {
                    //判断是否邮箱
                    if (Strings.checkNull(UserManager.getInstance()
                            .userInfo
                        ) || Strings.checkNull(
                            UserManager
                                .getInstance().userInfo.email
                        )
                    ) {
                        // 没有邮箱跳转到设置邮箱
                        IntentUtils.goInputEmail(activity)
                    } else { //有邮箱跳转KYC墨西哥信息填写
                        IntentUtils.goKycMexicoAddressActivity(activity)
                    }
                } else {
                    //其他国家信息填写
                    KycV3UserInfo.userInputInfo.state = ""
                    // For other countries the state is cleared and the birth state is marked
                    // OTHER_COUNTRY. The info is then saved directly, and the kycSaveInfo
                    // observer continues the flow.
                    KycV3UserInfo.userInputInfo.stateBirth = KycV3UserInfo.OTHER_COUNTRY
                    //kyc保存信息
                    kycSaveInfo(false)
                }
            } else {
                IntentUtils.goLogin(activity, null)
            }
        }
        binding.btnNext.text = activity.getString(R.string.string_nextstep)

        binding.textSelectCountry.setOnClickListener {
            IntentUtils.goDialogKycNation(activity)
        }
        binding.textListTitle.text = activity.getString(R.string.string_kyc_requirement)

        binding.recyclerViewNext.layoutManager = LinearLayoutManager(activity)

        binding.recyclerViewNext.itemAnimator = DefaultItemAnimator()

        adapterNext = KycFlowAdapter()

        binding.recyclerViewNext.adapter = adapterNext

        // This screen never shows the level-2 block; nothing here makes it visible.
        binding.llyLv2.visibility = View.GONE

        binding.tvMessage.visibility = View.GONE
    }

    /**
     * For example, verifyMethod equal to METAMAP clicks the MetaMap button. A null or any other
     * value opens the document-type screen instead.
     */
    fun requestKycVerify(response: KycInfoResponse.DataBean, binding: ActivityKycStartBinding, activity: KycStartActivity2){

        if (!Strings.checkNull(response) && !Strings.checkNull(response.verifyMethod) &&
            response.verifyMethod == KycV3UserInfo.METAMAP
        ) {
            val metamapButton = binding.metaMapButton
            metaMapPerformClick(metamapButton)
        } else {
            IntentUtils.goKycDocumentTypeActivity(activity)
        }
    }
}
