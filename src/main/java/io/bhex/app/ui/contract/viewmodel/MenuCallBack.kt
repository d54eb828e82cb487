package io.bhex.app.ui.contract.viewmodel

/**
 * Four actions a contract menu host implements for margin, leverage, risk limit and asset mode.
 */
interface MenuCallBack {
    fun adjustMarginMode()
    fun adjustLeverage()
    fun riskLimit()
    fun adjustAssetMode()
}
