/*
 * Holds analytics names for error screens, the argument key for error screen input data, and
 * negative codes for internal errors.
 */
package com.bravirex.sdk_components.featue_common.ui.error

object ErrorScreenConstants {

    const val ANALYTICS_SCREEN_NAME_UPLOAD_ERROR = "uploadError"
    const val ANALYTICS_SCREEN_NAME_UPLOAD_ERROR_PRIMARY_BUTTON = "primaryButton"

    /**
     * Media process and media errors reuse the upload error screen name, so only their button name
     * tells them apart in analytics.
     */
    const val ANALYTICS_SCREEN_NAME_MEDIA_PROCESS_ERROR = ANALYTICS_SCREEN_NAME_UPLOAD_ERROR
    const val ANALYTICS_SCREEN_NAME_MEDIA_PROCESS_ERROR_PRIMARY_BUTTON = "retryButton"

    const val ANALYTICS_SCREEN_NAME_MEDIA_ERROR = ANALYTICS_SCREEN_NAME_UPLOAD_ERROR
    const val ANALYTICS_SCREEN_NAME_MEDIA_ERROR_PRIMARY_BUTTON = "retryButton"


    const val ERROR_FRAGMENT_INPUT_DATA_KEY = "InputBundleArgumentKey"

    /** error codes for internal error handling. */

    const val ERROR_CODE_NO_INTERNET_CONNECTION = -2

    const val ERROR_CODE_INSUFFICIENT_DISK_SPACE = -5
}
