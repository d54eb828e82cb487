/*
 * Drives the level-2 KYC screen from the KYC info LiveData that KycBaseViewModel provides. Each
 * emitted DataBean rebuilds the data view: getKycInfo fills the two adapters that initView
 * creates. A loading error replaces that view with a retry message. clearView runs at the start of
 * both paths, so the data sections and the error view are never shown together. The Next button
 * acts only for isMx accounts and leads to either email entry or the other-information step,
 * depending on whether the user already has an email.
 */
package io.bhex.app.ui.kyc.viewmodel

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import io.bhex.app.R
import io.bhex.app.databinding.ActivityKycLv2AuthenticationBinding
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.adapter.KycFlowAdapter
import io.bhex.app.ui.kyc.adapter.NextFeatureListAdapter
import io.bhex.app.ui.kyc.ui.KycLv2AuthenticationActivity
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.utils.Strings

class KycLv2AuthenticationViewModel : KycBaseViewModel() {

    /**
     * Created in initView and refilled with bean.currentFeatures by getKycInfo on each KYC info
     * emission.
     */
    lateinit var adapterNext: NextFeatureListAdapter
    /**
     * Shows bean.kycFlow. Like adapterNext it is lateinit and assigned only in initView, so
     * reading it before then throws.
     */
    lateinit var kycFlowAdapter: KycFlowAdapter

    /**
     * Registers the two LiveData observers, builds both lists and wires the checkbox, Next and
     * back buttons. The observers rely on the adapters assigned further down.
     */
    fun initView(activity: KycLv2AuthenticationActivity, binding: ActivityKycLv2AuthenticationBinding) {

        //监听kyc认证的数据
        getKycInfoResponse().observe(activity, { bean ->

            if (KycV3UserInfo.isMx(bean.kycBasicVo.abbr)) {
                // The protocol checkbox is made visible only when hasCheckProtocol is exactly 0. A
                // null value or any other number, such as 1, hides it.
                val checkProtocol = bean.kycBasicVo.hasCheckProtocol
                activity.setUrlText(binding.checkBox, activity, if (checkProtocol != null && checkProtocol == 0) View.VISIBLE else View.GONE)
            }

            // This runs after the checkbox step on every emission and re-enables btnNext; when the
            // protocol checkbox is shown, btnNext then follows its checked state.
            getKycInfo(bean, binding)
            if (KycV3UserInfo.isMx(bean.kycBasicVo.abbr) && bean.kycBasicVo.hasCheckProtocol == 0) {
                binding.btnNext.isEnabled = binding.checkBox.isChecked
            }
        })

        //监听加载kyc错误
        isLoadingError.observe(activity, { error ->
            if (error) {
                // Only a true value acts. The data sections hidden here reappear only when a later
                // emission runs getKycInfo.
                initErrorView(binding,activity)
            }
        })


        adapterNext = NextFeatureListAdapter()
        kycFlowAdapter = KycFlowAdapter()
        binding.btnNext.visibility = View.VISIBLE
        binding.recyclerViewCurrent.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewFlow.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewFlow.adapter = kycFlowAdapter
        binding.recyclerViewCurrent.adapter = adapterNext

        // Checking the box enables btnNext and unchecking disables it.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> binding.btnNext.isEnabled = isChecked }

        binding.btnNext.setOnClickListener {
            // The response is read at click time. If nothing has been emitted yet, abbr is null
            // and isMx receives null.
            val abbr = getKycInfoResponse().value?.kycBasicVo?.abbr

            if (!KycV3UserInfo.isMx(abbr)) {
                //mx only
                return@setOnClickListener
            }

            // The email is checked only after userInfo itself passes Strings.checkNull, so a
            // missing user is sent to email entry.
            if (!Strings.checkNull(UserManager.getInstance().userInfo) && !Strings.checkNull(
                    UserManager.getInstance().userInfo.email
                )
            ) {
                //已经输入了邮箱号
                IntentUtils.goKycOtherInformation(activity)
                return@setOnClickListener
            }

            IntentUtils.goInputEmail(activity)
        }

        binding.imageBack.setOnClickListener { activity.finish() }
    }

    /**
     * Shows the data view and enables btnNext unconditionally. The observer in initView then
     * narrows btnNext when the protocol checkbox applies.
     */
    private fun getKycInfo(bean: KycInfoResponse.DataBean, binding: ActivityKycLv2AuthenticationBinding) {
        //填充数据
        clearView(binding)
        binding.btnNext.isEnabled = true
        binding.textOldUserTips.visibility = View.VISIBLE
        binding.btnNext.visibility = View.VISIBLE
        binding.nvNestedScrollView.visibility = View.VISIBLE
        //1. 初始化当前可用功能适配器
        val currentFeatures = bean.currentFeatures
        adapterNext.setNewData(currentFeatures)
        binding.llyCurrentFeature.visibility = View.VISIBLE
        binding.currentFeatureTitle.visibility = View.VISIBLE

        //2. 初始化kyc流程适配器
        val kycFlow = bean.kycFlow
        kycFlowAdapter.setNewData(kycFlow)
        binding.llKycFlow.visibility = View.VISIBLE
        binding.tvKycFlow.visibility = View.VISIBLE
    }

    /**
     * 显示错误界面
     */
    private fun initErrorView(binding: ActivityKycLv2AuthenticationBinding,activity: KycLv2AuthenticationActivity) {
        // Starting from clearView ensures no data section stays visible behind the retry message.
        clearView(binding)
        binding.rvNotView.visibility = View.VISIBLE
        binding.lvEmptyLayout.rvItem.visibility = View.VISIBLE
        binding.lvEmptyLayout.emptyTxt.text = activity.getString(R.string.string_wait_retry)
    }


    /**
     * 隐藏 activity_kyc_lv2_authentication 所有的view
     */
    private fun clearView(binding: ActivityKycLv2AuthenticationBinding) {
        // Only visibility changes here. Adapter contents and the checkbox state are kept, so
        // getKycInfo can simply show them again.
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

}
