/*
 * Derives display names and price units for a trading pair, and stores the chosen BB pair in the
 * cache. BB pairs use the quote token; other pairs use the futures base token.
 */
package io.bhex.app.utils;

import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.FuturensBaseToken;
import io.bhex.utils.CacheUtils;

public class CoinUtils {

    public static String getQuotePriceUnit(CoinPairBean symbolBean) {
        String priceUnit = "";
        // symbolBean must be non-null. For a non-BB pair without baseTokenFutures, the unit stays
        // an empty string.
        if (KlineUtils.isSymbolOfBB(symbolBean.getCoinType())) {
            priceUnit = symbolBean.getQuoteTokenId();
        } else {
            FuturensBaseToken baseTokenFutures = symbolBean.baseTokenFutures;
            if (baseTokenFutures != null) {
                priceUnit = baseTokenFutures.getDisplayTokenId();
            }
        }
        return priceUnit;
    }

    public static String getSymbolName(CoinPairBean symbolBean) {
        if (KlineUtils.isSymbolOfBB(symbolBean.getCoinType())) {
            // BB pairs show the base and quote names joined by a slash, for example "BTC/USDT".
            return symbolBean.getBaseTokenName() + "/" + symbolBean.getQuoteTokenName();
        } else {
            return symbolBean.getSymbolName();
        }
    }

    public static void saveBBTradeCoin(CoinPairBean item) {
        // getBBTradeCoin reads the same "BBTradeCoin" key, so both keys must change together.
        CacheUtils.put("BBTradeCoin", item);
    }

    public static CoinPairBean getBBTradeCoin() {
        return CacheUtils.get("BBTradeCoin", CoinPairBean.class);
    }
}
