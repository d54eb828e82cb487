/*
 * The host passes url, token, provider, flag and credentials as arguments under the companion
 * keys. onCreate builds the presenter reflectively from the subclass's @RequiresPresenter, fills
 * it from those arguments, attaches this view, then starts it or restores it. Lifecycle calls are
 * forwarded to the presenter, and its view callbacks rewrite the message line, enable or disable
 * the start button and time the scan. Subclasses supply the retry screen, the status bar color and
 * the test check.
 */
package com.ixrerex.jallelor.view.fragment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixrerex.core.mvp.presenter.RequiresPresenter
import com.ixrerex.jallelor.R
import com.ixrerex.jallelor.presentation.JallelorPresenter
import com.ixrerex.jallelor.presentation.JallelorState
import com.ixrerex.jallelor.view.interactors.JallelorView
import com.ixrerex.sdk.exception.IxrerexError
import com.ixrerex.sdk.models.CredentialsModel
import com.ixrerex.sdk.provider.JallelorProvider

/**
 * The face-scan screen: a help text with a start button. It creates the presenter named by
 * @RequiresPresenter, hands it the session url and token from the arguments, and shows what the
 * presenter reports. The host activity is the callback C.
 */
abstract class JallelorFragment<P : JallelorPresenter?, C> : Fragment(), JallelorView {

    var presenter: P? = null
    var callback: C? = null
    var alertDialog: AlertDialog? = null

    /** How long the last scan ran, in milliseconds. */
    var duration: Long = 0
    private var startedAt: Long = 0
    private var message: TextView? = null
    private var button: Button? = null

    abstract fun isRunningTest(): Boolean

    abstract fun showRetryScreen()

    abstract fun setStatusbarColor(statusbarColor: Int)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be a C. Because C is erased, this cast checks nothing, and a wrong
        // host only fails where callback is used.
        @Suppress("UNCHECKED_CAST")
        callback = context as C
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The concrete subclass must carry @RequiresPresenter, or the !! throws. The named
        // presenter class must have a no-argument constructor.
        val presenterClass = javaClass.getAnnotation(RequiresPresenter::class.java)!!.value.java
        val created = presenterClass.getDeclaredConstructor().newInstance() as P
        presenter = created
        created?.apply {
            // A missing url or token becomes an empty string, a missing provider null and a
            // missing flag false.
            url = arguments?.getString(ARG_URL) ?: ""
            token = arguments?.getString(ARG_TOKEN) ?: ""
            jallelorProvider = arguments?.getSerializable(ARG_PROVIDER) as JallelorProvider?
            isGpa = arguments?.getBoolean(ARG_GPA) ?: false
            // The view is attached before start or restore, so the presenter can call back at
            // once.
            onTakeView(this@JallelorFragment)
            // The saved state is restored only if it holds the key "presenter_state"; a fresh
            // creation, or a bundle without that key, goes through start() instead.
            if (savedInstanceState != null && savedInstanceState.containsKey("presenter_state")) {
                onRestoreInstanceState(savedInstanceState)
            } else {
                start()
            }
            onCreate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        val title = TextView(context)
        title.setText(R.string.face_helpview_upfront_title)
        layout.addView(title)
        message = TextView(context).also { layout.addView(it) }
        button = Button(context).also {
            it.setText(R.string.jallelor_button_start)
            // showUserConsent can replace this listener.
            it.setOnClickListener { startJallelor() }
            layout.addView(it)
        }
        return layout
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    override fun onStop() {
        // Stop and destroy reach the presenter before the fragment's own callbacks, and the view
        // is dropped last.
        presenter?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        presenter?.onDropView()
        super.onDestroy()
    }

    open fun startJallelor() {
        // startedAt is set again in onConnecting, so when that callback comes, the duration counts
        // from connecting.
        startedAt = SystemClock.elapsedRealtime()
        presenter?.startJallelor()
    }

    /** Leaves the back press to the host. */
    open fun onBackButtonPressed(): Boolean = false

    fun setStatusBarColor(color: Int) {
        // This does nothing while the fragment has no activity.
        activity?.window?.statusBarColor = color
    }

    override fun displayRotated() {
        message?.setText(R.string.jallelor_rotate_device)
    }

    /** The consent text replaces the help; the start button then gives the consent. */
    override fun showUserConsent(userConsent: Spanned) {
        message?.text = userConsent
        // The first tap puts the normal start listener back before reporting consent, so consent
        // is reported once and later taps start a scan.
        button?.setOnClickListener {
            button?.setOnClickListener { startJallelor() }
            presenter?.consentClicked()
        }
    }

    override fun onConnecting() {
        startedAt = SystemClock.elapsedRealtime()
        // The button stays disabled until onUserCancelled, onShowRetry or a retryable onError
        // enables it; onSuccess does not.
        button?.isEnabled = false
    }

    override fun onConnected() {
        message?.text = ""
    }

    override fun onProgress(percentage: Int, message: String) {
        this.message?.text = message
    }

    override fun onSuccess() {
        // With startedAt at 10000 and the clock at 25500, duration is 15500 ms.
        duration = SystemClock.elapsedRealtime() - startedAt
        // Without a presenter, the scan counts as not finished.
        scanComplete(presenter?.allPartsFinished() ?: false)
    }

    override fun onUserCancelled() {
        showRetryScreen()
        button?.isEnabled = true
    }

    override fun getCredentialsModel(): CredentialsModel? =
        arguments?.getSerializable(ARG_CREDENTIALS) as CredentialsModel?

    override fun onShowRetry(stringId: Int) {
        duration = SystemClock.elapsedRealtime() - startedAt
        showRetryScreen()
        // A stringId of 0 means no text was given, so the session error text is shown.
        message?.setText(if (stringId != 0) stringId else R.string.jallelor_error_session)
        button?.isEnabled = true
    }

    /** A retryable error leaves the retry button; any other ends the step. */
    override fun onError(error: IxrerexError) {
        message?.text = context?.let { error.getLocalizedError(it) }
        showRetryScreen()
        // A retryable error sets the presenter to RETRY_HELP and re-enables the button. Any other
        // error goes to cancel, which in NVJallelorPresenter finishes the host with
        // RESULT_CANCELED.
        if (error.isRetryable) {
            presenter?.state = JallelorState.RETRY_HELP
            button?.isEnabled = true
        } else {
            presenter?.cancel(error)
        }
    }

    companion object {
        const val ARG_URL = "jallelor_url"
        const val ARG_TOKEN = "jallelor_token"
        const val ARG_PROVIDER = "jallelor_provider"
        const val ARG_GPA = "jallelor_gpa"
        const val ARG_CREDENTIALS = "jallelor_credentials"
    }
}
