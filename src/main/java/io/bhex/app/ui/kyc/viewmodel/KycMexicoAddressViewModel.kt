/*
 * Backs the Mexico address step of KYC. It loads the state, the birth choice and the
 * current-address flag from the KYC info LiveData into both the views and the shared
 * KycV3UserInfo.userInputInfo. It writes the user's edits back there before saving. The birth
 * radio group decides whether the state picker is shown, and checkVerify recomputes whether Next
 * is enabled after each change. Both Next and the finish-later dialog's cancel path run
 * kycSaveInfoData before calling kycSaveInfo. The kycSaveInfo observer then routes on the Boolean
 * it receives.
 */
package io.bhex.app.ui.kyc.viewmodel

import android.view.View
import android.widget.RadioGroup

import io.bhex.app.R
import io.bhex.app.databinding.ActivityKycMexicoAddrBinding
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.ui.KycMexicoAddressActivity
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.utils.SkinUtils
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class KycMexicoAddressViewModel : KycBaseViewModel() {
    /**
     * Assigned from each emission in initKycView. It is lateinit, so reading it before the first
     * emission throws.
     */
    lateinit var bean: KycInfoResponse.DataBean

    fun initView(activity: KycMexicoAddressActivity, binding: ActivityKycMexicoAddrBinding) {

        //监听kycV3认证的数据
        getKycInfoResponse().observe(activity, { bean ->
            initKycView(bean, activity, binding)
        })

        kycSaveInfo.observe(activity, { isGo ->
            if (isGo) {
                //进入下一个流程
                IntentUtils.goKycOtherInformation(activity)
            } else {
                //初级认证完成
                IntentUtils.goIdentityAuthAndFinish(activity)
            }
        })


        binding.imageBack.setOnClickListener { activity.finish() }
        // kycSaveInfoData runs first, so userInputInfo holds the screen's current choices when
        // kycSaveInfo(true) is called.
        binding.llLayoutKycBottom.btnNext.setOnClickListener {
            kycSaveInfoData(activity, binding)
            kycSaveInfo(true)
        }
        //选择墨西哥居民选择器
        binding.textSelectState.setOnClickListener { IntentUtils.goSelectStateActivity(activity,binding.textSelectState.text.toString()) }

        // Confirming the dialog leaves without calling kycSaveInfoData. Cancelling copies the
        // inputs and calls kycSaveInfo(false).
        binding.llLayoutKycBottom.btnFinishLater.setOnClickListener {

            DialogUtils.showKYCFinishLater(activity, object : DialogUtils.OnButtonEventListener {
                override fun onConfirm() {
                    IntentUtils.goIdentityAuthAndFinish(activity)
                }

                override fun onCancel() {
                    kycSaveInfoData(activity, binding)
                    kycSaveInfo(false)
                }
            })

        }

        binding.textSelectCountry.setOnClickListener { IntentUtils.goDialogKycNation(activity) }

        // Programmatic check calls in initKycView also reach this listener when they change the
        // selection. The state picker and its title are shown only for rbMexico; an unrecognised
        // id leaves visibility unchanged. checkVerify runs in every case.
        binding.rgStateOfBirth.setOnCheckedChangeListener { _: RadioGroup?, i: Int ->
            when (i) {
                R.id.rbMexico -> {
                    binding.textSelectState.visibility = View.VISIBLE
                    binding.titleSelectState.visibility = View.VISIBLE
                }
                R.id.rbOtherCountry -> {
                    binding.textSelectState.visibility = View.GONE
                    binding.titleSelectState.visibility = View.GONE
                }
                else -> {
                }
            }
            checkVerify(binding)
        }

        SkinUtils.kycChangeColorScrollBar(activity, binding.scrollView)
        ImageLoader.loadImageError(activity,
            KycV3UserInfo.userInputInfo.getFlagUrl(),
            SkinColorUtil.getKycCountryIcon(),
            binding.imageCountry)

        // The country button offers the opposite residence. An isMx abbreviation shows the
        // not-Mexican-residence text, and any other shows the Mexican one.
        if (KycV3UserInfo.isMx(KycV3UserInfo.userInputInfo.getAbbr())) {
            binding.textSelectCountry.text = activity.getString(R.string.string_not_mexican_residence)
        } else {
            binding.textSelectCountry.text = activity.getString(R.string.string_mexican_residence)
        }

        binding.textCountry.text = KycV3UserInfo.getCountryName()

    }

    /**
     * 校验是否可点击
     *
     */
    fun checkVerify(binding: ActivityKycMexicoAddrBinding) {
        // For example, rbMexico with an empty state text disables Next. rbOtherCountry enables it
        // whatever the state text holds, because kycSaveInfoData blanks the state in that case.
        if (binding.rgStateOfBirth.checkedRadioButtonId == R.id.rbMexico) {
            binding.llLayoutKycBottom.btnNext.isEnabled =
                Strings.isNotEmpty(binding.textSelectState.text.toString())
        } else {
            binding.llLayoutKycBottom.btnNext.isEnabled =
                true
        }
    }

    /**
     * 清空
     *
     */
    fun clearText(binding: ActivityKycMexicoAddrBinding) {
        // Only the displayed text is cleared. userInputInfo keeps its state until kycSaveInfoData
        // runs, and Next's enabled flag is not recomputed here.
        binding.textSelectState.text = ""
    }


    /**
     * Runs on every emission, so the views and userInputInfo are reset to the server values each
     * time new data arrives.
     */
    private fun initKycView(bean: KycInfoResponse.DataBean, activity: KycMexicoAddressActivity, binding: ActivityKycMexicoAddrBinding) {
        this.bean = bean
        binding.textSelectState.text = bean.kycBasicVo.state
        KycV3UserInfo.userInputInfo.setState(bean.kycBasicVo.state)
        KycV3UserInfo.userInputInfo.setHasCurrentAddress(bean.kycBasicVo.isHasCurrentAddress)
        // Only the value 1 checks the box; any other value leaves it unchecked. kycSaveInfoData
        // writes back 1 or 0 from the box.
        binding.cvCheck.isChecked = bean.kycBasicVo.isHasCurrentAddress == 1


        // This provisional value is overwritten by checkVerify at the end, which enables Next even
        // with an empty state when the other-country option is selected.
        binding.llLayoutKycBottom.btnNext.isEnabled = Strings.isNotEmpty(bean.kycBasicVo.state)
        // A stateBirth equal to OTHER_COUNTRY, ignoring case, selects rbOtherCountry. Any other
        // value selects rbMexico.
        if (Strings.equalsIgnoreCase(bean.kycBasicVo.stateBirth, KycV3UserInfo.OTHER_COUNTRY)) { //不是墨西哥居民
            binding.rgStateOfBirth.check(R.id.rbOtherCountry)
        } else {
            binding.rgStateOfBirth.check(R.id.rbMexico)
        }
        // stateBirth is stored as received. kycSaveInfoData later replaces it with either the
        // localized string_kyc_mexico text or OTHER_COUNTRY.
        KycV3UserInfo.userInputInfo.setStateBirth(bean.kycBasicVo.stateBirth)
        checkVerify(binding)
    }

    /**
     * 给用户输入的数据赋值
     *
     */
    fun kycSaveInfoData(activity: KycMexicoAddressActivity, binding: ActivityKycMexicoAddrBinding) {
        // For Mexico, the stored birth value is the localized string_kyc_mexico text rather than a
        // fixed code. For another country the state is blanked and OTHER_COUNTRY is stored.
        if (binding.rgStateOfBirth.checkedRadioButtonId == R.id.rbMexico) { //选择了墨西哥居民
            KycV3UserInfo.userInputInfo.setState(binding.textSelectState.text.toString())
            KycV3UserInfo.userInputInfo.setStateBirth(activity.getString(R.string.string_kyc_mexico))
        } else {
            KycV3UserInfo.userInputInfo.setState("")
            KycV3UserInfo.userInputInfo.setStateBirth(KycV3UserInfo.OTHER_COUNTRY)
        }
        // The checkbox maps to 1 when checked and 0 otherwise, the same convention initKycView
        // reads back.
        if (binding.cvCheck.isChecked) {
            KycV3UserInfo.userInputInfo.setHasCurrentAddress(1)
        } else {
            KycV3UserInfo.userInputInfo.setHasCurrentAddress(0)
        }
    }


}
