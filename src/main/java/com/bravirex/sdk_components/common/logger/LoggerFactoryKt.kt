/*
 * Inline helper that evaluates the message lambda and sends its string form to
 * LoggerFactory.logError.
 */
@file:JvmName("LoggerFactoryKt")

package com.bravirex.sdk_components.common.logger

internal inline fun log(body: () -> Any) {
    LoggerFactory.logError(body().toString())
}
