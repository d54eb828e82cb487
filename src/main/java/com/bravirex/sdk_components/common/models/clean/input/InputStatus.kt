package com.bravirex.sdk_components.common.models.clean.input

/**
 * Processing state of an input; code is the status number the server sends.
 */
enum class InputStatus(val code: Int) {
    IN_PROGRESS(100),
    SUCCESS(200),
    ERROR(400),
}
