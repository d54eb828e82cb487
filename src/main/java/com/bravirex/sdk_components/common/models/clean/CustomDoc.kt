/*
 * Parcelable custom document that implements Document. It shares its analytics id through the
 * companion object and works out whether both sides are needed from its page count.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomDoc constructor(
    override val id: String,
    val name: String,
    val description: String,
    val skippable: Boolean,
    val hintImageUrls: List<String>,
    val pages: Int,
    val singleFile: Boolean,
    override var country: Country? = null,
    override var region: String? = null
) : Document {

    companion object {
        val analyticsId get() = "customDoc"
        const val PREFIX_CUSTOM_DOCUMENT = "custom-"
    }

    override val analyticsId get() = Companion.analyticsId

    /**
     * True only when pages is exactly two, so a value of 1 or 3 both give false.
     */
    override val bothSidesNeeded: Boolean
        get() = pages == 2

}
