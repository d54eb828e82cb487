/*
 * Static facade over the MMKV store supplied by MMKVManager, with typed put/get pairs for
 * booleans, numbers and strings, Serializable objects stored as byte arrays, and named accessors
 * for cached settings and server responses. Every call fetches the MMKV instance again; the class
 * keeps no state of its own. The chart methods also write KlineKind's static fields, so the
 * in-memory chart choices and the stored ones change together.
 */
package io.bhex.utils;

import com.ralvevio.kline.KlineKind;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.internal.Primitives;
import com.tencent.mmkv.MMKV;

import io.bhex.sdk.account.bean.SysConfigResponse;
import io.bhex.sdk.config.bean.ShareConfigBean;
import io.bhex.sdk.data_manager.MMKVManager;
import io.bhex.sdk.fiat.bean.response.CurrencyListResponse;
import io.bhex.sdk.invite.bean.InviteResponse;
import io.bhex.sdk.quote.bean.NewCoinPairListBean;
import io.bhex.sdk.quote.bean.NewCoinPairListV3Bean;

import java.io.Serializable;

public class CacheUtils {

    /**
     * These strings are the stored key names, so changing one leaves data saved under the old name
     * unreachable.
     */
    private static final String RECORD_IMEI = "RECORD_IMEI";
    private static final String PREFERENCE_USD_RARES = "usdrates";
    private static final String PREFERENCE_NEW_SYMBOLS = "newSymbols";
    private static final String PREFERENCE_NEW_V3_SYMBOLS = "newV3Symbols";
    private static final String PREFERENCE_CURRATE_RATE = "currentRate";
    private static final String PREFERENCE_CURLOCAL = "curLocal";
    private static final String PREFERENCE_SHARE_CONFIG = "shareConfig";
    private static final String PREFERENCE_SYS_CONFIG = "SysConfigResponse";
    private static final String PREFERENCE_INVITE_RESPONSE = "inviteResponse";
    private static final String PREFERENCE_ENVIRONMENT = "environment";
    public static final String CONTRACT_SYMBOL_ID = "ContractSymbolId";
    public static final String SHOW_OPEN_ORDERS = "ShowOpenOrders";
    public static final String SHOW_CONTARCT_INT = "ShowPositionsContract";
    public static final String IsShowHoldOrder = "IsShowHoldOrder";
    public static final String SHOW_POSITIONS = "ShowPositions";
    public static final String SEARCH_HISTORY = "search_History";
    public static final String QUICK_TRADE_URL = "QUICK_TRADE_URL";

    /**
     * Looked up on every call rather than kept in a field.
     */
    private static MMKV mmkv() {
        return MMKVManager.getInstance().mmkv();
    }

    /**
     * Each put returns MMKV's encode result; each get with a default returns that default when the
     * key is absent.
     */
    public static boolean put(String key, boolean value) {
        return mmkv().encode(key, value);
    }

    public static boolean get(String key, boolean defValue) {
        return mmkv().decodeBool(key, defValue);
    }

    public static boolean put(String key, int value) {
        return mmkv().encode(key, value);
    }

   public static int get(String key, int defValue) {
        return mmkv().decodeInt(key, defValue);
    }

    public static boolean put(String key, long value) {
        return mmkv().encode(key, value);
    }

   public static long get(String key, long defValue) {
        return mmkv().decodeLong(key, defValue);
    }

    public static boolean put(String key, float value) {
        return mmkv().encode(key, value);
    }

    public static float get(String key, float defValue) {
        return mmkv().decodeFloat(key, defValue);
    }

    public static boolean put(String key, String value) {
        return mmkv().encode(key, value);
    }

    public static String get(String key, String defValue)  {
        return mmkv().decodeString(key, defValue);
    }

    /**
     * ConvertUtils turns the object into bytes, so every object it references must also be
     * Serializable.
     */
    public static boolean put(String key, Serializable value){
        return mmkv().encode(key, ConvertUtils.serializable2Bytes(value));
    }
    /**
     * Reads the stored bytes and deserializes them; Primitives.wrap turns a primitive class such
     * as int.class into Integer.class so the cast can succeed. Any exception during decoding or
     * casting makes this return null.
     */
    public static <T> T get(String key, Class<T> clz) {
        try {
            return Primitives.wrap(clz).cast(ConvertUtils.bytes2Object(mmkv().decodeBytes(key)));
        } catch (Exception ignored){
            return null;
        }
    }

    public static boolean setRecordImei(String imei) {
        return put(RECORD_IMEI, imei);
    }

    public static String getRecordImei() {
        return get(RECORD_IMEI, "");
    }

    public static boolean put(CurrencyListResponse response) {
        // The cast selects the put(String, Serializable) overload; getCurrencyListResponse reads
        // the value back through get(String, Class).
        return put(PREFERENCE_USD_RARES, (Serializable) response);
    }

    public static CurrencyListResponse getCurrencyListResponse() {
        return get(PREFERENCE_USD_RARES, CurrencyListResponse.class);
    }

    public static boolean put(NewCoinPairListBean bean) {
        return put(PREFERENCE_NEW_SYMBOLS, bean);
    }

    public static NewCoinPairListBean getNewCoinPairListBean() {
        return get(PREFERENCE_NEW_SYMBOLS, NewCoinPairListBean.class);
    }

    public static boolean put(NewCoinPairListV3Bean bean) {
        return put(PREFERENCE_NEW_V3_SYMBOLS, bean);
    }

    public static NewCoinPairListV3Bean getNewCoinPairListV3Bean() {
        return get(PREFERENCE_NEW_V3_SYMBOLS, NewCoinPairListV3Bean.class);
    }

    public static String getCurateRate() {
        // Returns "MXN" when no rate choice has been stored.
        return get(PREFERENCE_CURRATE_RATE, "MXN");
    }

    public static boolean setCurateRate(String currentRate) {
        return put(PREFERENCE_CURRATE_RATE, currentRate);
    }

    public static String getCurLocal() {
        return get(PREFERENCE_CURLOCAL, "");
    }

    public static boolean setCurLocal(String lang) {
        return put(PREFERENCE_CURLOCAL, lang);
    }

    public static boolean loadBookQuantityShowMode(int position) {
        // One flag per position: position 2 uses the key isShowCumulativeQuantity-2 and defaults
        // to false.
        return get("isShowCumulativeQuantity-" + position, false);
    }

    public static void saveBookQuantityShowMode(boolean mode, int position) {
        put("isShowCumulativeQuantity-" + position, mode);
    }

    public static void loadKind_T_Tag() {
        // Loads the stored period, main and sub indicator tags into KlineKind's static fields,
        // falling back to the given defaults; run this before reading those fields.
        KlineKind.KIND_T = get(KlineKind.KIND_T_LABLE, "kind_t_15m");
        KlineKind.KIND_MAIN = get(KlineKind.KIND_MAIN_LABLE, "kind_m_ma");
        KlineKind.KIND_SUB = get(KlineKind.KIND_SUB_LABLE, "kind_s_macd");
    }

    /**
     * The prefix picks the slot: kind_t updates KIND_T, kind_s updates KIND_SUB and kind_m updates
     * KIND_MAIN, both in memory and in the store. A tag with none of these prefixes changes
     * nothing, and a null tag throws NullPointerException.
     */
    public static void saveKind_T_Tag(String tag) {
        if (tag.startsWith("kind_t")) {
            KlineKind.KIND_T = tag;
            put(KlineKind.KIND_T_LABLE, tag);
        }

        if (tag.startsWith("kind_s")) {
            KlineKind.KIND_SUB = tag;
            put(KlineKind.KIND_SUB_LABLE, tag);
        }

        if (tag.startsWith("kind_m")) {
            KlineKind.KIND_MAIN = tag;
            put(KlineKind.KIND_MAIN_LABLE, tag);
        }
    }

    public static boolean put(SysConfigResponse.Data response) {
        return put(PREFERENCE_SYS_CONFIG, response);
    }

    public static SysConfigResponse.Data getSysConfigResponse() {
        return get(PREFERENCE_SYS_CONFIG, SysConfigResponse.Data.class);
    }

    public static boolean put(ShareConfigBean response) {
        return put(PREFERENCE_SHARE_CONFIG, response);
    }

    public static ShareConfigBean getShareConfigBean() {
        return get(PREFERENCE_SHARE_CONFIG, ShareConfigBean.class);
    }

    public static void removeShareConfigData() {
        // Deletes the key entirely, so getShareConfigBean then goes through get(String, Class)
        // with nothing stored.
        remove(PREFERENCE_SHARE_CONFIG);
    }

    public static boolean isShowHomePopAds() {
        long time = get("homePopAdsShowTime", 0L);
        // 8 * 60 * 60 * 1000 is 28,800,000 ms, or eight hours. With the default 0 the first check
        // is true; if setShowTime stored T, a check at T plus seven hours gives false and one at T
        // plus nine hours gives true.
        return (System.currentTimeMillis() - time) > 8 * 60 * 60 * 1000;
    }

    /**
     * Expects epoch milliseconds, to match System.currentTimeMillis in isShowHomePopAds.
     */
    public static void setShowTime(long time) {
        put("homePopAdsShowTime", time);
    }

    public static boolean put(InviteResponse response) {
        return put(PREFERENCE_INVITE_RESPONSE, response);
    }

    public static InviteResponse getInviteResponse() {
        return get(PREFERENCE_INVITE_RESPONSE, InviteResponse.class);
    }

    public static void removeInviteResponse() {
        remove(PREFERENCE_INVITE_RESPONSE);
    }

    public static String getEnvironment() {
        // An empty string means no environment has been stored.
        return get(PREFERENCE_ENVIRONMENT, "");
    }

    public static boolean putEnvironment(String env) {
        return put(PREFERENCE_ENVIRONMENT, env);
    }

    public static String getSearchHistory() {
        return get(SEARCH_HISTORY, "");
    }

    public static boolean setSearchHistory(String searchHistory) {
        return put(SEARCH_HISTORY, searchHistory);
    }

    public static void remove(String key) {
        mmkv().removeValueForKey(key);
    }
}
