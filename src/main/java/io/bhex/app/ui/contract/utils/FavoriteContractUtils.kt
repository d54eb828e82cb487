/*
 * Passes saving, checking and removing a favorite contract by symbol id straight to the
 * ContractFavorite singleton, adding no logic of its own.
 */
package io.bhex.app.ui.contract.utils

import io.bhex.sdk.favorite.ContractFavorite

object FavoriteContractUtils {

    fun saveFavorite(symbolId: String?) {
        ContractFavorite.getInstance().saveFavorite(symbolId)
    }

    fun isFavorite(symbolId: String): Boolean {
        return ContractFavorite.getInstance().isFavorite(symbolId)
    }

    fun cancelFavorite(symbolId: String) {
        ContractFavorite.getInstance().cancelFavorite(symbolId)
    }
}
