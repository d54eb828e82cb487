/*
 * Dialog that shows a row for each withdrawal security step the cached user has not completed.
 * initView hides the rows for trade password, email, phone and GA once each is set, and debounces
 * taps on the rows and the close icon for 2000 ms. showDialog builds the dialog and shows it under
 * the tag "dialog". Any tap dismisses it, and every tap except close then opens the security
 * center.
 */
package io.bhex.app.ui.security.ui

import android.view.View

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ClickUtils

import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.databinding.FragmentWithdrawSecurityBinding
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.UserManager
import io.bhex.utils.Strings

class WithDrawSecurityFragment : BaseDialogFragment<BaseEmptyViewModel, FragmentWithdrawSecurityBinding>(),
    View.OnClickListener {

    override fun initData() {
    }

    override fun initView() {
        val userInfoBean = UserManager.getInstance().userInfo

        // Each row is visible only while its factor is unset. An empty or null email or mobile
        // counts as unset.
        binding.textSetAssetPassword.visibility = if (userInfoBean.isBindTradePwd) View.GONE else View.VISIBLE

        binding.textWithdrawEmail.visibility = if (Strings.isNotEmpty(userInfoBean.email)) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.textWithdrawPhone.visibility = if (Strings.isNotEmpty(userInfoBean.mobile)) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.textGoogleAuthenticator.visibility = if (userInfoBean.isBindGA) View.GONE else View.VISIBLE

        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.ivClose,
                binding.textSetAssetPassword,
                binding.textWithdrawPhone,
                binding.textWithdrawEmail,
                binding.textGoogleAuthenticator
            ), 2000L, this
        )
    }

    companion object {
        fun showDialog(fragmentManager: FragmentManager): WithDrawSecurityFragment {
            return WithDrawSecurityFragment().apply {
                this.show(fragmentManager, "dialog")
            }
        }
    }


    override fun onClick(v: View?) {
        // Dismisses before navigating. Allowing state loss lets the dismiss go through even after
        // the activity has saved its state.
        dismissAllowingStateLoss()
        if (v != binding.ivClose) {
            IntentUtils.goSecurityCenter(requireActivity())
        }
    }
}
