/*
 * Contract for receiving error and informational log messages as plain strings.
 */
package com.bravirex.sdk_components.common.logger

interface Logger {

    fun logError(error: String)

    fun logInfo(info: String)

}
