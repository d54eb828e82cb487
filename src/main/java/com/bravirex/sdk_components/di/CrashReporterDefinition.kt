/*
 * Holds the Koin definition for the crash reporter: each call resolves the Application and the
 * PrefetchDataHolder from the given scope and passes both to a new SentryCrashReporter, ignoring
 * the parameters.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.crash_reporter.reporter.SentryCrashReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CrashReporterDefinition : Function2<Scope, ParametersHolder, CrashReporter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CrashReporter {
        return SentryCrashReporter(scope.get<Application>(), scope.get<PrefetchDataHolder>())
    }
}
