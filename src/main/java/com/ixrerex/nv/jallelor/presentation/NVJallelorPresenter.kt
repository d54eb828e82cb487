/*
 * Runs one face part with a limited number of attempts: start resets the state and the retry
 * count, consent starts the scan right away, and each retry relaunches it until maxAttempts scans
 * have run. Errors and failures are handled the same way, by moving to RETRY_HELP and showing the
 * retry screen. When the attempts are used up, the view gets a non-retryable error, and that path
 * ends in cancel, which closes the host activity.
 */
package com.ixrerex.nv.jallelor.presentation

import android.app.Activity
import com.ixrerex.jallelor.presentation.JallelorPresenter
import com.ixrerex.jallelor.presentation.JallelorState
import com.ixrerex.sdk.exception.IxrerexError
import com.ixrerex.sdk.exception.IxrerexErrorCase

/**
 * The face step of the ID-verification flow: one face part, retried after a failure until
 * maxAttempts scans have run; a cancel ends the host screen.
 */
class NVJallelorPresenter : JallelorPresenter() {

    override val ocrLoadingFailed: IxrerexErrorCase? = SESSION_MISSING

    override fun start() {
        state = JallelorState.UPFRONT_HELP
        jallelorRetryCount = 0
    }

    override fun consentClicked() {
        startJallelor()
    }

    override fun retry() {
        // With maxAttempts 3, the count goes from 0 to 1 and from 1 to 2; at 2 the test 3 < 3
        // fails, so three scans run in total.
        if (jallelorRetryCount + 1 < maxAttempts) {
            jallelorRetryCount++
            state = JallelorState.INITIALIZING
            launchJallelor()
        } else {
            // This case is not retryable, so the fragment's onError calls cancel.
            getView()?.onError(IxrerexError(ATTEMPTS_EXHAUSTED, 0, 2302))
        }
    }

    override fun cancel(error: IxrerexError?) {
        state = JallelorState.UPFRONT_HELP
        // The host activity returns RESULT_CANCELED and closes; the error is not passed on.
        getView()?.getActivity()?.run {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * The step is finished once a face frame has been captured.
     */
    override fun allPartsFinished(): Boolean = jallelorFrame != null

    override fun onJallelorError(stringRes: Int) {
        state = JallelorState.RETRY_HELP
        getView()?.onShowRetry(stringRes)
    }

    override fun onJallelorFailure(stringRes: Int) {
        state = JallelorState.RETRY_HELP
        getView()?.onShowRetry(stringRes)
    }

    companion object {
        private val SESSION_MISSING = IxrerexErrorCase(230, true)
        private val ATTEMPTS_EXHAUSTED = IxrerexErrorCase(231, false)
    }
}
