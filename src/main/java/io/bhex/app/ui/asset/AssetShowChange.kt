/*
 * Callback run after the shared assetShow flag is toggled.
 */
package io.bhex.app.ui.asset

interface AssetShowChange {

    fun change()

}
