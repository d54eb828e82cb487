package com.valberex.imlib.net

/**
 * Receives the result of a chat request: onSuccess or onError, then onFinish.
 */
abstract class NetWorkObserver<T> {
    abstract fun onSuccess(resp: T?)

    open fun onError(err: String?) {}

    open fun onFinish() {}
}
