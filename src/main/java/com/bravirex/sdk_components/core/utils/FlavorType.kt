/*
 * Three build flavors, declared in the order PROD, STAGE, DEV, which fixes their ordinals.
 */
package com.bravirex.sdk_components.core.utils

enum class FlavorType {
    PROD,
    STAGE,
    DEV,
}
