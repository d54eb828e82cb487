/*
 * Logger whose methods do nothing, so messages are discarded until another logger is installed.
 */
package com.bravirex.sdk_components.common.logger

internal class DefaultLogger : Logger {

    override fun logError(error: String) {
        //nop
    }

    override fun logInfo(info: String) {
        //nop
    }

    companion object {
        const val TAG = "DefaultLogger"
    }

}
