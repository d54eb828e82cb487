/*
 * Shows a dialog for choosing hedge (two-way) or one-way position mode, with the radio button
 * preset from the constructor flag. The tips text follows whichever button is checked. On confirm,
 * a user with futures open has the change sent through the view model; on success the chosen mode
 * goes to the listener and the dialog closes. Any other user is sent to a futures guide page
 * instead. Closing the dialog in any way calls the listener's dismiss through onDismiss.
 */
package io.bhex.app.ui.contract.ui

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import io.bhex.app.R
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.databinding.DialogContractPositionModeLayoutBinding
import io.bhex.app.flutter.OpenFlutterPage
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.ContractAccountDataViewModel
import io.bhex.sdk.UserManager
import io.bhex.sdk.contract.data.BaseResponseData
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

/**
 * 变换模式dialog
 *
 */
class ContractPositionModeDialogFragment(
    /**标题*/
    var title: String,
    /** 是否是双向*/
    var isTwoWayPosition: Boolean,
    var onButtonPositionModeListener: OnButtonPositionModeListener,
) :
    BaseDialogFragment<ContractAccountDataViewModel, DialogContractPositionModeLayoutBinding>() {

    override fun initData() {

    }

    override fun initView() {
        binding.apply {
            textTitle.text = title
            rbHedge.isChecked = isTwoWayPosition
            ivClose.setOnClickListener {
                dismiss()
            }
            btnSure.setOnClickListener {
                // The request is sent only when openFuture passes Strings.checkNull and is true;
                // every other case opens the guide page.
                if (!Strings.checkNull(UserManager.getInstance().userInfo.openFuture) && UserManager.getInstance().userInfo.openFuture) {
                    viewModel.changeOneTwoWay(
                        rbHedge.isChecked,
                        object : NetWorkObserver<BaseResponseData> {
                            override fun onError(response: String) {
                                ContractUtil.showErrorToast(response)
                            }

                            override fun onShowUI(response: BaseResponseData) {
                                // The mode reported is read from rbHedge when the response
                                // arrives, not captured when the request was made.
                                onButtonPositionModeListener.onChangeSuccess(rbHedge.isChecked)
                                // The state-loss variant avoids an exception if the response comes
                                // after the fragment's state has been saved.
                                dismissAllowingStateLoss()
                            }
                        })
                } else {
                    OpenFlutterPage.contractGuidePage(requireContext())
                }
            }
            rgPositionMode.setOnCheckedChangeListener { group, checkedId ->
                setTipsText(checkedId == rbHedge.id)
            }
            // Needed because the check-change listener is attached after rbHedge was preset, so it
            // did not fire for the starting state.
            setTipsText(isTwoWayPosition)
        }
    }

    private fun setTipsText(twaPosition: Boolean) {
        binding.textTips.text =
            if (twaPosition) getString(R.string.string_in_hedge_mode) else getString(R.string.string_in_one_way_mode)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onButtonPositionModeListener.dismiss()
    }

    companion object {
        /**
         * 显示dialog
         */
        fun showDialog(
            manager: FragmentManager, title: String, isTwoWayPosition: Boolean,
            onButtonCloseListener: OnButtonPositionModeListener,
        ): ContractPositionModeDialogFragment {
            val dialog = ContractPositionModeDialogFragment(title, isTwoWayPosition, onButtonCloseListener)
            // Every dialog is added under the fixed tag "dialog".
            dialog.show(manager, "dialog")
            return dialog
        }
    }
}
