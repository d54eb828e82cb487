/*
 * Backs the favorites editing screen for both spot and contract markets. loadListView fills a
 * caller-owned list from the spot or contract favorite store, marks every pair selected, switches
 * the empty hint and refreshes the adapter. saveFavoriteList later copies only the pairs that are
 * still selected into a send list and hands that list to the same store. After setChangeListener
 * registers this model with both stores, each status change callback increments
 * notifyActivityFinish. Separate data and send lists are held for each market.
 */
package io.bhex.app.ui.market.viewmodel

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.MutableLiveData

import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.databinding.FragmentEditOptionalNewLayoutBinding
import io.bhex.app.databinding.ItemEditOptionalNewLayoutBinding
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.favorite.ContractFavorite
import io.bhex.sdk.favorite.FavoriteDataStatusChangeListener
import io.bhex.sdk.favorite.SpotFavorite
import io.bhex.sdk.quote.bean.CoinPairBean

class EditOptionViewModel : BaseViewModel(),
    FavoriteDataStatusChangeListener {

    //props
    var mSpotFavoriteData = ArrayList<CoinPairBean>()
    var mSpotFavoriteSendData = ArrayList<CoinPairBean>()

    var mContractFavoriteData = ArrayList<CoinPairBean>()
    var mContractFavoriteSendData = ArrayList<CoinPairBean>()

    var notifyActivityFinish = MutableLiveData<Int>()

    @SuppressLint("NotifyDataSetChanged")
    fun loadListView(
        mData: ArrayList<CoinPairBean>,
        adapter: BaseBindingAdapter<CoinPairBean, ItemEditOptionalNewLayoutBinding>,
        binding: FragmentEditOptionalNewLayoutBinding,
        isSpot: Boolean,
    ) {
        // The isSpot flag picks the store, and both stores are used the same way, so the rest of
        // the method does not depend on the market.
        val list: List<CoinPairBean> =
            (if (isSpot) SpotFavorite.getInstance() else ContractFavorite.getInstance()).getFavoriteSymbols()
        // Clearing and refilling in place keeps the list instance the caller passed, so any holder
        // of that reference sees the new contents.
        mData.clear()
        mData.addAll(list)
        // Every loaded favorite starts selected; saveFavoriteList keeps only pairs whose isSelect
        // is still true, so unticking an item is what removes it on save.
        for (pair in mData) {
            pair.isSelect = true
        }
        // An empty favorite list shows the no-data hint and hides the top bar.
        setTopView(!mData.isEmpty(), binding)
        adapter.notifyDataSetChanged()
    }



    override fun onFavoriteDataStatusChange(isSpot: Boolean, code: Int, type: Int) {
        // Each callback adds one to the counter whatever isSpot, code or type are, so the value
        // only counts how many changes have arrived.
        notifyActivityFinish.value = notifyActivityFinish.value!! + 1
    }

    /**
     * Copies the selected items of [mData] into [sendData] and saves them as the favorite list.
     */
    fun saveFavoriteList(
        sendData: ArrayList<CoinPairBean>,
        mData: ArrayList<CoinPairBean>,
        isSpot: Boolean,
    ) {
        // The send list is cleared first so repeated saves do not append to earlier results; e.g.
        // with three loaded pairs of which one was unticked, sendData ends with two, in their
        // order in mData.
        sendData.clear()
        sendData.addAll(ArrayList<CoinPairBean>().let { dist ->
            mData.filterTo(dist) { t: CoinPairBean -> t.isSelect }
            dist
        })
        (if (isSpot) SpotFavorite.getInstance() else ContractFavorite.getInstance())
            .saveFavorite(sendData)
    }



    /**
     * Registers this model as observer of spot and contract favorite changes.
     */
    fun setChangeListener() {
        // The same instance is registered on both stores, so onFavoriteDataStatusChange runs for
        // changes reported by either store.
        SpotFavorite.getInstance().setFavoriteDataStatusChangeObserver(this)
        ContractFavorite.getInstance().setFavoriteDataStatusChangeObserver(this)
    }

    /**
     * Shows the top bar when there is data, otherwise the empty hint.
     */
    fun setTopView(
        hasData: Boolean,
        binding: FragmentEditOptionalNewLayoutBinding,
    ) {
        binding.lvNotData.visibility = if (hasData) View.GONE else View.VISIBLE
        binding.lvTop.visibility = if (hasData) View.VISIBLE else View.GONE
    }
}
