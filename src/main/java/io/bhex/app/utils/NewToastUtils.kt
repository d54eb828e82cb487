package io.bhex.app.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.app.R
import io.bhex.app.databinding.ViewToastBinding
import io.bhex.baselib.core.CApplication

/**
 * Centered toast built from view_toast: the plain one shows only the message, the success one adds
 * the success icon above it. An empty message shows nothing; any thread may call.
 */
object NewToastUtils {

    @JvmStatic
    fun showShort(msg: String?) = show(msg, false)

    @JvmStatic
    fun showSuccessShort(msg: String?) = show(msg, true)

    private fun show(msg: String?, success: Boolean) {
        if (msg.isNullOrEmpty()) return
        val context = CApplication.getInstance() ?: return
        ThreadUtils.runOnUiThread {
            val binding = ViewToastBinding.inflate(LayoutInflater.from(context))
            binding.message.text = msg
            if (success) binding.iconTop.setImageResource(R.drawable.ic_toast_success)
            binding.iconTop.visibility = if (success) View.VISIBLE else View.GONE
            val toast = Toast(context)
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            @Suppress("DEPRECATION")
            toast.view = binding.root
            toast.show()
        }
    }
}
