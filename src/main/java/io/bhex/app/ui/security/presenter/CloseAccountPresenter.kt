/*
 * Loads asset totals for the close-account screen. The fiat wallet total is fetched once the UI is
 * ready, while the full asset list is fetched only when requestAllAsset is called. Both results
 * reach the UI only on a success code and are dropped if the UI is gone.
 */
package io.bhex.app.ui.security.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.trade.AssetApi
import io.bhex.sdk.trade.bean.AllAssetResponse
import io.bhex.sdk.user.UserApi
import io.bhex.sdk.user.bean.WalletAssetResponse

class CloseAccountPresenter : BasePresenter<CloseAccountPresenter.CloseAccountUI>(){

    private fun getWalletAssets() {
        UserApi.userWalletAsset(object : SimpleResponseListener<WalletAssetResponse>(){
            override fun onSuccess(response: WalletAssetResponse) {
                super.onSuccess(response)
                // A missing data object or a null totalAssetsFiat leaves the UI unchanged.
                if (CodeUtils.isFiatSuccess(response, false)) {
                    response.data?.totalAssetsFiat?.let {
                        ui?.setWalletAssets(it)
                    }
                }
            }
        })
    }

    fun requestAllAsset() {
        // The asset list is requested in whichever crypto currency RateDataManager currently
        // holds.
        AssetApi.requestAllAsset(RateDataManager.getInstance().currentCryptoName, object : SimpleResponseListener<AllAssetResponse>(){
            override fun onSuccess(response: AllAssetResponse) {
                super.onSuccess(response)
                if (CodeUtils.isSuccess(response)) {
                    ui?.onAssetChanged(response)
                }
            }
        })
    }

    override fun onUIReady(activity: BaseCoreActivity?, ui: CloseAccountUI?) {
        super.onUIReady(activity, ui)
        getWalletAssets()
    }

    interface CloseAccountUI : AppUI {
        fun onAssetChanged(assetResponse: AllAssetResponse)
        fun setWalletAssets(assets: String)
    }
}
