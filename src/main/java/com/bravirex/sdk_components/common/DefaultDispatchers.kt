/*
 * Supplies the standard kotlinx Dispatchers.Main and Dispatchers.IO, read on each property access,
 * so the inherited io also returns Dispatchers.IO.
 */
package com.bravirex.sdk_components.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatchers : CoroutineDispatcherProvider {
    override val main: CoroutineDispatcher
        get() = Dispatchers.Main
    override val IO: CoroutineDispatcher
        get() = Dispatchers.IO
}
