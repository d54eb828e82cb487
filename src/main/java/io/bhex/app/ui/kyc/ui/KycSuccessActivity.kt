/*
 * Shows the KYC success screen. Its message and title depend on the "kycLevel" intent extra, which
 * defaults to 1 when absent. Level 2 gets AML-verification wording, and any level other than 1 or
 * 2 leaves both texts as the layout defines them. The Done button hands off to
 * IntentUtils.goKycNationClosePage.
 */
package io.bhex.app.ui.kyc.ui

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.databinding.ActivityKycSuccessBinding
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil

class KycSuccessActivity : BaseActivity2<BaseEmptyViewModel, ActivityKycSuccessBinding>() {


    /**
     * This builds one styled line: a first sentence, 8 units of space, a second part in green,
     * then a closing part. setForegroundColor applies only to the segment appended just before it.
     */
    private fun initLv1View() {
        binding.textContent.let {
            SpanUtils.with(it)
                .append(getString(R.string.string_kyc_success1))
                .appendSpace(8)
                .append(getString(R.string.string_kyc_success2))
                .setForegroundColor(ContextCompat.getColor(this, R.color.green))
                .append(getString(R.string.string_kyc_success3))
                .create()
        }
        binding.tvTitle.text = getString(R.string.string_otc_submit_success)
    }

    /**
     * Here the green color applies to the level text. The trailing space is added after coloring,
     * so it keeps the default style.
     */
    private fun initLv2View() {
        binding.textContent.let {
            SpanUtils.with(binding.textContent)
                .append(getString(R.string.string_kyc_kyc_aml_verification))
                .appendSpace(8)
                .append(getString(R.string.string_kyc_lv2))
                .setForegroundColor(ContextCompat.getColor(this, R.color.green))
                .appendSpace(8)
                .create()
        }
        binding.tvTitle.text = getString(R.string.string_kyc_verification_successfully)
    }

    override fun initData() {

    }

    override fun getStatusBarColor(): Int =SkinColorUtil.getKycColor(this)
    override fun initView() {
        // Without the extra, the level-1 view is shown.
        val kycLevel = intent.getIntExtra("kycLevel", 1)

        when (kycLevel) {
            1 -> {
                initLv1View()
            }
            2 -> {
                initLv2View()
            }
        }

        binding.btnDone.setOnClickListener {
            IntentUtils.goKycNationClosePage(this)
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
