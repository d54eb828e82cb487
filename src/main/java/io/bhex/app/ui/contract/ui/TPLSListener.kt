/*
 * Callback through which the dialog returns the entered closing order; TPLSDialog calls only
 * TPLSListener.
 */
package io.bhex.app.ui.contract.ui

interface TPLSListener {
    fun TPLSListener(
        isBuy: Boolean,
        orderType: String,
        price: String,
        qty: Int,
        triggerPrice: String,
        triggerType: String
    )

    fun TPLSPositionListener(
        stopLossPrice: String,
        stopWinPrice: String,
        stopWinType: String,
        trailingStop: String
    )
}
