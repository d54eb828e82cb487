/*
 * Drives a face capture session run by the JalleLor SDK. startJallelor checks the screen
 * orientation and the current state, then launchJallelor starts the SDK with options built from
 * theme attributes. A private listener is registered in onCreate and removed in onDestroy. It
 * receives the SDK callbacks, updates the shared state field, sends analytics events, and forwards
 * results to overridable hooks and to the view. The state field decides which callbacks are acted
 * on, and it is saved and restored with instance state.
 */
package com.ixrerex.jallelor.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.util.TypedValue
import com.jallelor.sdk.JalleLor
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.core.exception.JalleLorException
import com.ixrerex.analytics.IxrerexAnalytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.analytics.Screen
import com.ixrerex.commons.log.Log
import com.ixrerex.core.data.document.ScanSide
import com.ixrerex.core.mvp.presenter.Presenter
import com.ixrerex.core.plugins.PluginRegistry
import com.ixrerex.core.util.DeviceUtil
import com.ixrerex.jallelor.R
import com.ixrerex.jallelor.view.interactors.JallelorView
import com.ixrerex.sdk.consent.UserConsent
import com.ixrerex.sdk.exception.IxrerexError
import com.ixrerex.sdk.exception.IxrerexErrorCase
import com.ixrerex.sdk.provider.JallelorProvider
import ixrerex.jallelor.FailureReasonMapper
import ixrerex.jallelor.JallelorErrorMapper

/**
 * Subclasses must set token and url before launchJallelor runs, and jallelorProvider before
 * onCreate reads it.
 */
abstract class JallelorPresenter : Presenter<JallelorView>() {

    /**
     * Holds the frame from the most recent success or failure result, and stays null until one of
     * them arrives.
     */
    var jallelorFrame: Bitmap? = null

    /**
     * A single instance, so the object registered in onCreate is the same one unregistered in
     * onDestroy.
     */
    private val listener: JalleLor.Listener = JallelorListener()

    /**
     * Set in onCreate from the provider, defaulting to 3 when there is no provider.
     */
    var maxAttempts: Int = 0

    var jallelorProvider: JallelorProvider? = null

    var jallelorRetryCount: Int = 0

    /**
     * While this is empty, startJallelor reports an error instead of launching from UPFRONT_HELP.
     */
    var token: String = ""

    var url: String = ""

    /**
     * Selects "GPA" or "LA" as the additionalData of the page view sent in onCreate.
     */
    var isGpa: Boolean = false

    /**
     * Starts at UPFRONT_HELP and is changed by startJallelor, by the listener callbacks and by
     * onJallelorCancelled.
     */
    var state: JallelorState = JallelorState.UPFRONT_HELP

    /**
     * Error case handed to the view when startJallelor finds no token.
     */
    abstract val ocrLoadingFailed: IxrerexErrorCase?

    abstract fun consentClicked()

    abstract fun cancel(error: IxrerexError?)

    abstract fun start()

    abstract fun retry()

    abstract fun allPartsFinished(): Boolean

    fun startJallelor() {
        // Phones in landscape have to be rotated before jalleLor can start
        if ((getView()?.getRotationManager()?.isScreenLandscape() ?: false) &&
            !(getView()?.getRotationManager()?.isTablet() ?: true)) {
            // Reached only when the view reports landscape and also reports not being a tablet. A
            // missing rotation manager counts as portrait and as a tablet, so it falls through to
            // the launch path.
            getView()?.displayRotated()
        } else {
            // Only RETRY_HELP and UPFRONT_HELP lead anywhere; any other state, for example
            // RUNNING, is only logged.
            if (state == JallelorState.RETRY_HELP) {
                retry()
            } else if (state == JallelorState.UPFRONT_HELP) {
                if (token.isNotEmpty()) {
                    // Moving to INITIALIZING before launching means a repeated startJallelor call
                    // is logged instead of launching a second time.
                    state = JallelorState.INITIALIZING
                    launchJallelor()
                } else {
                    // State stays UPFRONT_HELP, so startJallelor can be called again once a token
                    // has been set.
                    getView()?.onError(IxrerexError(ocrLoadingFailed, 0, 2301))
                }
            } else {
                Log.i(TAG, "Cannot launch Jallelor from invalid state " + state.name)
            }
        }
    }

    /**
     * The default ignores the token argument and only tells the view that capture succeeded.
     */
    open fun onJallelorSuccess(token: String) {
        Log.i(TAG, "onJallelorSuccess")
        getView()?.onSuccess()
    }

    /**
     * Empty default for subclasses. stringRes is the mapper's message id, or 0 when launchJallelor
     * caught an exception.
     */
    open fun onJallelorError(stringRes: Int) {

    }

    /**
     * Empty default for subclasses; stringRes comes from FailureReasonMapper.messageId().
     */
    open fun onJallelorFailure(stringRes: Int) {

    }


    /**
     * When the view or its activity is null, nothing is launched and no error is reported. On an
     * exception, the state set by startJallelor is left unchanged.
     */
    fun launchJallelor() {
        try {
            getView()?.getActivity()?.let {
                JalleLor.launch(
                    it,
                    url,
                    token,
                    createOptions()
                )
            }
        } catch (e: Exception) {
            // Only jalleLor exceptions are sent to analytics; every exception still reaches
            // onJallelorError, with 0 in place of a mapped message id.
            if (e is JalleLorException) {
                val metaInfo = MetaInfo()
                val jalleLorErrorMapper =
                    JallelorErrorMapper.fromException(e)
                // The mapped code is prefixed with "F0"; for example, an errorCode() of 12 gives
                // "F012".
                metaInfo.put("additionalData", "F0" + jalleLorErrorMapper.errorCode())
                IxrerexAnalytics.add(
                    MobileEvents.customAlert(
                        IxrerexAnalytics.getSessionId(),
                        "jallelorError",
                        metaInfo
                    )
                )
            }

            Log.e(TAG, "Error on launching Jallelor", e)
            onJallelorError(0)
        }
    }

    /**
     * onConnecting and onConnected set the state unconditionally. The cancel, processing, success
     * and failure callbacks act only in RUNNING or PROGRESS and otherwise just log.
     */
    private inner class JallelorListener : JalleLor.Listener {
        override fun onConnecting() {
            state = JallelorState.INITIALIZING
            onJallelorConnecting()
        }

        override fun onConnected() {
            // RUNNING is the state that allows the cancel, processing and result callbacks to take
            // effect.
            state = JallelorState.RUNNING
            onJallelorConnected()
        }

        /**
         * Unlike the result callbacks below, errors are not gated on state and always reach
         * onJallelorError.
         */
        override fun onError(error: JalleLorException) {
            val metaInfo = MetaInfo()
            val jalleLorErrorMapper =
                JallelorErrorMapper.fromException(error)
            Log.i(TAG, "onJallelorError: ${error.localizedMessage}")
            metaInfo.put(
                "additionalData",
                "F0" + jalleLorErrorMapper.errorCode()
            )
            IxrerexAnalytics.add(
                MobileEvents.customAlert(
                    IxrerexAnalytics.getSessionId(),
                    "jallelorError",
                    metaInfo
                )
            )
            onJallelorError(jalleLorErrorMapper.messageId())
        }

        override fun onCancelled() {
            // A cancel that arrives before RUNNING, such as during INITIALIZING, is only logged
            // and leaves the state unchanged.
            if (state == JallelorState.RUNNING || state == JallelorState.PROGRESS) {
                val metaInfo = MetaInfo()
                // Records the presenter's own token, not one taken from the SDK.
                metaInfo.put("additionalData", token)
                IxrerexAnalytics.add(
                    MobileEvents.customAlert(
                        IxrerexAnalytics.getSessionId(),
                        "jallelorCancelled",
                        metaInfo
                    )
                )
                onJallelorCancelled()
            } else {
                Log.i(TAG, "onCancelled was triggered in state $state")
            }
        }

        override fun onProcessing(percentage: Double, message: String) {
            if (state == JallelorState.RUNNING || state == JallelorState.PROGRESS) {
                // The first processing callback moves RUNNING to PROGRESS, and later callbacks
                // keep it there.
                state = JallelorState.PROGRESS
                // Scales the fraction to a whole percent, truncating; for example, 0.456 becomes
                // 45.
                onProgress((percentage * 100).toInt(), message)
            } else {
                Log.i(TAG, "processing callback was triggered in state $state")
            }
        }

        override fun onSuccess(result: JalleLor.SuccessResult) {
            if (state == JallelorState.RUNNING || state == JallelorState.PROGRESS) {
                // Analytics records the token carried in the result, while onJallelorSuccess
                // receives the presenter's own token.
                val metaInfo = MetaInfo()
                metaInfo.put("additionalData", result.token)
                IxrerexAnalytics.add(
                    MobileEvents.customAlert(
                        IxrerexAnalytics.getSessionId(),
                        "jallelorSuccess",
                        metaInfo
                    )
                )
                // Stored before the hook runs, so an override of onJallelorSuccess can read the
                // frame.
                jallelorFrame = result.frame
                onJallelorSuccess(token)
            } else {
                Log.i(TAG, "success callback was triggered in state $state")
            }
        }

        override fun onFailure(result: JalleLor.FailureResult) {
            if (state == JallelorState.RUNNING || state == JallelorState.PROGRESS) {
                val metaInfo = MetaInfo()
                val failureReasonMapper =
                    FailureReasonMapper.fromFeedbackCode(result.feedbackCode)
                Log.i(TAG, "onJallelorFailure: ${failureReasonMapper.reason()}")
                metaInfo.put(
                    "additionalData",
                    "F0" + failureReasonMapper.errorCode()
                )
                IxrerexAnalytics.add(
                    MobileEvents.customAlert(
                        IxrerexAnalytics.getSessionId(),
                        "jallelorFailure",
                        metaInfo
                    )
                )
                // Stored before onJallelorFailure so an override can use the frame of the failed
                // attempt.
                jallelorFrame = result.frame
                onJallelorFailure(failureReasonMapper.messageId())
            } else {
                Log.i(TAG, "failure callback was triggered in state $state")
            }
        }
    }

    /**
     * Fixed SDK behaviour settings are combined with theme colours. Each colour falls back to a
     * constant only when its attribute id is absent from the map, which happens when
     * getCustomizations returned early or empty.
     */
    fun createOptions(): JalleLor.Options {
        val options = JalleLor.Options()
        options.ui.autoStartDisabled = false
        // Screenshots are enabled only when DeviceUtil.isDebug reports true for the view's
        // context.
        options.ui.enableScreenshots = DeviceUtil.isDebug(getView()?.getContext())
        options.ui.scanLineDisabled = true

        // An attribute that the style leaves undefined is read as 0 by getCustomizations. That 0
        // is stored and used, rather than the fallback colour below.
        val customizations = getCustomizations(getView()?.getContext())
        options.ui.activityCompatibilityRequestCode = REQUEST_CODE
        options.ui.title =
            getView()?.getContext()?.resources?.getString(R.string.face_helpview_upfront_title) ?: ""
        options.ui.filter = JalleLor.Filter.VIBRANT
        options.ui.orientation = Orientation.PORTRAIT

        options.ui.footerTextColor = customizations[R.attr.jallelor_footerTextColor] ?: Color.WHITE
        options.ui.headerTextColor =customizations[R.attr.jallelor_headerTextColor] ?: Color.WHITE
        options.ui.progressBarColor = customizations[R.attr.jallelor_progressBarColor] ?: Color.parseColor("#FF000000")
        options.ui.headerBackgroundColor = customizations[R.attr.jallelor_headerBackgroundColor] ?: Color.parseColor("#AA000000")
        options.ui.footerBackgroundColor = customizations[R.attr.jallelor_footerBackgroundColor] ?: Color.parseColor("#AA000000")
        options.ui.livenessTintColor = customizations[R.attr.jallelor_livenessTintColor] ?: Color.parseColor("#92C039")
        options.ui.livenessScanningTintColor = customizations[R.attr.jallelor_livenessScanningTintColor] ?: Color.WHITE
        options.ui.backgroundColor = customizations[R.attr.jallelor_backgroundColor] ?: Color.parseColor("#FAFAFA")
        options.ui.lineColor = customizations[R.attr.jallelor_lineColor] ?: Color.BLACK
        options.ui.notReadyTintColor = customizations[R.attr.jallelor_notReadyTintColor] ?: Color.BLUE
        options.ui.readyTintColor = customizations[R.attr.jallelor_readyTintColor] ?: Color.BLACK

        options.capture.faceDetector = JalleLor.FaceDetector.AUTO

        return options
    }

    /**
     * Returns a map from attribute id to resolved colour. Any exception, including a null context
     * failing at the non-null assertion, returns whatever entries were filled so far, possibly
     * none.
     */
    fun getCustomizations(context: Context?): HashMap<Int, Int> {
        var customizationStyle: Int
        val typedValue = TypedValue()
        val theme = context?.theme
        val customizations = HashMap<Int, Int>()
        return try {
            // The theme may point to its own customization style; otherwise the default one is used
            customizationStyle = R.style.Jallelor_Customization
            if (theme != null && theme.resolveAttribute(
                    R.attr.jallelor_customization,
                    typedValue,
                    true
                )
            ) {
                // With resolveRefs true, data holds the resource id of the style that the theme
                // points to.
                customizationStyle = typedValue.data
            }

            val attributes = intArrayOf(
                R.attr.jallelor_helpBackground,
                R.attr.jallelor_helpImage,
                R.attr.jallelor_helpText,
                R.attr.jallelor_backgroundColor,
                R.attr.jallelor_lineColor,
                R.attr.jallelor_headerTextColor,
                R.attr.jallelor_headerBackgroundColor,
                R.attr.jallelor_footerTextColor,
                R.attr.jallelor_footerBackgroundColor,
                R.attr.jallelor_livenessTintColor,
                R.attr.jallelor_livenessScanningTintColor,
                R.attr.jallelor_progressBarColor,
                R.attr.jallelor_notReadyTintColor,
                R.attr.jallelor_readyTintColor
            )
            // obtainStyledAttributes expects ascending attribute ids. Index i of the result
            // matches the sorted attributes[i], which is why the map is keyed by attribute id and
            // not by position.
            attributes.sort()
            val typedArray = context!!.theme.obtainStyledAttributes(customizationStyle, attributes)
            try {
                for (i in attributes.indices) {
                    customizations[attributes[i]] = typedArray?.getColor(i, 0) ?: -1
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading a colour
                // throws.
                typedArray?.recycle()
            }
            customizations
        } catch (th: Exception) {
            Log.e(TAG, th)
            customizations
        }
    }

    /**
     * The consent text is shown only when UserConsent returns one for the provider.
     */
    override fun onCreate() {
        getView()?.let {
            val userConsent: Spanned? = UserConsent.getSpannedText(
                it.getContext(),
                jallelorProvider
            )
            if (userConsent != null) {
                getView()?.showUserConsent(userConsent)
            }
        }
        this@JallelorPresenter.maxAttempts = this@JallelorPresenter.jallelorProvider?.getJallelorMaxAttempts() ?: 3

        val metaInfo = MetaInfo().apply {
            put("side", ScanSide.FACE.toString())
            put("type", PluginRegistry.PluginMode.FACE_JALLELOR.toString())
            put("additionalData", if (isGpa) "GPA" else "LA")
        }

        IxrerexAnalytics.add(
            MobileEvents.pageView(
                IxrerexAnalytics.getSessionId(),
                Screen.SCAN,
                metaInfo
            )
        )
        // Registered last, after the page view is recorded; this must be paired with
        // unregisterListener in onDestroy.
        JalleLor.registerListener(listener, false)
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {
        // Unregistering first stops SDK callbacks from reaching this presenter after destruction.
        JalleLor.unregisterListener(listener)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onRestoreInstanceState reads back.
        outState.putSerializable("presenter_state", state)
    }

    /**
     * Moves to RETRY_HELP so the next startJallelor goes through retry() instead of launching
     * directly.
     */
    fun onJallelorCancelled() {
        Log.i(TAG, "onJallelorCancelled: ")
        // The next startJallelor call goes through retry() instead of launching directly.
        state = JallelorState.RETRY_HELP
        getView()?.onUserCancelled()
    }

    override fun onRestoreInstanceState(savedInstaceState: Bundle) {
        super.onRestoreInstanceState(savedInstaceState)
        // The bundle must contain the key written by onSaveInstanceState; without it the cast
        // throws.
        state = savedInstaceState.getSerializable("presenter_state") as JallelorState
    }

    fun onJallelorConnecting() {
        Log.i(TAG, "onJallelorConnecting")
        getView()?.onConnecting()
    }

    fun onJallelorConnected() {
        Log.i(TAG, "onJallelorConnected")
        getView()?.onConnected()
    }

    /**
     * percentage is already 0 to 100, scaled by the listener before it is passed here.
     */
    fun onProgress(percentage: Int, message: String) {
        Log.i(TAG, "onProgress: $percentage ; $message")
        getView()?.onProgress(percentage, message)
    }

    companion object {
        private val TAG: String = JallelorPresenter::class.java.simpleName
        /**
         * Handed to the SDK as the activity compatibility request code.
         */
        private val REQUEST_CODE = 4000
    }
}
