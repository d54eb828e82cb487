/*
 * Callbacks from the guide overlay. Controller scrolls the screen in preStart using the step
 * index, and detaches the overlay in both end and skip.
 */
package io.bhex.app.ui.contract.guide

interface OnGuideChangedListener {

    fun preStart(pageIndex: Int)
    fun end()
    fun skip()
}
