/*
 * Asks an Argentine user to declare whether they are a politically exposed person. The radio
 * button state is sent to the view model, and on success the screen opens the account page and
 * closes itself. Back presses are blocked with a toast, so the user can leave only through a
 * successful update.
 */
package io.bhex.app.ui.kyc.ui

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.databinding.ActivityKycUpgradeArgentinaBinding
import io.bhex.app.ui.kyc.viewmodel.KycUpgradeArgentinaViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.baselib.utils.ToastUtils

class KycUpgradeArgentinaActivity :
    BaseActivity2<KycUpgradeArgentinaViewModel, ActivityKycUpgradeArgentinaBinding>() {

    override fun getStatusBarColor(): Int =SkinColorUtil.getKycColor(this)
    override fun initView() {
        binding.btnStartNow.setOnClickListener {
            // This sends true only when radioPEP is checked; any other selection is sent as false.
            viewModel.updatePEP(binding.radioPEP.isChecked)
        }
    }

    override fun initData() {

    }

    @SuppressLint("StringFormatInvalid")
    override fun onBackPressed() {
        ToastUtils.showLong(getString(R.string.string_to_proceed))
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.updatePEPSuccessObserver.observe(this, Observer {
            IntentUtils.goAccount(this)
            finish()
        })
    }
}
