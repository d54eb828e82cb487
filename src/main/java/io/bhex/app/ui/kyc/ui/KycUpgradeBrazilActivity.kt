/*
 * Runs the Brazil KYC upgrade screen, which can reset the user's KYC or run a MetaMap verification
 * flow and submit its result. initData fills data from the launching intent and passes it to
 * metamapButton, and the upgrade button then asks that button to start verification.
 * onActivityResult turns the flow's result into a submit or a cancel on the view model, and the
 * observers in createObserver navigate once the view model reports back.
 */
package io.bhex.app.ui.kyc.ui

import android.app.Activity
import android.content.Intent

import com.bravirex.metamap_sdk.MetamapSdk
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.databinding.ActivityKycUpgradeBrazilBinding
import io.bhex.app.ui.kyc.init
import io.bhex.app.ui.kyc.requestKycVerify
import io.bhex.app.ui.kyc.viewmodel.KycUpgradeBrazilViewModel
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.kyc.bean.KycVerifyConfigResponse

class KycUpgradeBrazilActivity : BaseActivity2<KycUpgradeBrazilViewModel, ActivityKycUpgradeBrazilBinding>() {

    /**
     * Only the flow id and method of this config are filled in, by initData, before it is passed
     * to metamapButton.
     */
    var data: KycVerifyConfigResponse.DataBean = KycVerifyConfigResponse.DataBean()

    override fun createObserver() {
        super.createObserver()
        // A successful reset sends the user back to identity authentication and closes this
        // screen; a failed one keeps the screen open and shows a toast.
        viewModel.resetSuccessObserver.observe(this) {
            if (it) {
                IntentUtils.goIdentityAuth(this)
                finish()
            } else {
                ToastUtils.showLong(getString(R.string.string_reset_failed_please_try_again_later))
            }
        }
        // Any emission counts as success, because the emitted value is never checked.
        viewModel.kyc1SubmitSuccess.observe(this) {
            IntentUtils.goKycSuccessActivity(this)
            finish()
        }
    }

    override fun getStatusBarColor(): Int {
        return SkinColorUtil.getKycColor(this)
    }

    override fun initData() {
        binding.apply {
            textName.text = intent.getStringExtra("name").toString()
            data.metamapFlowId = intent.getStringExtra("flowId").toString()
            data.method = "METAMAP"
            // The flow id and method must already be set here, because the button receives this
            // object and a later upgrade click starts verification through it.
            metamapButton.init(this@KycUpgradeBrazilActivity, data)
        }
    }

    override fun initView() {
        binding.apply {
            btnReset.setOnClickListener {
                DialogUtils.showDialogKycTwoBtn(
                    this@KycUpgradeBrazilActivity,
                    getString(
                        R.string.string_kyc_reminder
                    ),
                    getString(R.string.string_reset_your_kyc_tips),
                    getString(R.string.string_confirm),
                    getString(R.string.string_cancel),
                    true,
                    false,
                    object : DialogUtils.OnButtonEventListener {
                        override fun onConfirm() {
                            // The reset runs only after the user confirms, and its outcome arrives
                            // through resetSuccessObserver.
                            viewModel.requestKycReset()
                        }

                        override fun onCancel() {

                        }

                    }
                )
            }
            btnUpgrade.setOnClickListener {
                metamapButton.requestKycVerify(this@KycUpgradeBrazilActivity)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the MetaMap verification flow
        if (requestCode == MetamapSdk.DEFAULT_REQUEST_CODE) {
            // A verification id is submitted only when the flow returns OK together with an
            // intent; any other result, including a missing intent, is reported as a cancel.
            if (Activity.RESULT_OK == resultCode && data != null) {
                viewModel.submitKycLevel1(data.getStringExtra("ARG_VERIFICATION_ID"), 0)
            } else {
                viewModel.requestCancel()
            }
        }
    }

    /**
     * super is not called, so pressing back never leaves this screen; the user has to finish
     * through reset or verification.
     */
    override fun onBackPressed() {
        ToastUtils.showLong(getString(R.string.string_to_proceed))
    }
}
