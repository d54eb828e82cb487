/*
 * Searches a cached catalogue held in bean by a case-insensitive substring and indexes that
 * catalogue by symbolId, through one lazily created shared instance. Callers must fill bean before
 * calling getSearchALLData or setMap. Both return early when bean or its data fails
 * Strings.checkNull. Each search clears and refills the same searNewBean, so a returned result is
 * overwritten by the next call.
 */
package io.bhex.sdk.data_manager

import androidx.lifecycle.DefaultLifecycleObserver

import io.bhex.sdk.favorite.ContractFavorite
import io.bhex.sdk.favorite.SpotFavorite
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.SearNewBean
import io.bhex.utils.Strings

import java.util.Locale

class SearchDataManager: DefaultLifecycleObserver {

    companion object {
        @get:JvmName("lazyInstance")
        val instance: SearchDataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SearchDataManager()
        }

        @JvmStatic
        fun getInstance(): SearchDataManager = instance
    }


    /**
     * Source catalogue that both the search and setMap read from.
     */
    lateinit var bean: SearNewBean
    var searNewBean: SearNewBean
    /**
     * Filled only by setMap; a repeated symbolId keeps the later bean at the earlier position.
     */
    var spotMap: LinkedHashMap<String, SearNewBean.DataBean.SpotBean>
    var contractMap: LinkedHashMap<String, SearNewBean.DataBean.ContractBean>
    var aigridMap: LinkedHashMap<String, SearNewBean.DataBean.AIGridBean>
    var earnMap: LinkedHashMap<String, SearNewBean.DataBean.EarnBean>

    init {
        searNewBean = SearNewBean()
        bean = SearNewBean()
        spotMap = LinkedHashMap<String, SearNewBean.DataBean.SpotBean>()
        contractMap = LinkedHashMap<String, SearNewBean.DataBean.ContractBean>()
        aigridMap = LinkedHashMap<String, SearNewBean.DataBean.AIGridBean>()
        earnMap = LinkedHashMap<String, SearNewBean.DataBean.EarnBean>()
    }



    /**
     * v must be non-null once any entry passes its null check. An empty v matches every entry, and
     * "btc" matches "BTCUSDT". Contract entries are searched only when isContract is true.
     */
    fun getSearchALLData(v:String?,isContract:Boolean) : SearNewBean? {
        if(Strings.checkNull(bean) || Strings.checkNull(bean.data)) return null
        // Clearing first keeps hits from the previous query out of this result.
        searNewBean.data.spot.clear()
        searNewBean.data.contract.clear()
        searNewBean.data.getAIGrid().clear()
        searNewBean.data.earn.clear()

        //spot
        for (spotBean in bean.data.spot) {
            if(Strings.checkNull(spotBean.symbolId) || Strings.checkNull(spotBean.symbol))continue
            if( isContains(spotBean.symbolId, v!!) || isContains(spotBean.symbol, v)){
                // Sets the favorite flag on the shared source bean itself, not on a copy.
                spotBean.favorite = SpotFavorite.instance.isFavorite(spotBean.symbolId)
                val unit = AppConfigManager.getInstance().spotNewMap[spotBean.symbolId] as? CoinPairBean
                // A matching spot is kept only if spotNewMap holds a CoinPairBean for it with
                // isShowStatus true. A missing entry or another type drops it.
                if(unit?.isShowStatus == true) searNewBean.data.spot.add(spotBean)
            }
        }
        //contract
        if(isContract){
            for (contractBean in bean.data.contract) {
                if(Strings.checkNull(contractBean.symbolId))continue
                if( isContains(contractBean.symbolId, v!!)){
                    contractBean.favorite = ContractFavorite.instance.isFavorite(contractBean.symbolId)
                    searNewBean.data.contract.add(contractBean)
                }
            }
        }

        //aigrid
        for (aigridBean in bean.data.getAIGrid()) {
            if(Strings.checkNull(aigridBean.symbolId))continue
            if( isContains(aigridBean.symbolId, v!!)){
                searNewBean.data.getAIGrid().add(aigridBean)
            }
        }
        //earn
        for (earnBean in bean.data.earn) {
            if(Strings.checkNull(earnBean.symbolId))continue
            // Earn entries are filtered on symbolId but matched on symbol.
            if( isContains(earnBean.symbol, v!!)){
                searNewBean.data.earn.add(earnBean)
            }
        }

        return searNewBean
    }

    fun isContains(name: String,inputValue:String): Boolean {
        // Both sides are uppercased with the same default locale, so letter case never affects the
        // match.
        return name.uppercase(Locale.getDefault()).contains(inputValue.uppercase(Locale.getDefault()))
    }

    fun setMap(){
        if(Strings.checkNull(bean) || Strings.checkNull(bean.data)) return
        spotMap.clear()
        contractMap.clear()
        aigridMap.clear()
        earnMap.clear()

        //spot
        for (spotBean in bean.data.spot) {
            spotMap[spotBean.symbolId]=spotBean
        }
        //contract
        for (contractBean in bean.data.contract) {
            contractMap[contractBean.symbolId]=contractBean
        }
        //aigrid
        for (aigridBean in bean.data.aIGrid) {
            aigridMap[aigridBean.symbolId]=aigridBean
        }
        //earn
        for (earnBean in bean.data.earn) {
            earnMap[earnBean.symbolId]=earnBean
        }

    }
}
