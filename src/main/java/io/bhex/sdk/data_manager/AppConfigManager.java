/*
 * Holds the exchange configuration fetched from the server (spot and futures pairs, tokens, quote
 * tabs, backup domains, ETF prices, banners) and indexes it into shared lookup maps that the
 * getters read. init restores the locally cached config bean, decrypts its domain list and builds
 * the symbol and token maps. It then starts requests for default favorites, user favorites and
 * search data. getAppConfig first hands the in-memory bean to its listener, then fetches a fresh
 * one with the last checksum. On success it rebuilds the tab, market, symbol and token maps,
 * persists the bean and swaps it in. The maps are public and mutated in place, so every reader
 * sees each rebuild.
 */
package io.bhex.sdk.data_manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.MapUtils;

import io.bhex.baselib.constant.AppData;
import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.params.GetParams;
import io.bhex.baselib.network.response.ResponseListener;
import io.bhex.baselib.utils.DebugLog;
import io.bhex.baselib.utils.DevicesUtil;
import io.bhex.baselib.utils.JsonConvertor;
import io.bhex.baselib.utils.NumberUtils;
import io.bhex.baselib.utils.StringUtils;
import io.bhex.sdk.Urls;
import io.bhex.sdk.config.bean.BackupDomainList;
import io.bhex.sdk.enums.COIN_TYPE;
import io.bhex.sdk.favorite.ContractFavorite;
import io.bhex.sdk.favorite.SpotFavorite;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.quote.bean.ChainType;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.DefaultFavoriteBean;
import io.bhex.sdk.quote.bean.EtfPriceBean;
import io.bhex.sdk.quote.bean.NewCoinPairListBean;
import io.bhex.sdk.quote.bean.QuoteTokensBean;
import io.bhex.sdk.quote.bean.SearchBeanResponse;
import io.bhex.sdk.utils.bean.BannerBean;
import io.bhex.utils.CacheUtils;
import io.bhex.utils.SignUtils;
import io.bhex.utils.Strings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class AppConfigManager {
    /**
     * Created lazily by the first getInstance call.
     */
    private static AppConfigManager mInstance = null;

    /**
     * Quote tabs keyed by tokenId, in the order the server sends them; rebuilt by setTabMap.
     */
    public final LinkedHashMap<String, QuoteTokensBean.TokenItem> tabMap = new LinkedHashMap<>();
    /**
     * Every pair found in the tabs' symbol groups, keyed by symbolId. A pair listed under several
     * tabs keeps the bean seen last, at the position where it was first inserted.
     */
    public final LinkedHashMap<String, CoinPairBean> spotNewMap = new LinkedHashMap<>();
    /**
     * Starts as an empty bean; init replaces it with the cached bean, which the code treats as
     * possibly null, so getters check it before use.
     */
    public NewCoinPairListBean mNewCoinPairListBean = new NewCoinPairListBean();
    /**
     * Spot pairs keyed by symbolId, and also by symbolName when that differs, so two keys can
     * point to one bean.
     */
    public final HashMap<String, CoinPairBean> symbolMap = new HashMap<>();
    public SearchBeanResponse allBean;
    public final LinkedHashMap<String, QuoteTokensBean.TokenItem> marketMap = new LinkedHashMap<>();
    public final HashMap<String, QuoteTokensBean.TokenItem> tokenMap = new HashMap<>();
    /**
     * Only spot pairs appear here, under three key shapes. For symbolId BTCUSDT, base BTC and
     * quote USDT, they are "BTCUSDTBTC" for base digits, "amount-BTCUSDTUSDT" for amount digits
     * and "BTCUSDTUSDT" for price digits.
     */
    public final HashMap<String, Integer> symbolDigitMap = new HashMap<>();
    /**
     * Futures pairs keyed by symbolId, in server order.
     */
    public final LinkedHashMap<String, CoinPairBean> futuresSymbolMap = new LinkedHashMap<>();

    public DefaultFavoriteBean defaultFavoriteList = new DefaultFavoriteBean(); //默认自选列表（默认黄色星星）
    /**
     * Updated only when a response carries a non-empty orgId, and used as the first half of the
     * domain decryption key.
     */
    public String orgId = "";
    /**
     * Last successfully decrypted domain list; null until one decrypt succeeds.
     */
    private BackupDomainList backupDomains;

    public static AppConfigManager getInstance() {
        if (mInstance == null) {
            mInstance = new AppConfigManager();
        }
        return mInstance;
    }


    /**
     * Each list is rebuilt only when it is non-empty, so an empty or missing list in a response
     * leaves the previous spot or futures map in place. Coin types are set here as well because
     * the cached bean loaded by init never passes through getAppConfig's tagging.
     */
    private void loadSymbolsToMap(NewCoinPairListBean newCoinPairListBean) {
        if (newCoinPairListBean != null) {
            if (CollectionUtils.isNotEmpty(newCoinPairListBean.symbol)) {
                symbolMap.clear();
                symbolDigitMap.clear();
                for (CoinPairBean coinPairBean : newCoinPairListBean.symbol) {//币币交易
                    coinPairBean.setCoinType(COIN_TYPE.COIN_TYPE_BB.getCoinType());
                    String basePrecision = coinPairBean.getBasePrecision();
                    if (!TextUtils.isEmpty(basePrecision)) {
                        int baseDigit = NumberUtils.calNumerCount(null, basePrecision);//根据精度算出数量保留几位小数
                        coinPairBean.setBaseDigit(baseDigit);
                        symbolDigitMap.put(coinPairBean.getSymbolId() + coinPairBean.getBaseTokenId(), baseDigit);//根据精度算出数量保留几位小数
                    }
                    String quotePrecision = coinPairBean.getQuotePrecision();
                    if (!TextUtils.isEmpty(quotePrecision)) {
                        int quoteDigit = NumberUtils.calNumerCount(null, quotePrecision);//根据精度算出金额保留几位小数
                        coinPairBean.setAmountDigit(quoteDigit);
                        symbolDigitMap.put("amount-" + coinPairBean.getSymbolId() + coinPairBean.getQuoteTokenId(), quoteDigit);//根据精度算出金额保留几位小数
                    }
                    String minPricePrecision = coinPairBean.getMinPricePrecision();
                    if (!TextUtils.isEmpty(minPricePrecision)) {
                        int minPriceDigit = NumberUtils.calNumerCount(null, minPricePrecision);//根据精度算出价格的小数位数
                        coinPairBean.setPriceDigit(minPriceDigit);
                        symbolDigitMap.put(coinPairBean.getSymbolId() + coinPairBean.getQuoteTokenId(), minPriceDigit);//根据精度算出价格保留几位小数
                    }
                    String symbolId = coinPairBean.getSymbolId();
                    String symbolName = coinPairBean.getSymbolName();
                    symbolMap.put(symbolId, coinPairBean);
                    // The second key lets lookups by display name find the same bean as lookups by
                    // id.
                    if (Strings.notEquals(symbolName, symbolId)) {
                        symbolMap.put(symbolName, coinPairBean);
                    }
                }
            }

            // No digit entries are written for futures, so digit lookups on futures ids fall back
            // to the default.
            if (CollectionUtils.isNotEmpty(newCoinPairListBean.futuresSymbol)) {
                futuresSymbolMap.clear();
                for (CoinPairBean coinPairBean : newCoinPairListBean.futuresSymbol) {//永续合约
                    coinPairBean.setCoinType(COIN_TYPE.COIN_TYPE_PERPETUAL_CONTRACT.getCoinType());
                    String basePrecision = coinPairBean.getBasePrecision();
                    if (!TextUtils.isEmpty(basePrecision)) {
                        int baseDigit = NumberUtils.calNumerCount(null, basePrecision);//根据精度算出数量保留几位小数
                        coinPairBean.setBaseDigit(baseDigit);
                    }
                    String quotePrecision = coinPairBean.getQuotePrecision();
                    if (!TextUtils.isEmpty(quotePrecision)) {
                        int quoteDigit = NumberUtils.calNumerCount(null, quotePrecision);//根据精度算出金额保留几位小数
                        coinPairBean.setAmountDigit(quoteDigit);
                    }
                    String minPricePrecision = coinPairBean.getMinPricePrecision();
                    if (!TextUtils.isEmpty(minPricePrecision)) {
                        int minPriceDigit = NumberUtils.calNumerCount(null, minPricePrecision);//根据精度算出价格保留几位小数
                        coinPairBean.setPriceDigit(minPriceDigit);
                    }

                    String symbolId = coinPairBean.getSymbolId();
                    futuresSymbolMap.put(symbolId, coinPairBean); //futuresSymbolMap根据BTC-USDT-R获取该币对
                }
            }
        }
    }


    /**
     * Adds or overwrites entries by token name without clearing, so tokens from an earlier load
     * stay until replaced.
     */
    private void loadTokenItemToMap(NewCoinPairListBean newCoinPairListBean) {
        if (newCoinPairListBean != null && CollectionUtils.isNotEmpty(newCoinPairListBean.token)) {
            for (QuoteTokensBean.TokenItem tokenItem : newCoinPairListBean.token) {
                tokenMap.put(tokenItem.getTokenName(), tokenItem);
            }
        }
    }

    /**
     * Two passes: the first returns a key starting with tokenString, the second a key containing
     * it ignoring case. HashMap order is unspecified, so when several keys match, which pair comes
     * back is not fixed. tokenString must be non-null.
     */
    public CoinPairBean getSymbolByToken(String tokenString){

        if(MapUtils.isEmpty(symbolMap)){
            return null;
        }
        Set<String> keys = symbolMap.keySet();
        for(String key : keys){
            if(Strings.isNotEmpty(key) && key.startsWith(tokenString)){
                return symbolMap.get(key);
            }
        }

        for(String key : keys){
            if(Strings.containsIgnoreCase(key, tokenString)){
                return symbolMap.get(key);
            }
        }

        return null;
    }

    /**
     * Returns the live map, not a copy; changes made by callers affect every reader.
     */
    public HashMap<String, CoinPairBean> getBBSymbolMap() {
        return symbolMap;
    }

    /**
     * Returns the live LinkedHashMap through its HashMap type.
     */
    public HashMap<String, CoinPairBean> getContractSymbolMap() {
        return futuresSymbolMap;
    }

    /**
     * Persists the whole bean; init reads it back through CacheUtils.getNewCoinPairListBean.
     */
    private void saveNewSymbolsToNative(NewCoinPairListBean newCoinPairListBean) {
        if (newCoinPairListBean == null) return;
        CacheUtils.put(newCoinPairListBean);//解析完之后保存
    }

    /**
     * Comma-joined ids of the current token list, or "" when there is none.
     */
    protected String getTokenIdsJoined() {
        List<QuoteTokensBean.TokenItem> list = getTokenList();
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        return joinTokenIds(list);
    }

    /**
     * 请求行情配置列表
     */
    public void doInBackground() {
        // Passes no listener, so the call only refreshes the shared maps and the cache.
        getAppConfig(null);
    }

    /**
     * Skips the "KEY_FAVORITE" entry: ids BTC, KEY_FAVORITE, ETH give "BTC,ETH". Each item's
     * tokenId must be non-null.
     */
    protected String joinTokenIds(List<QuoteTokensBean.TokenItem> list) {
        StringBuffer stringBuffer = new StringBuffer();
        if (CollectionUtils.isEmpty(list)) {
            return stringBuffer.toString();
        }
        String tokenId;
        for (QuoteTokensBean.TokenItem item : list) {
            tokenId = item.getTokenId();
            if (tokenId.equals("KEY_FAVORITE")) {
                continue;
            }
            // The separator depends on whether the buffer already has text, so a skipped first
            // item leaves no leading comma.
            if (stringBuffer.toString().length() > 0) {
                stringBuffer.append(",");
                stringBuffer.append(tokenId);
            } else {
                stringBuffer.append(tokenId);
            }

        }
        return stringBuffer.toString();
    }

    /**
     * Marks each spot and contract entry with its current favorite state before storing. A null
     * bean or null data is ignored; both lists must be non-null when data is present.
     */
    void setAllBean(SearchBeanResponse allBean) {
        if (!Strings.checkNull(allBean) && !Strings.checkNull(allBean.getData())) {
            List<SearchBeanResponse.DataBean.SpotBean> spotBeans = allBean.getData().getSpot();
            for (SearchBeanResponse.DataBean.SpotBean spotBean : spotBeans) {
                spotBean.setFavorite(SpotFavorite.Companion.getInstance().isFavorite(spotBean.getSymbolId()));
            }
            List<SearchBeanResponse.DataBean.ContractBean> contractBeans = allBean.getData().getContract();
            for (SearchBeanResponse.DataBean.ContractBean contractBean : contractBeans) {
                contractBean.setFavorite(ContractFavorite.Companion.getInstance().isFavorite(contractBean.getSymbolId()));
            }
            this.allBean = allBean;
        }
    }


    /**
     * The stored key is "amount-" + symbolId + quoteTokenId, so callers pass the id already joined
     * with its quote token, e.g. "BTCUSDTUSDT". A missing key gives
     * AppData.Config.DIGIT_DEFAULT_VALUE.
     */
    public int getAmountDigitBySymbolIdAndTokenId(String symbolId) {
        if (!TextUtils.isEmpty(symbolId)) {
            if (symbolDigitMap.containsKey("amount-" + symbolId)) {//根据BTCUSDT精度
                return symbolDigitMap.get("amount-" + symbolId);
            }
        }
        return AppData.Config.DIGIT_DEFAULT_VALUE;
    }

    /**
     * The listener can receive onSuccess twice: once at once with the in-memory bean, then again
     * with the fresh response. On failure it receives only onFinish after the cached call. The
     * checksum comes from the current bean; init blanks it, so the first request after start sends
     * an empty checksum.
     */
    public void getAppConfig(ResponseListener<NewCoinPairListBean> responseListener) {
        //先取缓存
        if (mNewCoinPairListBean != null && responseListener != null) {
            responseListener.onSuccess(mNewCoinPairListBean);
        }

        GetParams params = BParamsBuilder.get()
                .url(Urls.API_BASIC_APP_CONFIG_V3_URL)
                .addParam("type", "all")
                .addParam("without_country", "true")
                .addParam("checksum", null == mNewCoinPairListBean ? "" : mNewCoinPairListBean.checksum)
                .addParam("moduleTypes", "1,2,3,4")
                .addParam("app_id", DevicesUtil.getPackageName())
                .addParam("app_version", DevicesUtil.getAppVersionName())
                .addParam("device_type", "android")
                .addParam("device_version", DevicesUtil.getSdkVersion()).build();

        HttpUtils.getInstance().request(params,
                NewCoinPairListBean.class,
                new SimpleResponseListener<NewCoinPairListBean>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (responseListener != null) {
                            responseListener.onFinish();
                        }
                    }

                    @Override
                    public void onSuccess(NewCoinPairListBean response) {
                        super.onSuccess(response);
                        // A failed response leaves every map, the cache and the current bean
                        // untouched.
                        if (CodeUtils.isSuccess(response, true)) {

                            // An empty orgId keeps the earlier value, which then keys the
                            // decryption on the next line.
                            if (!TextUtils.isEmpty(response.orgId)) {
                                orgId = response.orgId;
                            }
                            // Decryption errors are swallowed inside setBackDomainList, so a bad
                            // domain field does not stop the rest of the update.
                            setBackDomainList(orgId, response.responseRandomKey, response.domains);

                            if (CollectionUtils.isNotEmpty(response.symbol)) {
                                for (CoinPairBean coinPairBean : response.symbol) {
                                    coinPairBean.setCoinType(COIN_TYPE.COIN_TYPE_BB.getCoinType());
                                }
                            }

                            if (CollectionUtils.isNotEmpty(response.futuresSymbol)) {
                                for (CoinPairBean coinPairBean : response.futuresSymbol) {
                                    coinPairBean.setCoinType(COIN_TYPE.COIN_TYPE_PERPETUAL_CONTRACT.getCoinType());
                                }
                            }

                            // Coin types are set before the bean is saved, so the persisted copy
                            // carries them. Until the bean is swapped in below, getters that read
                            // mNewCoinPairListBean still see the old config while the maps are
                            // already new.
                            setTabMap(response.customQuoteToken);
                            saveNewSymbolsToNative(response);
                            loadMarketMap(response);
                            loadSymbolsToMap(response);
                            loadTokenItemToMap(response);
                            mNewCoinPairListBean = response;

                            if (responseListener != null) {
                                responseListener.onSuccess(response);
                            }
                        }
                    }
                });
    }

    /**
     * Prefers the icon of the pair found by getSymbolByToken's prefix or substring match, then the
     * icon from tokenMap, then "".
     */
    public String getCoinIcon(String tokenId) {
        CoinPairBean coinPairBean = getSymbolByToken(tokenId);
        QuoteTokensBean.TokenItem tokenItemByTokenId = getTokenItemByTokenId(tokenId);
        if (coinPairBean != null && !StringUtils.isEmpty(coinPairBean.getIconUrl())) {
            return coinPairBean.getIconUrl();
        } else if (tokenItemByTokenId != null && !StringUtils.isEmpty(tokenItemByTokenId.getIconUrl())) {
            return tokenItemByTokenId.getIconUrl();
        } else {
            return "";
        }
    }

    public List<String> getFuturesCoinToken() {
        return mNewCoinPairListBean != null ? mNewCoinPairListBean.futuresCoinToken : null;
    }

    public List<String>  getOptionCoinToken(){
        if(mNewCoinPairListBean == null)
            return null;
        return mNewCoinPairListBean.optionCoinToken;
    }

    /**
     * An unknown id yields a new empty CoinPairBean rather than null, so callers should check its
     * fields.
     */
    public CoinPairBean getFuturesSymbolInfoById(String symbolId) {
        if (futuresSymbolMap.containsKey(symbolId)) {//根据BTCUSDT拿币对详情
            return futuresSymbolMap.get(symbolId);
        }
        return new CoinPairBean();
    }

    /**
     * Spot wins over futures when an id exists in both maps.
     */
    public CoinPairBean getSymbolInfoById(String symbolId) {
        if (symbolMap.containsKey(symbolId)) {//根据BTCUSDT拿币对详情
            return symbolMap.get(symbolId);
        } else if (futuresSymbolMap.containsKey(symbolId)) {
            return futuresSymbolMap.get(symbolId);
        }
        return new CoinPairBean();
    }

    /**
     * Without spotOnly, futures are checked before spot, the reverse of the one-argument overload,
     * which matters when an id is in both maps.
     */
    public CoinPairBean getSymbolInfoById(String symbolId, boolean spotOnly) {
        if (!spotOnly) {
            if (futuresSymbolMap.containsKey(symbolId)) {
                return futuresSymbolMap.get(symbolId);
            } else if (symbolMap.containsKey(symbolId)) {//根据BTCUSDT拿币对详情
                return symbolMap.get(symbolId);
            }
        } else {
            if (symbolMap.containsKey(symbolId)) {//根据BTCUSDT拿币对详情
                return symbolMap.get(symbolId);
            }
        }
        return new CoinPairBean();
    }

    public List<BannerBean> getHomePopAds() {
        return mNewCoinPairListBean != null ? mNewCoinPairListBean.popBanners : null;
    }

    /**
     * Looks up by token name, since loadMarketMap keys by name. It returns null when tokenId is
     * null or the current bean has no custom quote tokens.
     */
    public QuoteTokensBean.TokenItem getMarketMap(String tokenId) {
        if (tokenId != null && CollectionUtils.isNotEmpty(mNewCoinPairListBean.customQuoteToken)) {
            return marketMap.get(tokenId);
        }
        return null;
    }


    /**
     * Reads the bean's orgId rather than the orgId field, so it can differ when a response carried
     * an empty orgId.
     */
    public String getOrgId() {
        return mNewCoinPairListBean == null ? "" : mNewCoinPairListBean.orgId;
    }

    public String getRealtimeInterval() {
        return mNewCoinPairListBean == null ? "" : mNewCoinPairListBean.realtimeInterval;
    }

    /**
     * The key is used as given: symbolId + quoteTokenId gives price digits and symbolId +
     * baseTokenId gives base digits, e.g. "BTCUSDTBTC". A missing key gives the default.
     */
    public int getTokenDigitBySymbolIdAndTokenId(String symbolId) {
        if (!TextUtils.isEmpty(symbolId)) {
            if (symbolDigitMap.containsKey(symbolId)) {//根据BTCUSDT精度
                return symbolDigitMap.get(symbolId);
            }
        }
        return AppData.Config.DIGIT_DEFAULT_VALUE;
    }

    /**
     * tokenMap is keyed by token name, so this finds an item only when the argument matches a
     * name.
     */
    public QuoteTokensBean.TokenItem getTokenItemByTokenId(String tokenId) {
        DebugLog.d("loadTokenItemToMap", "getTokenItemByTokenId:" + tokenId);
        return tokenMap.get(tokenId);
    }

    public List<QuoteTokensBean.TokenItem> getTokenList() {
        if (mNewCoinPairListBean == null) {
            return null;
        }
        return mNewCoinPairListBean.token == null ? null : mNewCoinPairListBean.token;
    }

    /**
     * Linear scan matching tokenId ignoring case, returning the first hit; unlike tokenMap it goes
     * by id.
     */
    public QuoteTokensBean.TokenItem getToken(String token) {
        if (token != null && mNewCoinPairListBean != null && mNewCoinPairListBean.token != null) {
            for (QuoteTokensBean.TokenItem tokenItem : mNewCoinPairListBean.token) {
                if (tokenItem != null) {
                    if (token.equalsIgnoreCase(tokenItem.getTokenId())) {
                        return tokenItem;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Builds only the symbol and token maps from the cache. tabMap and marketMap stay empty until
     * getAppConfig succeeds. The three requests at the end are asynchronous and independent of
     * each other.
     */
    public void init() {
        mNewCoinPairListBean = CacheUtils.getNewCoinPairListBean();
        if (mNewCoinPairListBean != null) {
            setBackDomainList(mNewCoinPairListBean.orgId, mNewCoinPairListBean.responseRandomKey, mNewCoinPairListBean.domains);

            // Blanked in memory only; the persisted copy keeps its checksum until the next save.
            mNewCoinPairListBean.checksum = "";
            loadSymbolsToMap(mNewCoinPairListBean);
            loadTokenItemToMap(mNewCoinPairListBean);
        }
        getDefaultFavoriteList();
        requestFavorites();
        getSearchConfigData(null);
    }

    /**
     * Returns the bean's live map, or null when there is no bean.
     */
    public HashMap<String, EtfPriceBean> getETFPriceMap() {
        NewCoinPairListBean coinPairListBean = mNewCoinPairListBean;
        if (null != coinPairListBean) {
            return coinPairListBean.etfPrice;
        }
        return null;
    }

    /**
     * The ETF price entry of a symbol, or null when the config has none.
     */
    public EtfPriceBean getETFPriceInfo(String symbolId) {
        HashMap<String, EtfPriceBean> map = getETFPriceMap();
        return map == null || symbolId == null ? null : map.get(symbolId);
    }

    /**
     * The chains a token can be deposited and withdrawn on, or null for an unknown token.
     */
    public List<ChainType> getTokenChainTypesByTokenId(String tokenId) {
        QuoteTokensBean.TokenItem item = getToken(tokenId);
        return item == null ? null : item.getChainTypes();
    }

    /**
     * Replaces defaultFavoriteList with any delivered response, with no code check and no
     * callback.
     */
    public void getDefaultFavoriteList() {
        GetParams params = BParamsBuilder.get()
                .url(Urls.API_BASIC_SYMBOL_NOTFAVORITES)
                .build();
        HttpUtils.getInstance().request(params,
                DefaultFavoriteBean.class,
                new SimpleResponseListener<DefaultFavoriteBean>() {
                    @Override
                    public void onSuccess(DefaultFavoriteBean response) {
                        super.onSuccess(response);
                        defaultFavoriteList = response;
                    }
                });

    }

    /**
     * Clears the map whenever the bean is non-null, so an empty custom quote token list empties
     * the market map, unlike the symbol maps.
     */
    public void loadMarketMap(NewCoinPairListBean bean) {
        if (bean != null) {
            marketMap.clear();
            if (CollectionUtils.isNotEmpty(bean.customQuoteToken)) {
                for (QuoteTokensBean.TokenItem item : bean.customQuoteToken) {
                    marketMap.put(item.getTokenName(), item);
                }
            }

        }
    }

    /**
     * Logged-out users get the locally cached favorites; logged-in users get them from the server.
     */
    public void requestFavorites() {
        if (!UserInfo.isLogin()) {
            SpotFavorite.Companion.getInstance().getCacheFavoritesListData();
            ContractFavorite.Companion.getInstance().getCacheFavoritesListData();
            return;
        }
        SpotFavorite.Companion.getInstance().getFavoritesListData();
        ContractFavorite.Companion.getInstance().getFavoritesListData();
    }

    /**
     * The first spot pair in server order, or null when there are none.
     */
    public CoinPairBean getDefaultTradeCoinPair() {
        if (mNewCoinPairListBean == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(mNewCoinPairListBean.symbol)) {
            return null;
        }
        return mNewCoinPairListBean.symbol.get(0);
    }

    /**
     * The callback runs only after a response passing CodeUtils.isFiatSuccess has been stored; on
     * failure it is never called.
     */
    public void getSearchConfigData(final Runnable callback) {
        GetParams params = BParamsBuilder.get()
                .url(Urls.API_BASIC_SYMBOL)
                .build();
        HttpUtils.getInstance().request(params,
                SearchBeanResponse.class,
                new SimpleResponseListener<SearchBeanResponse>() {
                    @Override
                    public void onSuccess(SearchBeanResponse response) {
                        super.onSuccess(response);
                        if (CodeUtils.isFiatSuccess(response)) {
                            setAllBean(response);
                            if (callback != null) {
                                callback.run();
                            }
                        }
                    }
                });

    }

    /**
     * The key is orgId + "." + responseRandomKey. Any exception, from a bad key, a null payload or
     * bad JSON, is printed and leaves backupDomains at its prior value.
     */
    public void setBackDomainList(String orgId, String responseRandomKey, String domains) {
        try {
            //AES解密，秘钥为orgId+"."+responseRandomKey
            String key = orgId + "." + responseRandomKey;
            String decryptData = SignUtils.decryptDataWithAES(key, domains);
            backupDomains = JsonConvertor.getInstance().fromJson(decryptData, BackupDomainList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null list keeps both maps; any non-null list, even an empty one, clears both first. Each
     * item's symbol groups and their contents must be non-null.
     */
    public void setTabMap(List<QuoteTokensBean.TokenItem> list) {
        if (list != null) {
            tabMap.clear();
            spotNewMap.clear();
            for (QuoteTokensBean.TokenItem item : list) {
                tabMap.put(item.getTokenId(), item);
                Iterator<NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean> it = item.getQuoteTokenSymbols().iterator();
                while (it.hasNext()) {
                    NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean entry = it.next();
                    List<CoinPairBean> coinPairs = entry.getContents();
                    for (CoinPairBean coinPair : coinPairs) {
                        spotNewMap.put(coinPair.getSymbolId(), coinPair);
                    }
                }
            }
        }
    }

    /**
     * BackupDomainManager reads its normal list from this; null until a decrypt succeeds.
     */
    public BackupDomainList getBackupDomainList(){
        return backupDomains;
    }
}
