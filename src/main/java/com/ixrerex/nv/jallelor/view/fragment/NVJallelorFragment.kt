/*
 * Wraps the base face-scan fragment for the verification flow. It records drop-off and timing in
 * the persisted ReportingModel and shows a loading overlay while progress arrives. On error it
 * builds a screen whose button retries or cancels depending on whether the stored error is
 * retryable. The host callback supplies the loading view, action bar, rotation manager and
 * navigation, and several methods dereference it with !!, so it must be set before onCreate. The
 * error survives recreation through the saved-instance bundle, and a finished scan hands control
 * to UploadFragment.
 */
package com.ixrerex.nv.jallelor.view.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrerex.analytics.IxrerexAnalytics
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.analytics.Screen
import com.ixrerex.analytics.UserAction
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.data.document.ScanSide
import com.ixrerex.core.mvp.presenter.RequiresPresenter
import com.ixrerex.jallelor.view.fragment.JallelorFragment
import com.ixrerex.nv.R
import com.ixrerex.nv.jallelor.presentation.NVJallelorPresenter
import com.ixrerex.nv.models.ReportingModel
import com.ixrerex.nv.view.fragment.INetverifyActivityCallback
import com.ixrerex.nv.view.fragment.INetverifyFragmentCallback
import com.ixrerex.nv.view.fragment.LoadingView
import com.ixrerex.nv.view.fragment.LoadingView.LoadingCallback
import com.ixrerex.nv.view.fragment.LoadingView.ViewState
import com.ixrerex.nv.view.fragment.UploadFragment
import com.ixrerex.persistence.DataAccess
import com.ixrerex.sdk.exception.IxrerexError

@RequiresPresenter(NVJallelorPresenter::class)
class NVJallelorFragment : JallelorFragment<NVJallelorPresenter?, INetverifyFragmentCallback?>(),
    INetverifyActivityCallback, LoadingCallback {

    private var loadingView: LoadingView? = null
    private var error: IxrerexError? = null
    private var currentProgressMessage = ""

    companion object {
        /**
         * The bundle becomes the fragment's arguments unchanged; passing null leaves the arguments
         * null.
         */
        fun newInstance(tagAccessData: Bundle?): NVJallelorFragment {
            val fragment = NVJallelorFragment()
            fragment.arguments = tagAccessData
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the host's activity callback; a null callback here throws.
        callback!!.registerActivityCallback(this)
        // The is-check rejects both a missing entry and a value of another type before the cast.
        if (savedInstanceState != null && savedInstanceState.getSerializable("IxrerexError") is IxrerexError) {
            error = savedInstanceState.getSerializable("IxrerexError") as IxrerexError
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Read-modify-write of the stored ReportingModel; when nothing is stored, nothing is
        // recorded.
        val reporting = DataAccess.load(context, ReportingModel::class.java)
        if (reporting != null) {
            reporting.setDropOff(Screen.SCAN, ScanSide.FACE)
            DataAccess.update(context, ReportingModel::class.java, reporting)
        }
        return view
    }

    /**
     * Run command to dismiss loading view.
     */
    fun dismissLoading() {
        // isShowing is nullable and forced with !!, so a null answer throws; the overlay is only
        // hidden when it is currently visible.
        loadingView?.let {
            if (it.isShowing!!) {
                loadingView?.show(false, null)
            }
        }
    }

    private fun addReporting() {
        val reporting = DataAccess.load(context, ReportingModel::class.java)
        if (reporting != null) {
            // duration comes from the base fragment. This method runs from onDestroyView and from
            // the cancel button, and each call adds the current duration to the face time.
            reporting.addFaceMs(duration)
            DataAccess.update(context, ReportingModel::class.java, reporting)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        addReporting()
    }

    override fun onBackButtonPressed(): Boolean {
        activity?.let {
            // Only while attached to an activity, the action bar is restored and the background
            // reset to the theme's windowBackground.
            callback?.hideActionbar(false, null, ThemeBackgroundRunnable(android.R.attr.windowBackground))
        }
        if (loadingView != null) {
            loadingView?.show(false, null)
        }
        return super.onBackButtonPressed()
    }

    override fun isRunningTest(): Boolean {
        return callback?.isRunningTest ?: false
    }

    override fun getRotationManager(): DeviceRotationManager {
        return callback!!.rotationManager
    }

    override fun onProgress(percentage: Int, message: String) {
        super.onProgress(percentage, message)
        currentProgressMessage = message
        // A new overlay is fetched only when none exists or the current one is hidden. Repeated
        // progress calls otherwise just store the message, which getDescription returns for the
        // WAIT state.
        if (loadingView == null || !loadingView!!.isShowing!!) {
            loadingView = callback?.getLoadingView(this, ViewState.WAIT)
            loadingView?.build(true, false)

            loadingView?.show(true, null, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        callback!!.animateActionbar(true, false, null, null, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored even when null; onCreate restores it only if it is a IxrerexError.
        outState.putSerializable("IxrerexError", error)
    }

    override fun getTitle(viewState: ViewState?): String {
        // The ERROR branch also sets the UI automation id as a side effect; any other state,
        // including null, gives an empty title.
        return if (viewState == ViewState.WAIT) {
            getString(R.string.netverify_scanview_analyzing_biometrics)
        } else if (viewState == ViewState.ERROR) {
            val title = getString(R.string.netverify_upload_error)
            callback!!.setUiAutomationId(R.string.netverify_automation_error)
            title
        } else {
            ""
        }
    }

    override fun getDescription(viewState: ViewState?): String {
        return if (viewState == ViewState.WAIT) {
            currentProgressMessage
        } else if (viewState == ViewState.ERROR && error != null && context != null) {
            error!!.getLocalizedError(context)
        } else {
            ""
        }
    }

    override fun getRetryButtonTitle(): Int {
        // This check matches the one in getRetryButtonOnClickListener, so the label and the action
        // always agree. For example, a null error yields the cancel label and a
        // CancelClickListener holding null.
        return if (error != null && error!!.isRetryable) {
            R.string.ixrerex_button_retry
        } else {
            R.string.ixrerex_button_cancel
        }
    }

    override fun getRetryButtonOnClickListener(): View.OnClickListener {
        return if (error != null && error!!.isRetryable) {
            RetryClickListener()
        } else {
            // The listener captures the error at creation and later passes that snapshot to
            // presenter.cancel, even if the field changes afterwards.
            CancelClickListener(error)
        }
    }

    override fun scanComplete(allPartsFinished: Boolean) {
        callback!!.hideActionbar(false, null, ThemeBackgroundRunnable(android.R.attr.windowBackground))
        // Opens the upload step with no enter animation and nv_fade_out as the exit animation.
        callback!!.startFragment(UploadFragment(), true, 0, R.animator.nv_fade_out)
    }

    override fun startJallelor() {
        val reporting =
            DataAccess.load(context, ReportingModel::class.java)
        if (reporting != null) {
            reporting.setDropOff(Screen.SCAN, ScanSide.FACE)
            DataAccess.update(context, ReportingModel::class.java, reporting)
        }

        super.startJallelor()

    }

    override fun setStatusbarColor(statusbarColor: Int) {
        // Forwards to the base class's differently capitalized setStatusBarColor.
        super.setStatusBarColor(statusbarColor)
    }

    override fun showRetryScreen() {
        // Here the retry screen only hides the loading overlay.
        dismissLoading()
    }

    /**
     * Resolves a theme attribute, following references, when run; context!! requires the fragment
     * to be attached at that moment.
     */
    inner class ThemeBackgroundRunnable(val attributeId: Int) : Runnable {
        override fun run() {
            val theme = context!!.theme
            val typedValue = TypedValue()
            theme.resolveAttribute(attributeId, typedValue, true)
            callback!!.setBackgroundColor(typedValue.data)
        }
    }

    inner class RetryClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (alertDialog != null) {
                alertDialog!!.dismiss()
            }
            // Disabling the button during handling blocks repeated taps until the retry has been
            // issued.
            v.isEnabled = false
            if (error != null) {
                IxrerexAnalytics.add(
                    MobileEvents.userAction(
                        IxrerexAnalytics.sessionId, Screen.ERROR, UserAction.RETRY, error?.errorCode
                    )
                )
                // Clearing the error after logging means later label and listener queries select
                // cancel.
                error = null
            }
            val reporting =
                DataAccess.load(context, ReportingModel::class.java)
            if (reporting != null) {
                // Drop-off is reset to SCAN/FACE before retrying, as in onCreateView and
                // startJallelor.
                reporting.setDropOff(Screen.SCAN, ScanSide.FACE)
                DataAccess.update(context, ReportingModel::class.java, reporting)
            }
            presenter?.retry()
            if (loadingView != null) {
                // Switches an existing overlay back to WAIT so it shows progress again.
                loadingView!!.update(ViewState.WAIT)
            }
            v.isEnabled = true
        }
    }

    inner class CancelClickListener(private val error: IxrerexError?) : View.OnClickListener {
        override fun onClick(v: View) {
            // The duration is recorded before the captured error is handed to the presenter.
            addReporting()
            presenter?.cancel(error)
        }
    }
}
