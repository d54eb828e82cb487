/*
 * Names a product and links it to its single PrsConfig.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsProduct(
    val name: String,
    val prsConfig: PrsConfig
)
