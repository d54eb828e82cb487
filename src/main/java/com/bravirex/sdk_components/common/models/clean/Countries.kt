package com.bravirex.sdk_components.common.models.clean

/**
 * Countries whose documents also need a state or province.
 */
enum class Countries {
    US,
    CA,
}
