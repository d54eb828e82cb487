package com.bravirex.sdk_components.crash_reporter.reporter

import android.app.Application
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import io.sentry.Sentry

/**
 * Sends failures to Sentry, tagged with the app and the verification; uncaught exceptions are
 * sent only when the SDK's code is on their stack, and then passed on to the app's handler.
 */
internal class SentryCrashReporter(
    private val application: Application,
    private val prefetchDataHolder: PrefetchDataHolder,
) : CrashReporter {

    private var previousHandler: Thread.UncaughtExceptionHandler? = null
    private var registered = false

    override fun report(thread: Thread, throwable: Throwable) {
        Sentry.captureException(throwable) { scope ->
            scope.setTag("thread", thread.name)
            scope.setTag("app", application.packageName)
            if (prefetchDataHolder.hasPrefetchedData) scope.setTag("verificationId", prefetchDataHolder.verificationId)
        }
    }

    override fun registerUncaughtExceptionHandler() {
        if (registered) return
        registered = true
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (throwable.stackTrace.any { it.className.startsWith(SDK_PACKAGE) }) report(thread, throwable)
            previousHandler?.uncaughtException(thread, throwable)
        }
    }

    override fun unregisterUncaughtExceptionHandler() {
        if (!registered) return
        registered = false
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        previousHandler = null
    }

    private companion object {
        const val SDK_PACKAGE = "com.bravirex."
    }
}
