/*
 * Carries the account, symbol and side shown by TPSLConfirmDialog.
 */
package io.bhex.app.ui.contract.ui

data class TPSLPara(var accountId: String, val symbol: String, val side: String)
