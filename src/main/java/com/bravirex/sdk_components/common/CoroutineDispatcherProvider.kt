/*
 * Abstracts the main and IO coroutine dispatchers; io is a lowercase alias that returns IO.
 */
package com.bravirex.sdk_components.common

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatcherProvider {
    val main: CoroutineDispatcher
    val IO: CoroutineDispatcher
    val io: CoroutineDispatcher get() = IO
}
