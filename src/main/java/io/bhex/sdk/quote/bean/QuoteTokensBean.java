/*
 * Response holding the token list; each TokenItem has getters only, so all its values come from
 * deserialization.
 */
package io.bhex.sdk.quote.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Tokens; the body of the token list is a JSON array (wrapped as "array"). A token of config_v3
 * "customQuoteToken" also groups the pairs quoted in it (quoteTokenSymbols).
 */
public class QuoteTokensBean extends BaseResponse {
    private List<TokenItem> array;

    public List<TokenItem> getArray() {
        return array;
    }

    public static class TokenItem implements Serializable {
        private String tokenId;
        private String tokenName;
        private String tokenFullName;
        private String iconUrl;
        /**
         * The getter is isIsHighRiskToken because the field name itself begins with is.
         */
        private boolean isHighRiskToken;
        /**
         * Token-level flags; chainTypes below carries the same two flags for each chain.
         */
        private boolean allowDeposit;
        private boolean allowWithdraw;
        private boolean needAddressTag;
        private List<ChainType> chainTypes;
        /**
         * Null whenever the token's JSON has no quoteTokenSymbols, so callers of the getter must
         * handle a missing list.
         */
        private List<NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean> quoteTokenSymbols;
        /**
         * With no setter here, the map holds only what deserialization writes; the getter hands
         * out the stored map itself, so changes made through it alter this item.
         */
        private Map<String, List<CoinPairBean>> coinPairMap;

        public String getTokenId() {
            return tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getTokenFullName() {
            return tokenFullName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public boolean isIsHighRiskToken() {
            return isHighRiskToken;
        }

        public List<ChainType> getChainTypes() {
            return chainTypes;
        }

        public List<NewCoinPairListBean.CustomQuoteTokenQuoteTokenSymbolsBean> getQuoteTokenSymbols() {
            return quoteTokenSymbols;
        }

        public Map<String, List<CoinPairBean>> getCoinPairMap() {
            return coinPairMap;
        }

        public boolean isAllowDeposit() {
            return allowDeposit;
        }

        public boolean isAllowWithdraw() {
            return allowWithdraw;
        }

        public boolean isNeedAddressTag() {
            return needAddressTag;
        }
    }
}
