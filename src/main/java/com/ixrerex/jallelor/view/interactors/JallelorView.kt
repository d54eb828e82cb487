/*
 * Declares the callbacks a presenter uses to drive a connect-and-scan screen, from connecting
 * through progress to success, cancellation or retry, plus access to rotation handling, the
 * activity and credentials.
 */
package com.ixrerex.jallelor.view.interactors

import android.app.Activity
import android.text.Spanned
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.sdk.models.CredentialsModel
import com.ixrerex.sdk.view.InteractibleView

interface JallelorView : InteractibleView {

    fun getRotationManager(): DeviceRotationManager

    fun displayRotated()

    /**
     * Nullable, so callers must cope with the view having no activity.
     */
    fun getActivity(): Activity?

    fun showUserConsent(userConsent: Spanned)

    fun onConnecting()

    fun onConnected()

    fun onProgress(percentage: Int, message: String)

    fun onSuccess()

    fun scanComplete(allPartsFinished: Boolean)

    fun onUserCancelled()

    fun getCredentialsModel(): CredentialsModel?

    fun onShowRetry(stringId: Int)
}
