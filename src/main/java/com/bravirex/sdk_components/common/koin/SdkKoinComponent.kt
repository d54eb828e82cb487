/*
 * Makes components resolve dependencies from the SDK's Koin application when set, otherwise from
 * the global Koin context.
 */
package com.bravirex.sdk_components.common.koin

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

interface SdkKoinComponent : KoinComponent {

    override fun getKoin(): Koin {
        return SdkKoinContext.koinApp?.koin ?: GlobalContext.get()
    }
}
