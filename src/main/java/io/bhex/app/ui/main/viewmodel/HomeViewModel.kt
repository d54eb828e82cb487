/*
 * Drives the home screen: initData first posts cached banners and index modules, then requests the
 * P2P pending order count, banners, announcements and recommended symbols, each result going to
 * its own MutableLiveData. Recommended symbols are kept in symbolListKlineData, keyed by symbolId.
 * A new or changed symbol triggers a K-line subscription, and each series that comes back is
 * converted, sorted and attached to its entry before recommendSymbolsUpdateObserver signals a
 * refresh. Ticker pushes arrive through onMessage and take the same path, resume reloads the index
 * modules, and stop unsubscribes from tickers.
 */
package io.bhex.app.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralvevio.kline.KLineEntity
import com.blankj.utilcode.util.CollectionUtils

import io.bhex.app.ui.main.adapter.AdsAdapter
import io.bhex.app.ui.main.bean.VipCoinPairBean
import io.bhex.app.ui.main.presenter.ITickerList
import io.bhex.app.utils.Collections
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.DateUtils
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.sdk.config.ConfigApi
import io.bhex.sdk.config.bean.IndexModuleItem
import io.bhex.sdk.config.bean.IndexModulesResponse
import io.bhex.sdk.config.bean.P2POrderNumberResponse
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.market.MarketApi
import io.bhex.sdk.p2p.P2PApi
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.quote.bean.CoinPairListBean
import io.bhex.sdk.quote.bean.KLineSocketResponse
import io.bhex.sdk.utils.UtilsApi
import io.bhex.sdk.utils.bean.AnnouncementsResponse
import io.bhex.sdk.utils.bean.BannerBean
import io.bhex.sdk.utils.bean.BannerResponse
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings

class HomeViewModel : BaseViewModel(), ITickerList {
    var recommendSymbolsUpdateObserver = MutableLiveData<Boolean>()
    var indexModuleItemListObserver = MutableLiveData<ArrayList<IndexModuleItem>>()
    var bannerListObserver = MutableLiveData<List<BannerBean>>()
    var announceListObserver = MutableLiveData<List<AnnouncementsResponse.AnnounceBean>>()
    var p2pOrderNumberObserver = MutableLiveData<Int>()
    /**
     * Insertion-ordered map from symbolId to the wrapper holding the latest CoinPairBean and its
     * K-line list. Entries are added but never removed here, so a symbol dropped from the
     * recommendations keeps its entry.
     */
    val symbolListKlineData = linkedMapOf<String, VipCoinPairBean>()
    fun initData() {
        // Cached data is posted before the requests start, so the screen has content while the
        // requests are pending or if they fail.
        loadCache()
        requestHomeData()
    }

    private fun loadBannerCache() {
        val bannerResponse = CacheUtils.get(
                "banner_v1", BannerResponse::class.java
        )
        // A missing cache entry or a null banners list posts nothing, and the observer keeps its
        // previous value.
        bannerResponse?.banners?.also {
            bannerListObserver.postValue(it)
        }
    }

    private fun loadCache() {
        loadBannerCache()
        loadNineEntryCache()
    }

    private fun loadNineEntryCache(){
        val indexModulesResponse = CacheUtils.get(
                "indexMoudles", IndexModulesResponse::class.java)

        indexModulesResponse?.also {
            // Only the type1 list of the response is published; this is the same field that
            // nineEntry posts.
            indexModuleItemListObserver.postValue(it.type1)
        }
    }

    fun resume(){
        nineEntry()
    }

    private fun nineEntry(){
        val type = "1"
        // Platform is 0 in black mode and 1 otherwise.
        val platform = if(CommonUtil.isBlackMode()) 0 else 1
        ConfigApi.getIndexModules(type, platform,
                object : SimpleResponseListener<IndexModulesResponse>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                    }

                    override fun onSuccess(data: IndexModulesResponse?) {
                        super.onSuccess(data)
                        if (CodeUtils.isSuccess(data, true)) {
                            // Only a response that passes the success check replaces the cache,
                            // under the same key that loadNineEntryCache reads.
                            CacheUtils.put("indexMoudles", data)
                            data?.also {
                                indexModuleItemListObserver.postValue(it.type1)
                            }
                        }
                    }
                })
    }

    private fun recommendSymbols() {
        val cacheData = recommendCoinPairList
        // The cached list is shown first. A non-empty list fills symbolListKlineData and signals
        // true at once; an empty or null list goes to handRecommendSymbolData, which posts false.
        if (CollectionUtils.isNotEmpty(cacheData)) {
            setSymbolVipData(cacheData!!)
            recommendSymbolsUpdateObserver.postValue(true)
        } else {
            handRecommendSymbolData(cacheData)
        }

        MarketApi.getRecommendSymbols(object : SimpleResponseListener<CoinPairListBean>() {
            override fun onSuccess(coinPairListBean: CoinPairListBean) {
                super.onSuccess(coinPairListBean)
                if (CodeUtils.isSuccess(coinPairListBean, true)) {
                    CacheUtils.put("RECOMMEND_SYMBOLS", coinPairListBean)
                    val list = coinPairListBean.array
                    val data = list
                    // The list is handled while recommendCoinPairList still holds the previous
                    // list, so handRecommendSymbolData compares old with new. The new list is
                    // stored only after that comparison.
                    handRecommendSymbolData(data)
                    recommendCoinPairList = list
                }
            }
        })
    }

    private fun requestBanners() {
        UtilsApi.RequestBanners_v1(object : SimpleResponseListener<BannerResponse>() {
            override fun onSuccess(bannerResponse: BannerResponse) {
                super.onSuccess(bannerResponse)
                if (CodeUtils.isSuccess(bannerResponse)) {
                    val list = bannerResponse.banners
                    // An empty or missing banner list clears the cache and posts one placeholder
                    // banner with empty URLs and no redirect, so the observer still receives a
                    // single item.
                    if (list != null && list.size > 0) {
                        CacheUtils.put("banner_v1", bannerResponse)
                        bannerListObserver.postValue(list)
                    } else {
                        CacheUtils.put("banner_v1", null)
                        val newList = ArrayList<BannerBean>()
                        val bannerBean = BannerBean()
                        bannerBean.directUrl = ""
                        bannerBean.imgUrl = ""
                        bannerBean.setIsDirect(false)
                        newList.add(bannerBean)
                        bannerListObserver.postValue(newList)
                    }
                }
            }
        })
    }

    private fun requestAnnounce() {
        UtilsApi.RequestAnnouncements(object : SimpleResponseListener<AnnouncementsResponse>() {
            override fun onSuccess(announcementsResponse: AnnouncementsResponse?) {
                super.onSuccess(announcementsResponse)
                // Only a response that passes the success check is published; on failure the
                // observer keeps its last list.
                if (CodeUtils.isSuccess(announcementsResponse)) {
                    announceListObserver.postValue(announcementsResponse!!.array)
                }
            }
        })
    }

    fun requestHomeData() {
        // The four requests start one after another without waiting for each other. Their
        // callbacks can arrive in any order, and each posts only to its own observer.
        requestP2PUnOrderNumber()
        requestBanners()
        requestAnnounce()
        recommendSymbols()
    }

    /**
     * The new list and recommendCoinPairList are each turned into a symbol string and compared. A
     * different list updates the map and posts true, an identical list posts nothing, and an empty
     * or null list posts false. Example: the cache holds [A,B] and the server returns [A,B], so
     * there is no second K-line request and no extra update.
     */
    private fun handRecommendSymbolData(listBean: List<CoinPairBean>?) {
        if (CollectionUtils.isNotEmpty(listBean)) {
            val newSymbol = QuoteApi.getSymbolsListStr(listBean)
            val oldSymbol = QuoteApi.getSymbolsListStr(recommendCoinPairList)
            //判断是否是同一list，有交易对的请求K线
            if (Strings.notEquals(newSymbol, oldSymbol)) {
                setSymbolVipData(listBean!!)
                recommendSymbolsUpdateObserver.postValue(true)
            }
        } else {
            recommendSymbolsUpdateObserver.postValue(false)
        }
    }

    private fun getKline(exchangeId: String, symbolId: String) {
        // Subscribes with interval "1h" and count argument "24". Each successful push that carries
        // data rebuilds that symbol's series.
        QuoteApi.SubKline("1h", exchangeId, symbolId, "24",
                object : SimpleResponseListener<KLineSocketResponse>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                    }

                    override fun onSuccess(altKLineBean: KLineSocketResponse) {
                        super.onSuccess(altKLineBean)
                        if (altKLineBean?.data != null && altKLineBean.data.isNotEmpty()) {
                            handKlineData(symbolId, altKLineBean.data)
                        }
                    }
                })
    }

    /**
     * Each LineData becomes a KLineEntity with a formatted date. The list is sorted ascending by
     * msec, so the chart gets the oldest bar first whatever order the server used.
     */
    private fun handKlineData(symbol: String, srcData: List<KLineSocketResponse.LineData>) {
        if (Collections.isEmpty(srcData)) {
            return
        }
        val data = ArrayList<KLineEntity>(srcData.size)
        for (i in srcData.indices) {
            val entity = KLineEntity()
            entity.msec = srcData[i].t
            entity.Date = DateUtils.getSimpleTimeFormat(srcData[i].t, "yyyy/MM/dd HH:mm")
            entity.High = srcData[i].h
            entity.Open = srcData[i].o
            entity.Low = srcData[i].l
            entity.Close = srcData[i].c
            entity.Volume = srcData[i].v
            data.add(entity)
        }
        data.sortBy { it.msec }

        // If the symbol has no entry in the map, the series is dropped, but an update is still
        // posted.
        symbolListKlineData[symbol]?.setkLineEntityList(data)
        recommendSymbolsUpdateObserver.postValue(true)
    }

    /**
     * A known symbol gets a new K-line request when either ticker is missing, or when the new
     * ticker time is more than 1000 ms after the stored one. Its bean is then replaced in place.
     * Example: stored t=5000 and new t=5800 gives 800, so no request; new t=6500 gives 1500, so a
     * request is made. An unknown symbol gets a new entry and a request.
     */
    private fun setSymbolVipData(listBean: List<CoinPairBean>) {
        listBean.forEach { coinPairBean ->
            if (symbolListKlineData.containsKey(coinPairBean.symbolId)) {
                val item = symbolListKlineData[coinPairBean.symbolId]
                item?.also {
                    if (it.coinPairBean.ticker != null && coinPairBean.ticker != null) {

                        // Times that str2Long cannot parse fall back to 0, the default passed
                        // here.
                        val dis = Strings.str2Long(coinPairBean.ticker.t, 0) - Strings.str2Long(it.coinPairBean.ticker.t, 0)
                        if (dis > 1000) { //1000毫秒  1秒
                            getKline(coinPairBean.exchangeId, coinPairBean.symbolId)
                        }
                    } else {
                        getKline(coinPairBean.exchangeId, coinPairBean.symbolId)
                    }
                    it.coinPairBean = coinPairBean
                }
            } else {
                symbolListKlineData[coinPairBean.symbolId] = VipCoinPairBean(coinPairBean)
                getKline(coinPairBean.exchangeId, coinPairBean.symbolId)
            }
        }
    }

    /**
     * Returns the position of the first module that AdsAdapter.getP2PType accepts, after writing
     * the current order count into it (0 if no count has been posted), so the caller can refresh
     * that item. Returns null when the modules are not loaded or none is a P2P entry.
     */
    fun setNumberDataForIndexModule(): Int? {
        //给P2P入口设置订单数，并返回其位置
        indexModuleItemListObserver.value?.withIndex()?.forEach { listIndexValue ->
            if(AdsAdapter.getP2PType(listIndexValue.value)) {
                listIndexValue.value.orderNumber = p2pOrderNumberObserver.value?:0
                return listIndexValue.index
            }
        }
        return null
    }

    /**
     * Ticker push callback. Unlike handRecommendSymbolData, it does no list comparison and posts
     * true every time.
     */
    override fun onMessage(recommendCoinPairList: List<CoinPairBean>) {
        setSymbolVipData(recommendCoinPairList)
        recommendSymbolsUpdateObserver.postValue(true)
    }

    fun stop() {
        QuoteApi.UnSubTickers()
    }

    fun requestP2PUnOrderNumber() {
        // When logged out, no request is made and the observer keeps its value.
        if(!UserInfo.isLogin())
            return
        P2PApi.getP2PUnOrderNumber(object : SimpleResponseListener<P2POrderNumberResponse>() {
            override fun onSuccess(response: P2POrderNumberResponse?) {
                super.onSuccess(response)
                val orderNumber=p2pOrderNumberObserver.value
                // Posts only when the count differs from the current value. A null data differs
                // from a non-null current value, so null is posted too.
                if(orderNumber!=response?.data){
                    p2pOrderNumberObserver.postValue(response?.data)
                }
            }
        })
    }
}
