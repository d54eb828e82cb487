/*
 * Forwards log calls to one replaceable Logger, starting with the no-op DefaultLogger;
 * setILoggerInstance swaps it for all later calls.
 */
package com.bravirex.sdk_components.common.logger

internal object LoggerFactory {
    private var loggerInstance: Logger = DefaultLogger()

    fun logError(error: String) {
        loggerInstance.logError(error = error)
    }

    fun logInfo(info: String) {
        loggerInstance.logInfo(info = info)
    }

    fun setILoggerInstance(logger: Logger) {
        this.loggerInstance = logger
    }

}
