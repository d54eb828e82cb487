/*
 * Shows a full-screen notice whose text comes from the launching intent's "ShutDownText" extra,
 * and closes the whole app on either way out. Both the close button and the back key call
 * AppUtils.exitApp.
 */
package io.bhex.app.ui.main.ui

import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AppUtils

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.base.VoidActivityPresenter
import io.bhex.app.utils.CommonUtil
import io.bhex.app.view.NewAlertDialog

class ShutDownTipsActivity :
    BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>(),
    VoidActivityPresenter.VoidUI {
    override fun getLayoutId(): Int {
        return R.layout.activity_shutdown_tips
    }

    override fun getStatusBarColor(): Int {
        // The status bar colour follows the night-mode flag, so it matches the page background.
        return ContextCompat.getColor(
            this,
            if (CommonUtil.isBlackMode()) R.color.grid_view_page_background_night else R.color.grid_view_page_background
        )
    }

    override fun initView() {
        super.initView()
        (viewFinder.find(R.id.btnClose) as Button).setOnClickListener {
            AppUtils.exitApp()
        }
        (viewFinder.find(R.id.textContent) as TextView).apply {
            // Set so that any clickable spans in the text react to taps instead of only being
            // drawn.
            movementMethod = LinkMovementMethod.getInstance()
            text =
                NewAlertDialog.setTextLink(this@ShutDownTipsActivity, intent.getStringExtra("ShutDownText"))
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first, then the app exits rather than returning to an
        // earlier screen.
        super.onBackPressed()
        AppUtils.exitApp()
    }

    override fun createPresenter() = VoidActivityPresenter()

    override fun getUI(): VoidActivityPresenter.VoidUI = this

}
