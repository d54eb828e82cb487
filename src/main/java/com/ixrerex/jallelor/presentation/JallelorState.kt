/*
 * Lists the presenter's session steps; the presenter stores the value in its state field and saves
 * it as a Serializable.
 */
package com.ixrerex.jallelor.presentation

import android.os.Parcelable
import com.ixrerex.commons.PersistWith
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@PersistWith("JallelorState")
@Parcelize
enum class JallelorState : Serializable, Parcelable {
    UPFRONT_HELP,
    INITIALIZING,
    RUNNING,
    RETRY_HELP,
    PROGRESS,
    TOKEN_REQUEST,
    VALIDATE,
    ADD_PART
}
