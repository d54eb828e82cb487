/*
 * Last sign-up screen, which the user leaves only through its start button, since back presses are
 * ignored. The button goes to the main screen and finishes this one. When fingerprint unlock is
 * off, the device supports it and the user is logged in, a FingerTipUtil dialog is shown first and
 * the same navigation runs from its callback. Activity results are forwarded to that helper so it
 * can finish its own flow.
 */
package io.bhex.app.ui.login.ui

import android.view.View
import android.content.Intent

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.base.VoidActivityPresenter
import io.bhex.app.ui.safe.SafeUilts
import io.bhex.app.utils.FingerTipUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.UserInfo

class SignUpSuccessActivity : BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI>(), VoidActivityPresenter.VoidUI {

    override fun getLayoutId() = R.layout.activity_sign_success

    override fun createPresenter(): VoidActivityPresenter {
        return VoidActivityPresenter()
    }

    override fun getUI(): VoidActivityPresenter.VoidUI = this

    override fun getEventName(): String? {
        return "af_register_success"
    }

    override fun initData() {
        super.initData()
        viewFinder.find<View>(R.id.btnStartNow).setOnClickListener { showFingerDialog() }
    }

    /**
     * An empty body swallows the back press.
     */
    override fun onBackPressed() {
    }

    /**
     * Built at construction with this activity. The same instance shows the dialog and receives
     * the forwarded results.
     */
    private val mFingerTip = FingerTipUtil(this)
    private fun showFingerDialog() {
        if (!UserManager.getInstance().isFingerSetOpenStatus && SafeUilts.isSupportFinger(this) && UserInfo.isLogin()) {
            // Navigation here runs only when FingerTipUtil invokes the callback, not right after
            // the dialog is shown.
            mFingerTip.showFingerDialog {
                IntentUtils.goMain(this)
                finish()
            }
        } else {
            IntentUtils.goMain(this)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFingerTip.onActivityResult(requestCode, resultCode, data)
    }
}
