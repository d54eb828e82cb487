/*
 * Offers two transfer destinations in a dialog. One icon opens the spot-to-contract transfer
 * screen with an empty argument, and another opens the Flutter wallet transfer home page; each of
 * these, like the close icon, then dismisses the dialog.
 */
package io.bhex.app.ui.account.ui

import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.databinding.FragmentTrasferWalletViewBinding
import io.bhex.app.flutter.OpenFlutterPage
import io.bhex.app.utils.IntentUtils

class TransferDialogFragment  : BaseDialogFragment<BaseEmptyViewModel, FragmentTrasferWalletViewBinding>() {
    override fun initData() {
    }

    override fun initView() {
        binding.ivPro.setOnClickListener {
            IntentUtils.goTransferSpot2Contract(requireActivity(),"")
            dismiss()
        }

        binding.ivWallet.setOnClickListener {
            OpenFlutterPage.transferWalletHomePage(requireActivity())
            dismiss()
        }

        binding.ivClose.setOnClickListener { dismiss() }

    }
}
