/*
 * Base activity that inflates a view binding and builds a view model from its generic type
 * arguments, then runs the subclass hooks initView, initData and createObserver in that order
 * during onCreate. One reference-counted loading dialog is shared by showProgressDialog,
 * dismissProgressDialog and the view model's loading LiveData. The activity also listens for app
 * foreground and background changes, so it can ask for fingerprint verification after a long
 * absence. When a screen opened from a notification finishes, it starts MainActivity.
 */
package io.bhex.app.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils

import io.bhex.app.R
import io.bhex.app.base.ext.getVmClazz
import io.bhex.app.base.ext.inflateWithGeneric
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.baselib.analytics.AppsFlyerLibEvent
import io.bhex.baselib.constant.AppData
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.UserManager
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.LoginResultCarrier
import io.bhex.sdk.login.UserInfo
import io.bhex.utils.Strings

abstract class BaseActivity2<VM : BaseViewModel, VB : ViewBinding> :
    BaseCoreActivity(),
    Utils.OnAppStatusChangedListener {

    lateinit var viewModel: VM
    lateinit var binding: VB
    lateinit var toolbar: Toolbar

    lateinit var dialog: Dialog
    /**
     * Count of outstanding showProgressDialog calls; the dialog closes only when dismissals bring
     * it back to zero or below.
     */
    var dialogRef = 0
    /**
     * Set in onResume from the launching intent's extra and read in onDestroy to decide whether to
     * open MainActivity.
     */
    var fromNotification = false

    /**
     * Intent extra key for fromNotification; a missing extra reads as false.
     */
    val INTENT_KEY_FROM_NOTIFICATION = "from.notification"

    //获取需要使用的VM的Class
    private fun createViewModel() = ViewModelProvider(this).get(getVmClazz(this))

    /**
     * Inflates the binding type VB found from the generic parameters and stores it in binding
     * before any subclass hook can touch it.
     */
    private fun initDataBind(): View {
        binding = inflateWithGeneric(this, layoutInflater)
        return binding.root
    }

    fun closeDialog() {
        dialog.dismiss()
    }

    /**
     * Routes the view model's loading state to the dialog counter and finishes the activity when
     * finishPageLiveData emits true; an override that skips super loses both observers.
     */
    open fun createObserver() {
        viewModel.run {
            loadingLiveData.observe(this@BaseActivity2) {
                if (it.isShow) {
                    showProgressDialog(it.message, it.hint)
                } else {
                    dismissProgressDialog()
                }
            }
            finishPageLiveData.observe(this@BaseActivity2) {
                if (it) finish()
            }
        }
    }

    fun dismissProgressDialog() {
        // Each call decrements the counter: after two shows the count is 2, the first dismiss
        // leaves 1 and keeps the dialog, and the second reaches 0 and closes it. A dismiss with
        // the count already at 0 goes to -1, so it is reset to 0 and the dialog is closed anyway.
        if (isAlive && --dialogRef <= 0) {
            dialogRef = 0
            closeDialog()
        }
    }

    fun getColorPrimary(): Int {
        return ContextCompat.getColor(
            this,
            if (CommonUtil.isBlackMode()) R.color.page_bg_night else R.color.page_bg
        );
    }

    override fun getResources(): Resources {
        // 保证系统字体大小在任何情况下都不影响APP的显示
        val resources = super.getResources()
        // A fresh default configuration replaces the current one, font scale included, on every
        // call to getResources.
        val configuration = Configuration()
        configuration.setToDefaults()

        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    open fun getStatusBarColor(): Int {
        return ContextCompat.getColor(
            this,
            if (CommonUtil.isBlackMode()) R.color.page_bg_night else R.color.page_bg
        );
    }

    protected fun getEventName(): String? {
        return ""
    }

    open fun isNeedVerFinger(): Boolean {
        return true
    }

    open fun updateStatusBar() {
        // Transparent mode skips the colour and light-mode settings; otherwise icons are dark on
        // the light theme and light in black mode.
        if (isTransparentStatusBar()) {
            BarUtils.transparentStatusBar(this);
        } else {
            BarUtils.setStatusBarLightMode(this, !CommonUtil.isBlackMode());
            BarUtils.setStatusBarColor(this, getStatusBarColor());
        }
    }

    protected fun isStatusBarHidden(): Boolean {
        return false;
    }

    protected open fun isTransparentStatusBar(): Boolean {
        return false;
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onBackground(activity: Activity) {
        // Compares by simple class name, so the background time is recorded when any activity of
        // the same class goes to background, not only this instance.
        if (Strings.equals(javaClass.simpleName, activity.javaClass.simpleName)) {
            AppData.LAST_BACKGROUND_TIME = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resources // 保证系统字体大小在任何情况下都不影响APP的显示
        dialogRef = 0
        // Registered here and removed in onDestroy, so onForeground and onBackground are delivered
        // to this activity only while it exists.
        AppUtils.registerAppStatusChangedListener(this)
        if (Strings.isNotEmpty(getEventName()))
            AppsFlyerLibEvent.onEvent(
                this,
                getEventName()
            )

        // The content view is set before the view model and dialog exist, and initView and
        // initData run after all three are assigned.
        setContentView(initDataBind())

        viewModel = createViewModel()

        // The dialog is assigned before initView, so initView and initData may already show it.
        dialog = Dialog(this, R.style.dialogLoading)

        initView()
        initData()
        createObserver()
    }

    override fun onDestroy() {
        // dialog is lateinit, so it is checked before use in case onCreate did not reach its
        // assignment.
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
        }
        // Only a real finish of a screen opened from a notification reopens MainActivity; a
        // destroy for a configuration change has isFinishing false and starts nothing.
        if (fromNotification && isFinishing) {
            startActivity(
                Intent(
                    this,
                    MainActivity::class.java
                )
            )
        }
        AppUtils.unregisterAppStatusChangedListener(this)
        super.onDestroy()
    }

    override fun onForeground(activity: Activity) {
        // The fingerprint check runs only for this activity, after at least two hours (7,200,000
        // ms) since the last recorded background time, for a logged-in user, when the subclass
        // allows it and fingerprint login is enabled.
        if (activity != this) return
        if (System.currentTimeMillis() < AppData.LAST_BACKGROUND_TIME + (2 * 60 * 60 * 1000)) return
        if (!UserInfo.isLogin()) return
        if (!isNeedVerFinger()) return
        if (!UserManager.getInstance().isFingerSetOpenStatus()) return

        IntentUtils.openFinger(activity, LoginResultCarrier(object : LoginResultCallback() {
            override fun onLoginSucceed() {}
            // A failed verification sends the user to the main screen through toLogin.
            override fun onFailed() {
                toLogin()
            }
        }))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar();
        // Applied again after updateStatusBar, so light mode is also set when the status bar is
        // transparent.
        BarUtils.setStatusBarLightMode(this, !CommonUtil.isBlackMode());
        if (intent != null) {
            // Refreshed on every resume from the current intent.
            fromNotification = intent.getBooleanExtra(INTENT_KEY_FROM_NOTIFICATION, false)
        }
    }

    abstract fun initView()

    abstract fun initData()


    fun showProgressDialog(title: String?, hint: String?) {
        if (!isAlive) {
            return
        }
        // The counter is raised before the showing check, so every call, even one that finds the
        // dialog already visible, needs a matching dismissProgressDialog.
        dialogRef = dialogRef + 1
        if (Strings.checkNull(dialog)) {
            dialog = Dialog(this, R.style.dialogLoading)
        }
        if (dialog!!.isShowing()) {
            return
        }
        // Unlike the three-argument overload, this reuses the existing dialog and leaves the hint
        // view's visibility and the cancelable flags as they were.
        dialog!!.setContentView(R.layout.loading_waiting_layout_dark)
        if (!TextUtils.isEmpty(title)) {
            dialog!!.setTitle(title)
        }
        if (!TextUtils.isEmpty(hint)) {
            val hintTextView = dialog!!.findViewById<TextView>(R.id.loading_hint_text)
            hintTextView.setText(hint)
        }
        dialog!!.show()
    }

    fun toLogin() {
        IntentUtils.goMain(this)
    }

    @SuppressLint("CutPasteId")
    fun showProgressDialog(title: String?, hint: String?, isCancel: Boolean) {
        if (!isAlive) {
            return
        }
        dialogRef = dialogRef + 1
        if (dialog!!.isShowing()) {
            return
        }
        // A new Dialog replaces the previous one on each fresh show, so the cancelable flags start
        // from their defaults before isCancel is applied.
        dialog = Dialog(this, R.style.dialogLoading)
        dialog!!.setContentView(R.layout.loading_waiting_layout_dark)
        dialog!!.setCancelable(isCancel)
        dialog!!.setCanceledOnTouchOutside(isCancel)
        if (!TextUtils.isEmpty(title)) {
            dialog!!.setTitle(title)
        }
        if (!TextUtils.isEmpty(hint)) {
            val hintTextView = dialog!!.findViewById<TextView>(R.id.loading_hint_text)
            hintTextView.text = hint
            // The hint view is shown only when a hint is given and hidden otherwise.
            dialog!!.findViewById<View>(R.id.loading_hint_text).visibility = View.VISIBLE
        } else {
            dialog!!.findViewById<View>(R.id.loading_hint_text).visibility = View.GONE
        }
        dialog!!.show()
    }
}
