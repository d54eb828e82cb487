/*
 * Content provider that sets up the SDK when the app starts and ties the Koin container's lifetime
 * to the verification activity listener. On creation it records the SDK version, registers the
 * listener and gives each process its own WebView data directory. In PROD builds it also hooks
 * Sentry activity tracking. The listener's onCreate builds Koin only when none is registered. Its
 * onFinishing tears Koin down and closes the HttpClient on an IO coroutine, so a later onCreate
 * builds a fresh container.
 */
package com.bravirex.metamap_sdk

import android.app.Application
import android.os.Build
import android.webkit.WebView

import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.core.DefaultContentProvider
import com.bravirex.sdk_components.core.utils.FlavorConfig
import com.bravirex.sdk_components.core.utils.FlavorType
import com.bravirex.sdk_components.crash_reporter.reporter.SentryPerformanceReporter
import com.bravirex.sdk_components.di.apiModule
import com.bravirex.sdk_components.di.applicationModule
import com.bravirex.sdk_components.di.repoModule
import com.bravirex.sdk_components.di.viewModelModule
import com.bravirex.sdk_components.featue_common.ui.verification.DefaultVerificationActivityLifeCycleListener
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level
import org.koin.dsl.koinApplication

import io.ktor.client.HttpClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SdkStartUpProvider : DefaultContentProvider(), SdkKoinComponent {

    private val modules = applicationModule + repoModule + viewModelModule + apiModule

    private val listener = object : DefaultVerificationActivityLifeCycleListener() {
        override fun onCreate() {
            SdkKoinContext.run {
                // This guard means repeated onCreate calls reuse the registered Koin app instead
                // of building a second one.
                if (isRegistered().not()) {
                    koinApp = koinApplication {
                        androidLogger(Level.ERROR)
                        // The application context is used so that Koin does not hold on to an
                        // activity.
                        androidContext(context!!.applicationContext as Application)
                        modules(this@SdkStartUpProvider.modules)
                    }
                }
            }
        }

        override fun onFinishing() {
            SdkKoinContext.run {
                if (isRegistered()) {
                    // This return leaves onFinishing itself, so a registered context whose koinApp
                    // is null also skips the Sentry unregister below.
                    val app = koinApp ?: return
                    unInitialize()
                    // The HttpClient is resolved before the modules are unloaded and the app is
                    // closed, because it can no longer be fetched after that.
                    val httpClient = app.koin.get<HttpClient>()
                    app.koin.unloadModules(this@SdkStartUpProvider.modules)
                    app.close()
                    // The HTTP client is closed in the background after Koin is shut down
                    scope.launch {
                        httpClient.close()
                    }
                }
            }
            if (FlavorConfig.getFlavor() == FlavorType.PROD) {
                SentryPerformanceReporter.unregisterActivityLifecycleIntegration()
            }
        }
    }

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onProviderCreate(application: Application) {
        Constants.VERSION_NAME = "3.34.1"

        application.apply {
            // Unregistering first keeps the listener from being added twice if this runs again for
            // the same application.
            unregisterActivityLifecycleCallbacks(listener)
            registerActivityLifecycleCallbacks(listener)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            // From API 28, WebView will not share one data directory across processes. Each
            // process therefore gets a suffix named after itself, set before any WebView is used.
            WebView.setDataDirectorySuffix(Application.getProcessName())

        if (FlavorConfig.getFlavor() == FlavorType.PROD) {
            SentryPerformanceReporter.registerActivityLifecycleIntegration(application)
        }
    }
}
