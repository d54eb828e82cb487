package com.bravirex.sdk_components.crash_reporter.reporter

/**
 * Reports the SDK's crashes and caught failures.
 */
interface CrashReporter {
    fun report(thread: Thread, throwable: Throwable)
    fun registerUncaughtExceptionHandler()
    fun unregisterUncaughtExceptionHandler()
}
