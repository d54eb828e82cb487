/*
 * Callback reporting a position-mode change, with its two-way flag, and dismissal.
 */
package io.bhex.app.ui.contract.ui

interface OnButtonPositionModeListener {
    fun onChangeSuccess(isTwoWayPosition: Boolean)
    fun dismiss()
}
