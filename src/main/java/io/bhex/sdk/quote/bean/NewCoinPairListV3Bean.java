/*
 * Holds a configuration reply as a tree of plain, mutable holder objects. The outer class extends
 * BaseResponse and keeps flags, scalar settings, and lists of nested static types for tokens,
 * trading pairs, futures and option groupings, KYC options and languages. No code here computes,
 * checks or converts anything: each getter returns its field unchanged, and each setter stores its
 * argument. Data therefore enters through setters and leaves through getters exactly as stored.
 * Every type implements Serializable and declares no constructor, so each starts with its
 * reference fields null, except checksum, which starts as the empty string. No call order is
 * required, but readers must handle null for any member never set.
 */
package io.bhex.sdk.quote.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the reply tree. Its fields fall into four groups: Boolean flags, String or Integer
 * settings, single nested holders (FunctionsBean, PageBean, RiskIpDisabledBean), and lists of
 * nested record types. This class declares no equals, hashCode or toString, and no
 * serialVersionUID. Java serialization therefore derives the serialVersionUID from the class
 * shape. Adding, removing or retyping a member changes that id, and bytes written under the old
 * shape then fail to read back.
 */
public class NewCoinPairListV3Bean extends BaseResponse implements Serializable {


    /**
     * checkCompliance : false
     * checkDepositKyt : false
     * checkInviteCode : false
     * checkWithdrawKyt : false
     * domains : string
     * indexNewVersion : false
     * kycCardType : [{"key":0,"value":"string"}]
     * marginQuoteToken : [{"customOrder":0,"orgId":"string","quoteTokenSymbols":[null],"status":0,"tokenId":"string","tokenName":"string"}]
     * marginSymbol : []
     * optionCoinToken : []
     * optionQuoteToken : []
     * optionSymbol : []
     * optionToken : []
     * orgId : 0
     * otc_token : [{"downRange":"string","maxQuote":"string","minQuote":"string","orgId":"string","scale":0,"tokenId":"string","tokenName":"string","upRange":"string"}]
     * page : {"index":"string"}
     * realtimeInterval : string
     * recommendSymbols : [{"allowMargin":false,"allowPlan":false,"basePrecision":"string","baseTokenId":"string","baseTokenName":"string","canTrade":false,"category":0,"customOrder":0,"digitMerge":"string","exchangeId":"string","indexRecommendOrder":0,"isAggregate":false,"labelId":"string","minPricePrecision":"string","minTradeAmount":"string","minTradeQuantity":"string","orgId":"0","quotePrecision":"string","quoteTokenId":"string","quoteTokenName":"string","showStatus":false,"symbolId":"string","symbolName":"string"}]
     * registerOption : 0
     * responseRandomKey : string
     * riskIpDisabled : {}
     * supportLanguages : [{"icon":"string","lang":"string","prefix":"string","suffix":"string","text":"string"}]
     * token : [{"allowDeposit":false,"allowWithdraw":false,"baseTokenSymbols":[{"allowMargin":false,"allowPlan":false,"basePrecision":"string","baseTokenId":"string","baseTokenName":"string","canTrade":false,"category":0,"customOrder":0,"digitMerge":"string","exchangeId":"string","indexRecommendOrder":0,"isAggregate":false,"labelId":"string","minPricePrecision":"string","minTradeAmount":"string","minTradeQuantity":"string","orgId":"0","quotePrecision":"string","quoteTokenId":"string","quoteTokenName":"string","showStatus":false,"symbolId":"string","symbolName":"string"}],"chainTypes":[],"customOrder":0,"displayChainName":"string","iconUrl":"string","isEOS":false,"isHighRiskToken":false,"minDepositQuantity":"string","needAddressTag":false,"needKycQuantity":"string","orgId":"0","tokenFullName":"string","tokenId":"string","tokenName":"string","tokenType":"string"}]
     * updated : false
     */

    private Boolean checkCompliance;
    /**
     * These check flags are boxed Boolean, so each has three states: true, false, or null when
     * never set. Unboxing a null one, as in if (bean.getCheckDepositKyt()), throws
     * NullPointerException. Boolean.TRUE.equals(bean.getCheckDepositKyt()) treats null as false
     * instead.
     */
    private Boolean checkDepositKyt;
    private Boolean checkInviteCode;
    private Boolean checkWithdrawKyt;
    /**
     * Kept as a raw String with no format check, so a null or empty value reaches callers
     * unchanged.
     */
    private String contractHelpUrl;
    private String domains;
    /**
     * Typed as FunctionsBean, which declares no fields, so no content for this key is kept. The
     * field can only show whether an instance was assigned (non-null) or not.
     */
    private FunctionsBean functions;
    private Boolean indexNewVersion;
    /**
     * The top-level orgId is an Integer, but every nested type that has an orgId stores it as a
     * String, so matching them needs a conversion. An outer 12 equals a nested "12" only after
     * String.valueOf(12) or Integer.valueOf("12"). A null Integer passed to String.valueOf becomes
     * the text "null", so check for null before converting.
     */
    private Integer orgId;
    /**
     * Holds a PageBean whose only member is a String index; the field is null until set.
     */
    private PageBean page;
    /**
     * Stored as text, not as a number or duration. A caller needing a numeric interval must parse
     * it and handle null or non-numeric text itself, since nothing here validates it.
     */
    private String realtimeInterval;
    /**
     * An Integer code with no named constants or range checks here. It is null when unset, so
     * assigning it to an int needs a null check first.
     */
    private Integer registerOption;
    /**
     * A plain String carried unchanged; nothing in this class reads or derives it.
     */
    private String responseRandomKey;
    /**
     * Like functions, its type declares no fields, so only presence or absence of an instance can
     * be observed through this reference.
     */
    private RiskIpDisabledBean riskIpDisabled;
    /**
     * Each list field is null until set and can also be set to an empty list. An empty list and a
     * missing one are therefore distinct states, and code that iterates must check for null before
     * looping.
     */
    private List<CustomQuoteTokenBean> customQuoteToken;
    /**
     * Both lists hold bare strings with no linked holder objects. Relating an entry to a token or
     * pair elsewhere in this tree is left to the caller, by comparing strings.
     */
    private List<String> exploreToken;
    private List<String> futuresCoinToken;
    /**
     * FuturesSymbolBean carries firstLevelUnderlyingId and secondLevelUnderlyingId, while
     * FuturesUnderlyingBean carries id and parentId. Nothing here links the two, so a caller
     * grouping pairs under these entries must match the strings itself.
     */
    private List<FuturesSymbolBean> futuresSymbol;
    private List<FuturesUnderlyingBean> futuresUnderlying;
    /**
     * Each KycCardTypeBean is a key/value pair, but the list is not a Map. Looking up a key is a
     * linear scan, and duplicate keys are kept as separate entries, so the first match found
     * depends on list order.
     */
    private List<KycCardTypeBean> kycCardType;
    private List<KycLevelBean> kycLevel;
    private List<MarginQuoteTokenBean> marginQuoteToken;
    /**
     * The five lists declared as List<?> have no known element type at compile time. Reads give
     * Object and need a cast, which throws ClassCastException at run time if the element has
     * another type. The compiler rejects adding anything except null through these references.
     */
    private List<?> marginSymbol;
    private List<?> optionCoinToken;
    private List<?> optionQuoteToken;
    private List<?> optionSymbol;
    private List<?> optionToken;
    /**
     * Unlike the option lists above, this one is typed, so entries read directly as
     * OptionUnderlyingBean without a cast.
     */
    private List<OptionUnderlyingBean> optionUnderlying;
    /**
     * The field name keeps its underscore, and its accessors are getOtc_token and setOtc_token.
     * Renaming the field or accessors changes the name that any name-based mapping matches, so the
     * spelling must stay in step with the source data.
     */
    private List<OtcTokenBean> otc_token;
    /**
     * Several lists carry trading-pair records. symbol holds SymbolBean and recommendSymbols holds
     * RecommendSymbolsBean, while quoteToken and token each nest their own pair type. These types
     * share most field names but are distinct classes, so one cannot be passed where another is
     * expected without copying field by field.
     */
    private List<QuoteTokenBean> quoteToken;
    private List<RecommendSymbolsBean> recommendSymbols;
    private List<SupportLanguagesBean> supportLanguages;
    private List<SymbolBean> symbol;
    private List<TokenBean> token;
    /**
     * Public, and initialised to the empty string, so it is non-null on a fresh instance, unlike
     * the other reference fields. It can still become null through setChecksum(null) or direct
     * assignment, because the field and its accessors are both public and write the same storage.
     */
    public String checksum = "";

    /**
     * Getters in this class return the stored value as is. getCheckCompliance returns null when
     * the flag was never set, so do not unbox the result without a check.
     */
    public Boolean getCheckCompliance() {
        return checkCompliance;
    }

    public Boolean getCheckDepositKyt() {
        return checkDepositKyt;
    }

    public Boolean getCheckInviteCode() {
        return checkInviteCode;
    }

    public Boolean getCheckWithdrawKyt() {
        return checkWithdrawKyt;
    }

    /**
     * Returns the live field, which is the empty string until something replaces it.
     */
    public String getChecksum() {
        return checksum;
    }

    public String getContractHelpUrl() {
        return contractHelpUrl;
    }

    /**
     * Returns the list object the field holds, not a copy. Adding to or clearing the returned list
     * changes this bean's content for every holder of the reference.
     */
    public List<CustomQuoteTokenBean> getCustomQuoteToken() {
        return customQuoteToken;
    }

    public String getDomains() {
        return domains;
    }

    public List<String> getExploreToken() {
        return exploreToken;
    }

    /**
     * A non-null result only means an instance was assigned; the FunctionsBean itself has nothing
     * to read.
     */
    public FunctionsBean getFunctions() {
        return functions;
    }

    public List<String> getFuturesCoinToken() {
        return futuresCoinToken;
    }

    public List<FuturesSymbolBean> getFuturesSymbol() {
        return futuresSymbol;
    }

    public List<FuturesUnderlyingBean> getFuturesUnderlying() {
        return futuresUnderlying;
    }

    /**
     * Boxed like the check flags: null when unset, and unboxing null throws NullPointerException.
     */
    public Boolean getIndexNewVersion() {
        return indexNewVersion;
    }

    public List<KycCardTypeBean> getKycCardType() {
        return kycCardType;
    }

    public List<KycLevelBean> getKycLevel() {
        return kycLevel;
    }

    public List<MarginQuoteTokenBean> getMarginQuoteToken() {
        return marginQuoteToken;
    }

    /**
     * Elements of the returned List<?> read only as Object. For example, (String)
     * getMarginSymbol().get(0) compiles, but throws ClassCastException at run time if that element
     * is not a String.
     */
    public List<?> getMarginSymbol() {
        return marginSymbol;
    }

    public List<?> getOptionCoinToken() {
        return optionCoinToken;
    }

    public List<?> getOptionQuoteToken() {
        return optionQuoteToken;
    }

    public List<?> getOptionSymbol() {
        return optionSymbol;
    }

    public List<?> getOptionToken() {
        return optionToken;
    }

    public List<OptionUnderlyingBean> getOptionUnderlying() {
        return optionUnderlying;
    }

    /**
     * Returns an Integer, not the String form used by nested orgId fields, so convert before
     * comparing across levels.
     */
    public Integer getOrgId() {
        return orgId;
    }

    /**
     * The accessor name mirrors the underscored field exactly. JavaBeans introspection reports the
     * property as otc_token.
     */
    public List<OtcTokenBean> getOtc_token() {
        return otc_token;
    }

    public PageBean getPage() {
        return page;
    }

    public List<QuoteTokenBean> getQuoteToken() {
        return quoteToken;
    }

    public String getRealtimeInterval() {
        return realtimeInterval;
    }

    public List<RecommendSymbolsBean> getRecommendSymbols() {
        return recommendSymbols;
    }

    public Integer getRegisterOption() {
        return registerOption;
    }

    public String getResponseRandomKey() {
        return responseRandomKey;
    }

    public RiskIpDisabledBean getRiskIpDisabled() {
        return riskIpDisabled;
    }

    public List<SupportLanguagesBean> getSupportLanguages() {
        return supportLanguages;
    }

    public List<SymbolBean> getSymbol() {
        return symbol;
    }

    public List<TokenBean> getToken() {
        return token;
    }

    /**
     * Setters here assign without validating or copying. Passing null clears the value. Passing a
     * list keeps a shared reference, so later changes the caller makes to that list show up in
     * this bean.
     */
    public void setCheckCompliance(Boolean checkCompliance) {
        this.checkCompliance = checkCompliance;
    }

    public void setCheckDepositKyt(Boolean checkDepositKyt) {
        this.checkDepositKyt = checkDepositKyt;
    }

    public void setCheckInviteCode(Boolean checkInviteCode) {
        this.checkInviteCode = checkInviteCode;
    }

    public void setCheckWithdrawKyt(Boolean checkWithdrawKyt) {
        this.checkWithdrawKyt = checkWithdrawKyt;
    }

    /**
     * Accepts null, which replaces the empty-string default; code reading the public field
     * directly then sees null as well.
     */
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setContractHelpUrl(String contractHelpUrl) {
        this.contractHelpUrl = contractHelpUrl;
    }

    /**
     * Stores the caller's list itself, so the caller and this bean share one list object after the
     * call.
     */
    public void setCustomQuoteToken(List<CustomQuoteTokenBean> customQuoteToken) {
        this.customQuoteToken = customQuoteToken;
    }

    public void setDomains(String domains) {
        this.domains = domains;
    }

    public void setExploreToken(List<String> exploreToken) {
        this.exploreToken = exploreToken;
    }

    public void setFunctions(FunctionsBean functions) {
        this.functions = functions;
    }

    public void setFuturesCoinToken(List<String> futuresCoinToken) {
        this.futuresCoinToken = futuresCoinToken;
    }

    public void setFuturesSymbol(List<FuturesSymbolBean> futuresSymbol) {
        this.futuresSymbol = futuresSymbol;
    }

    public void setFuturesUnderlying(List<FuturesUnderlyingBean> futuresUnderlying) {
        this.futuresUnderlying = futuresUnderlying;
    }

    public void setIndexNewVersion(Boolean indexNewVersion) {
        this.indexNewVersion = indexNewVersion;
    }

    public void setKycCardType(List<KycCardTypeBean> kycCardType) {
        this.kycCardType = kycCardType;
    }

    public void setKycLevel(List<KycLevelBean> kycLevel) {
        this.kycLevel = kycLevel;
    }

    public void setMarginQuoteToken(List<MarginQuoteTokenBean> marginQuoteToken) {
        this.marginQuoteToken = marginQuoteToken;
    }

    /**
     * Because the parameter is List<?>, a list of any element type is accepted, for example a
     * List<String> or a List<Integer>. Nothing records which type was given, so readers cannot
     * recover it from this bean.
     */
    public void setMarginSymbol(List<?> marginSymbol) {
        this.marginSymbol = marginSymbol;
    }

    public void setOptionCoinToken(List<?> optionCoinToken) {
        this.optionCoinToken = optionCoinToken;
    }

    public void setOptionQuoteToken(List<?> optionQuoteToken) {
        this.optionQuoteToken = optionQuoteToken;
    }

    public void setOptionSymbol(List<?> optionSymbol) {
        this.optionSymbol = optionSymbol;
    }

    public void setOptionToken(List<?> optionToken) {
        this.optionToken = optionToken;
    }

    public void setOptionUnderlying(List<OptionUnderlyingBean> optionUnderlying) {
        this.optionUnderlying = optionUnderlying;
    }

    /**
     * Takes an Integer. A String orgId from a nested type must be parsed first, and
     * Integer.valueOf throws NumberFormatException on non-numeric text.
     */
    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public void setOtc_token(List<OtcTokenBean> otc_token) {
        this.otc_token = otc_token;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setQuoteToken(List<QuoteTokenBean> quoteToken) {
        this.quoteToken = quoteToken;
    }

    public void setRealtimeInterval(String realtimeInterval) {
        this.realtimeInterval = realtimeInterval;
    }

    public void setRecommendSymbols(List<RecommendSymbolsBean> recommendSymbols) {
        this.recommendSymbols = recommendSymbols;
    }

    public void setRegisterOption(Integer registerOption) {
        this.registerOption = registerOption;
    }

    public void setResponseRandomKey(String responseRandomKey) {
        this.responseRandomKey = responseRandomKey;
    }

    public void setRiskIpDisabled(RiskIpDisabledBean riskIpDisabled) {
        this.riskIpDisabled = riskIpDisabled;
    }

    public void setSupportLanguages(List<SupportLanguagesBean> supportLanguages) {
        this.supportLanguages = supportLanguages;
    }

    public void setSymbol(List<SymbolBean> symbol) {
        this.symbol = symbol;
    }

    public void setToken(List<TokenBean> token) {
        this.token = token;
    }

    /**
     * Declares no fields or methods, so an instance holds no data. Adding fields here changes both
     * what can be kept from the source and the derived serialVersionUID of this type.
     */
    public static class FunctionsBean implements Serializable {

    }

    /**
     * Empty like FunctionsBean, but a separate type, so the two are not interchangeable even
     * though neither holds anything.
     */
    public static class RiskIpDisabledBean implements Serializable {

    }

    /**
     * Single-field holder whose index is text, so paging code needing a number must parse it and
     * handle null.
     */
    public static class PageBean implements Serializable {
        /**
         * index : string
         */

        private String index;

        /**
         * Returns the stored text or null; no default page index is supplied here.
         */
        public String getIndex() {
            return index;
        }

        /**
         * Stores the given text unchecked; an empty or non-numeric index is accepted.
         */
        public void setIndex(String index) {
            this.index = index;
        }
    }

    /**
     * Public primitive boolean with no accessors, declared among the nested types; its position
     * does not affect behaviour. As a primitive it is never null and starts false, so a missing
     * value and an explicit false cannot be told apart here, unlike the Boolean flags above.
     */
    public boolean updated;

    /**
     * One entry of customQuoteToken: order, status and token identity as scalars, a hide flag, and
     * a TwoLevelClassifyBean that groups nested pair records. customOrder is an Integer, so
     * sorting with Comparator.comparing(CustomQuoteTokenBean::getCustomOrder) throws
     * NullPointerException on an entry whose order is null. A null-tolerant comparator such as
     * Comparator.nullsLast avoids that.
     */
    public static class CustomQuoteTokenBean implements Serializable {
        /**
         * customOrder : 0
         * orgId : 0
         * status : 0
         * tokenId : string
         * tokenName : string
         */

        private Integer customOrder;
        private String orgId;
        /**
         * An Integer code with no named constants here; what each number means is not defined in
         * this class.
         */
        private Integer status;
        private String tokenId;
        private String tokenName;
        /**
         * Null when unset, so reaching getDefi() or getGameFi() through it needs a null check on
         * this reference first.
         */
        private TwoLevelClassifyBean twoLevelClassify;
        /**
         * The field is named isHide, but its accessors are getHide and setHide, so JavaBeans
         * introspection reports the property as hide. Anything mapping by field name sees isHide
         * instead, and both spellings matter when renaming.
         */
        private Boolean isHide;

        public Integer getCustomOrder() {
            return customOrder;
        }

        /**
         * Returns the boxed flag, which is null when unset.
         */
        public Boolean getHide() {
            return isHide;
        }

        public String getOrgId() {
            return orgId;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTokenId() {
            return tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public TwoLevelClassifyBean getTwoLevelClassify() {
            return twoLevelClassify;
        }

        public void setCustomOrder(Integer customOrder) {
            this.customOrder = customOrder;
        }

        /**
         * Writes isHide without this., because the parameter name hide differs from the field
         * name.
         */
        public void setHide(Boolean hide) {
            isHide = hide;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setTwoLevelClassify(TwoLevelClassifyBean twoLevelClassify) {
            this.twoLevelClassify = twoLevelClassify;
        }

        /**
         * Groups pair records into two lists, defi and gameFi, typed with two nested classes whose
         * fields are identical. Neither class extends the other or shares an interface besides
         * Serializable. Code that treats both lists alike must handle each type separately or copy
         * between them.
         */
        public static class TwoLevelClassifyBean implements Serializable {
            private List<DefiBean> defi;
            private List<GameFiBean> gameFi;

            public List<DefiBean> getDefi() {
                return defi;
            }

            public List<GameFiBean> getGameFi() {
                return gameFi;
            }

            public void setDefi(List<DefiBean> defi) {
                this.defi = defi;
            }

            public void setGameFi(List<GameFiBean> gameFi) {
                this.gameFi = gameFi;
            }

            /**
             * Pair record used in the defi list. It has the same twenty-four fields as GameFiBean,
             * QuoteTokenSymbolsBean and SymbolBean, including its own nested LabelBean. Precisions
             * and minimums are Strings, so arithmetic needs parsing, for example new
             * BigDecimal(getMinTradeQuantity()). That call throws NumberFormatException on
             * non-numeric text and NullPointerException on null.
             */
            public static class DefiBean implements Serializable {
                /**
                 * allowMargin : false
                 * allowPlan : false
                 * basePrecision : string
                 * baseTokenId : string
                 * baseTokenName : string
                 * canTrade : false
                 * category : 0
                 * customOrder : 0
                 * digitMerge : string
                 * exchangeId : string
                 * indexRecommendOrder : 0
                 * isAggregate : false
                 * labelId : string
                 * minPricePrecision : string
                 * minTradeAmount : string
                 * minTradeQuantity : string
                 * orgId : 0
                 * quotePrecision : string
                 * quoteTokenId : string
                 * quoteTokenName : string
                 * showStatus : false
                 * symbolId : string
                 * symbolName : string
                 */

                private Boolean allowMargin;
                private Boolean allowPlan;
                /**
                 * Kept as text. This class defines no rule for turning a precision string into
                 * decimal places, so callers must apply their own when parsing.
                 */
                private String basePrecision;
                private String baseTokenId;
                private String baseTokenName;
                private Boolean canTrade;
                /**
                 * An Integer with no named constants; a null category cannot be unboxed into a
                 * switch on int without a check.
                 */
                private Integer category;
                private Integer customOrder;
                private String digitMerge;
                private String exchangeId;
                private Integer indexRecommendOrder;
                /**
                 * Same naming split as isHide: the field is isAggregate, while its accessors are
                 * getAggregate and setAggregate.
                 */
                private Boolean isAggregate;
                /**
                 * Typed with DefiBean's own nested LabelBean, which holds no data, so only whether
                 * an instance was assigned is observable.
                 */
                private LabelBean label;
                private String labelId;
                private String minPricePrecision;
                private String minTradeAmount;
                private String minTradeQuantity;
                /**
                 * A String here, unlike the Integer orgId on the root object.
                 */
                private String orgId;
                private String quotePrecision;
                private String quoteTokenId;
                private String quoteTokenName;
                private Boolean showStatus;
                private String symbolId;
                private String symbolName;

                /**
                 * Returns the boxed flag, or null when unset.
                 */
                public Boolean getAggregate() {
                    return isAggregate;
                }

                public Boolean getAllowMargin() {
                    return allowMargin;
                }

                public Boolean getAllowPlan() {
                    return allowPlan;
                }

                public String getBasePrecision() {
                    return basePrecision;
                }

                public String getBaseTokenId() {
                    return baseTokenId;
                }

                public String getBaseTokenName() {
                    return baseTokenName;
                }

                public Boolean getCanTrade() {
                    return canTrade;
                }

                public Integer getCategory() {
                    return category;
                }

                public Integer getCustomOrder() {
                    return customOrder;
                }

                public String getDigitMerge() {
                    return digitMerge;
                }

                public String getExchangeId() {
                    return exchangeId;
                }

                public Integer getIndexRecommendOrder() {
                    return indexRecommendOrder;
                }

                public LabelBean getLabel() {
                    return label;
                }

                public String getLabelId() {
                    return labelId;
                }

                public String getMinPricePrecision() {
                    return minPricePrecision;
                }

                public String getMinTradeAmount() {
                    return minTradeAmount;
                }

                public String getMinTradeQuantity() {
                    return minTradeQuantity;
                }

                public String getOrgId() {
                    return orgId;
                }

                public String getQuotePrecision() {
                    return quotePrecision;
                }

                public String getQuoteTokenId() {
                    return quoteTokenId;
                }

                public String getQuoteTokenName() {
                    return quoteTokenName;
                }

                public Boolean getShowStatus() {
                    return showStatus;
                }

                public String getSymbolId() {
                    return symbolId;
                }

                public String getSymbolName() {
                    return symbolName;
                }

                /**
                 * Assigns the field directly; passing null clears it.
                 */
                public void setAggregate(Boolean aggregate) {
                    isAggregate = aggregate;
                }

                public void setAllowMargin(Boolean allowMargin) {
                    this.allowMargin = allowMargin;
                }

                public void setAllowPlan(Boolean allowPlan) {
                    this.allowPlan = allowPlan;
                }

                public void setBasePrecision(String basePrecision) {
                    this.basePrecision = basePrecision;
                }

                public void setBaseTokenId(String baseTokenId) {
                    this.baseTokenId = baseTokenId;
                }

                public void setBaseTokenName(String baseTokenName) {
                    this.baseTokenName = baseTokenName;
                }

                public void setCanTrade(Boolean canTrade) {
                    this.canTrade = canTrade;
                }

                public void setCategory(Integer category) {
                    this.category = category;
                }

                public void setCustomOrder(Integer customOrder) {
                    this.customOrder = customOrder;
                }

                public void setDigitMerge(String digitMerge) {
                    this.digitMerge = digitMerge;
                }

                public void setExchangeId(String exchangeId) {
                    this.exchangeId = exchangeId;
                }

                public void setIndexRecommendOrder(Integer indexRecommendOrder) {
                    this.indexRecommendOrder = indexRecommendOrder;
                }

                public void setLabel(LabelBean label) {
                    this.label = label;
                }

                public void setLabelId(String labelId) {
                    this.labelId = labelId;
                }

                public void setMinPricePrecision(String minPricePrecision) {
                    this.minPricePrecision = minPricePrecision;
                }

                public void setMinTradeAmount(String minTradeAmount) {
                    this.minTradeAmount = minTradeAmount;
                }

                public void setMinTradeQuantity(String minTradeQuantity) {
                    this.minTradeQuantity = minTradeQuantity;
                }

                public void setOrgId(String orgId) {
                    this.orgId = orgId;
                }

                public void setQuotePrecision(String quotePrecision) {
                    this.quotePrecision = quotePrecision;
                }

                public void setQuoteTokenId(String quoteTokenId) {
                    this.quoteTokenId = quoteTokenId;
                }

                public void setQuoteTokenName(String quoteTokenName) {
                    this.quoteTokenName = quoteTokenName;
                }

                public void setShowStatus(Boolean showStatus) {
                    this.showStatus = showStatus;
                }

                public void setSymbolId(String symbolId) {
                    this.symbolId = symbolId;
                }

                public void setSymbolName(String symbolName) {
                    this.symbolName = symbolName;
                }

                /**
                 * Empty holder nested in DefiBean. It is a different class from the LabelBean
                 * types nested in GameFiBean, FuturesSymbolBean, QuoteTokenSymbolsBean and
                 * SymbolBean, so an instance of one cannot be assigned to another's label field.
                 */
                public static class LabelBean implements Serializable {
                }
            }

            /**
             * Pair record for the gameFi list, field for field the same as DefiBean. An edit to
             * one class does not carry over to the other, so the two must be changed together to
             * stay alike.
             */
            public static class GameFiBean implements Serializable {
                /**
                 * allowMargin : false
                 * allowPlan : false
                 * basePrecision : string
                 * baseTokenId : string
                 * baseTokenName : string
                 * canTrade : false
                 * category : 0
                 * customOrder : 0
                 * digitMerge : string
                 * exchangeId : string
                 * indexRecommendOrder : 0
                 * isAggregate : false
                 * labelId : string
                 * minPricePrecision : string
                 * minTradeAmount : string
                 * minTradeQuantity : string
                 * orgId : 0
                 * quotePrecision : string
                 * quoteTokenId : string
                 * quoteTokenName : string
                 * showStatus : false
                 * symbolId : string
                 * symbolName : string
                 */

                private Boolean allowMargin;
                private Boolean allowPlan;
                private String basePrecision;
                private String baseTokenId;
                private String baseTokenName;
                private Boolean canTrade;
                private Integer category;
                private Integer customOrder;
                private String digitMerge;
                private String exchangeId;
                private Integer indexRecommendOrder;
                private Boolean isAggregate;
                /**
                 * Typed with GameFiBean's own LabelBean, not DefiBean's, so labels cannot be moved
                 * between the two record types without creating a new instance.
                 */
                private LabelBean label;
                private String labelId;
                private String minPricePrecision;
                private String minTradeAmount;
                private String minTradeQuantity;
                private String orgId;
                private String quotePrecision;
                private String quoteTokenId;
                private String quoteTokenName;
                private Boolean showStatus;
                private String symbolId;
                private String symbolName;

                public Boolean getAggregate() {
                    return isAggregate;
                }

                public Boolean getAllowMargin() {
                    return allowMargin;
                }

                public Boolean getAllowPlan() {
                    return allowPlan;
                }

                public String getBasePrecision() {
                    return basePrecision;
                }

                public String getBaseTokenId() {
                    return baseTokenId;
                }

                public String getBaseTokenName() {
                    return baseTokenName;
                }

                public Boolean getCanTrade() {
                    return canTrade;
                }

                public Integer getCategory() {
                    return category;
                }

                public Integer getCustomOrder() {
                    return customOrder;
                }

                public String getDigitMerge() {
                    return digitMerge;
                }

                public String getExchangeId() {
                    return exchangeId;
                }

                public Integer getIndexRecommendOrder() {
                    return indexRecommendOrder;
                }

                public LabelBean getLabel() {
                    return label;
                }

                public String getLabelId() {
                    return labelId;
                }

                public String getMinPricePrecision() {
                    return minPricePrecision;
                }

                public String getMinTradeAmount() {
                    return minTradeAmount;
                }

                public String getMinTradeQuantity() {
                    return minTradeQuantity;
                }

                public String getOrgId() {
                    return orgId;
                }

                public String getQuotePrecision() {
                    return quotePrecision;
                }

                public String getQuoteTokenId() {
                    return quoteTokenId;
                }

                public String getQuoteTokenName() {
                    return quoteTokenName;
                }

                public Boolean getShowStatus() {
                    return showStatus;
                }

                public String getSymbolId() {
                    return symbolId;
                }

                public String getSymbolName() {
                    return symbolName;
                }

                public void setAggregate(Boolean aggregate) {
                    isAggregate = aggregate;
                }

                public void setAllowMargin(Boolean allowMargin) {
                    this.allowMargin = allowMargin;
                }

                public void setAllowPlan(Boolean allowPlan) {
                    this.allowPlan = allowPlan;
                }

                public void setBasePrecision(String basePrecision) {
                    this.basePrecision = basePrecision;
                }

                public void setBaseTokenId(String baseTokenId) {
                    this.baseTokenId = baseTokenId;
                }

                public void setBaseTokenName(String baseTokenName) {
                    this.baseTokenName = baseTokenName;
                }

                public void setCanTrade(Boolean canTrade) {
                    this.canTrade = canTrade;
                }

                public void setCategory(Integer category) {
                    this.category = category;
                }

                public void setCustomOrder(Integer customOrder) {
                    this.customOrder = customOrder;
                }

                public void setDigitMerge(String digitMerge) {
                    this.digitMerge = digitMerge;
                }

                public void setExchangeId(String exchangeId) {
                    this.exchangeId = exchangeId;
                }

                public void setIndexRecommendOrder(Integer indexRecommendOrder) {
                    this.indexRecommendOrder = indexRecommendOrder;
                }

                public void setLabel(LabelBean label) {
                    this.label = label;
                }

                public void setLabelId(String labelId) {
                    this.labelId = labelId;
                }

                public void setMinPricePrecision(String minPricePrecision) {
                    this.minPricePrecision = minPricePrecision;
                }

                public void setMinTradeAmount(String minTradeAmount) {
                    this.minTradeAmount = minTradeAmount;
                }

                public void setMinTradeQuantity(String minTradeQuantity) {
                    this.minTradeQuantity = minTradeQuantity;
                }

                public void setOrgId(String orgId) {
                    this.orgId = orgId;
                }

                public void setQuotePrecision(String quotePrecision) {
                    this.quotePrecision = quotePrecision;
                }

                public void setQuoteTokenId(String quoteTokenId) {
                    this.quoteTokenId = quoteTokenId;
                }

                public void setQuoteTokenName(String quoteTokenName) {
                    this.quoteTokenName = quoteTokenName;
                }

                public void setShowStatus(Boolean showStatus) {
                    this.showStatus = showStatus;
                }

                public void setSymbolId(String symbolId) {
                    this.symbolId = symbolId;
                }

                public void setSymbolName(String symbolName) {
                    this.symbolName = symbolName;
                }

                /**
                 * Empty, like its DefiBean counterpart, and distinct from it as a type.
                 */
                public static class LabelBean implements Serializable {
                }
            }
        }
    }

    /**
     * Pair record for the futures list. Compared with SymbolBean, it lacks allowMargin, allowPlan
     * and showStatus. It adds isReverse, a nested BaseTokenFuturesBean, and four underlying id and
     * name strings. Code written against the SymbolBean shape needs adapting for these differences
     * before reuse here.
     */
    public static class FuturesSymbolBean implements Serializable {
        /**
         * basePrecision : string
         * baseTokenId : string
         * baseTokenName : string
         * canTrade : false
         * category : 0
         * customOrder : 0
         * digitMerge : string
         * exchangeId : string
         * indexRecommendOrder : 0
         * isAggregate : false
         * isReverse : false
         * labelId : string
         * minPricePrecision : string
         * minTradeAmount : string
         * minTradeQuantity : string
         * orgId : 0
         * quotePrecision : string
         * quoteTokenId : string
         * quoteTokenName : string
         * symbolId : string
         * symbolName : string
         */

        private String basePrecision;
        /**
         * BaseTokenFuturesBean declares no fields, so this reference can only show presence.
         */
        private BaseTokenFuturesBean baseTokenFutures;
        private String baseTokenId;
        private String baseTokenName;
        private Boolean canTrade;
        private Integer category;
        private Integer customOrder;
        private String digitMerge;
        private String exchangeId;
        private Integer indexRecommendOrder;
        private Boolean isAggregate;
        /**
         * A boxed Boolean with the isX naming split: its accessors are getReverse and setReverse.
         * It is null when unset.
         */
        private Boolean isReverse;
        private LabelBean label;
        private String labelId;
        private String minPricePrecision;
        private String minTradeAmount;
        private String minTradeQuantity;
        private String orgId;
        private String quotePrecision;
        private String quoteTokenId;
        private String quoteTokenName;
        private String symbolId;
        private String symbolName;
        /**
         * The underlying fields pair an id with a display name at each of two levels. They are
         * stored independently, so an id and its name are not checked against each other or
         * against the futuresUnderlying list.
         */
        private String firstLevelUnderlyingId;
        private String firstLevelUnderlyingName;
        /**
         * The second-level pair may be null while the first-level pair is set, or the reverse;
         * nothing here enforces that both levels are present.
         */
        private String secondLevelUnderlyingId;
        private String secondLevelUnderlyingName;

        public Boolean getAggregate() {
            return isAggregate;
        }

        public String getBasePrecision() {
            return basePrecision;
        }

        public BaseTokenFuturesBean getBaseTokenFutures() {
            return baseTokenFutures;
        }

        public String getBaseTokenId() {
            return baseTokenId;
        }

        public String getBaseTokenName() {
            return baseTokenName;
        }

        public Boolean getCanTrade() {
            return canTrade;
        }

        public Integer getCategory() {
            return category;
        }

        public Integer getCustomOrder() {
            return customOrder;
        }

        public String getDigitMerge() {
            return digitMerge;
        }

        public String getExchangeId() {
            return exchangeId;
        }

        public String getFirstLevelUnderlyingId() {
            return firstLevelUnderlyingId;
        }

        public String getFirstLevelUnderlyingName() {
            return firstLevelUnderlyingName;
        }

        public Integer getIndexRecommendOrder() {
            return indexRecommendOrder;
        }

        public LabelBean getLabel() {
            return label;
        }

        public String getLabelId() {
            return labelId;
        }

        public String getMinPricePrecision() {
            return minPricePrecision;
        }

        public String getMinTradeAmount() {
            return minTradeAmount;
        }

        public String getMinTradeQuantity() {
            return minTradeQuantity;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getQuotePrecision() {
            return quotePrecision;
        }

        public String getQuoteTokenId() {
            return quoteTokenId;
        }

        public String getQuoteTokenName() {
            return quoteTokenName;
        }

        /**
         * Returns null when unset, so if (symbol.getReverse()) throws NullPointerException on such
         * a record.
         */
        public Boolean getReverse() {
            return isReverse;
        }

        public String getSecondLevelUnderlyingId() {
            return secondLevelUnderlyingId;
        }

        public String getSecondLevelUnderlyingName() {
            return secondLevelUnderlyingName;
        }

        public String getSymbolId() {
            return symbolId;
        }

        public String getSymbolName() {
            return symbolName;
        }

        public void setAggregate(Boolean aggregate) {
            isAggregate = aggregate;
        }

        public void setBasePrecision(String basePrecision) {
            this.basePrecision = basePrecision;
        }

        public void setBaseTokenFutures(BaseTokenFuturesBean baseTokenFutures) {
            this.baseTokenFutures = baseTokenFutures;
        }

        public void setBaseTokenId(String baseTokenId) {
            this.baseTokenId = baseTokenId;
        }

        public void setBaseTokenName(String baseTokenName) {
            this.baseTokenName = baseTokenName;
        }

        public void setCanTrade(Boolean canTrade) {
            this.canTrade = canTrade;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public void setCustomOrder(Integer customOrder) {
            this.customOrder = customOrder;
        }

        public void setDigitMerge(String digitMerge) {
            this.digitMerge = digitMerge;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setFirstLevelUnderlyingId(String firstLevelUnderlyingId) {
            this.firstLevelUnderlyingId = firstLevelUnderlyingId;
        }

        public void setFirstLevelUnderlyingName(String firstLevelUnderlyingName) {
            this.firstLevelUnderlyingName = firstLevelUnderlyingName;
        }

        public void setIndexRecommendOrder(Integer indexRecommendOrder) {
            this.indexRecommendOrder = indexRecommendOrder;
        }

        public void setLabel(LabelBean label) {
            this.label = label;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public void setMinPricePrecision(String minPricePrecision) {
            this.minPricePrecision = minPricePrecision;
        }

        public void setMinTradeAmount(String minTradeAmount) {
            this.minTradeAmount = minTradeAmount;
        }

        public void setMinTradeQuantity(String minTradeQuantity) {
            this.minTradeQuantity = minTradeQuantity;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setQuotePrecision(String quotePrecision) {
            this.quotePrecision = quotePrecision;
        }

        public void setQuoteTokenId(String quoteTokenId) {
            this.quoteTokenId = quoteTokenId;
        }

        public void setQuoteTokenName(String quoteTokenName) {
            this.quoteTokenName = quoteTokenName;
        }

        /**
         * Writes isReverse without this., because the parameter is named reverse.
         */
        public void setReverse(Boolean reverse) {
            isReverse = reverse;
        }

        public void setSecondLevelUnderlyingId(String secondLevelUnderlyingId) {
            this.secondLevelUnderlyingId = secondLevelUnderlyingId;
        }

        public void setSecondLevelUnderlyingName(String secondLevelUnderlyingName) {
            this.secondLevelUnderlyingName = secondLevelUnderlyingName;
        }

        public void setSymbolId(String symbolId) {
            this.symbolId = symbolId;
        }

        public void setSymbolName(String symbolName) {
            this.symbolName = symbolName;
        }

        /**
         * Empty holder; nesting RiskLimitsBean inside it only scopes that class name, and adds no
         * data to this type.
         */
        public static class BaseTokenFuturesBean implements Serializable {

            public static class RiskLimitsBean implements Serializable {
            }
        }

        /**
         * FuturesSymbolBean's own empty label type, not interchangeable with the other LabelBean
         * classes in this file.
         */
        public static class LabelBean implements Serializable {
        }
    }

    /**
     * Grouping node with id, name, parentId and tag strings, plus an untyped secondLevels list.
     * parentId links entries only by string value. Nothing here resolves it to another node,
     * checks that the parent exists, or detects cycles.
     */
    public static class FuturesUnderlyingBean implements Serializable {
        /**
         * id : string
         * name : string
         * parentId : string
         * tag : string
         */

        private String id;
        private String name;
        private String parentId;
        /**
         * Another List<?>, so elements read as Object; any nested nodes in it are not typed as
         * FuturesUnderlyingBean by this class.
         */
        private List<?> secondLevels;
        /**
         * Free text with no allowed values defined here; null when unset.
         */
        private String tag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public List<?> getSecondLevels() {
            return secondLevels;
        }

        public String getTag() {
            return tag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setSecondLevels(List<?> secondLevels) {
            this.secondLevels = secondLevels;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Key/value entry with an Integer key and a String value. A null key means unset, and unboxing
     * it into an int throws NullPointerException.
     */
    public static class KycCardTypeBean implements Serializable {
        /**
         * key : 0
         * value : string
         */

        private Integer key;
        /**
         * Returned exactly as stored; no lookup or translation happens here.
         */
        private String value;

        public Integer getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(Integer key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Entry of the kycLevel list. Its field names carry trailing underscores and memoized
     * prefixes, and the accessors repeat those exact spellings, such as getLevelId_ and
     * getMemoizedSize. Any mapping by name therefore depends on keeping them character for
     * character. The values are plain stored data; this class computes and caches nothing.
     */
    public static class KycLevelBean implements Serializable {
        /**
         * displayLevel_ : string
         * levelId_ : 0
         * levelName_ : string
         * memo_ : string
         * memoizedHashCode : 0
         * memoizedIsInitialized : 0
         * memoizedSize : 0
         * precondition_ : string
         */

        private String displayLevel_;
        /**
         * An Integer with the trailing underscore kept; JavaBeans introspection reports the
         * property as levelId_.
         */
        private Integer levelId_;
        private String levelName_;
        private String memo_;
        /**
         * A stored Integer, not the result of hashCode(). This class does not override hashCode,
         * so the value has no effect on how the bean hashes.
         */
        private Integer memoizedHashCode;
        private Integer memoizedIsInitialized;
        private Integer memoizedSize;
        private String precondition_;
        /**
         * Null until set; its type nests two further holders that declare no members.
         */
        private UnknownFieldsBean unknownFields;

        public String getDisplayLevel_() {
            return displayLevel_;
        }

        public Integer getLevelId_() {
            return levelId_;
        }

        public String getLevelName_() {
            return levelName_;
        }

        public String getMemo_() {
            return memo_;
        }

        public Integer getMemoizedHashCode() {
            return memoizedHashCode;
        }

        public Integer getMemoizedIsInitialized() {
            return memoizedIsInitialized;
        }

        public Integer getMemoizedSize() {
            return memoizedSize;
        }

        public String getPrecondition_() {
            return precondition_;
        }

        public UnknownFieldsBean getUnknownFields() {
            return unknownFields;
        }

        public void setDisplayLevel_(String displayLevel_) {
            this.displayLevel_ = displayLevel_;
        }

        public void setLevelId_(Integer levelId_) {
            this.levelId_ = levelId_;
        }

        public void setLevelName_(String levelName_) {
            this.levelName_ = levelName_;
        }

        public void setMemo_(String memo_) {
            this.memo_ = memo_;
        }

        public void setMemoizedHashCode(Integer memoizedHashCode) {
            this.memoizedHashCode = memoizedHashCode;
        }

        public void setMemoizedIsInitialized(Integer memoizedIsInitialized) {
            this.memoizedIsInitialized = memoizedIsInitialized;
        }

        public void setMemoizedSize(Integer memoizedSize) {
            this.memoizedSize = memoizedSize;
        }

        public void setPrecondition_(String precondition_) {
            this.precondition_ = precondition_;
        }

        public void setUnknownFields(UnknownFieldsBean unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Holds fields and fieldsDescending, both of types that declare no members, so an instance
         * records only whether each was assigned.
         */
        public static class UnknownFieldsBean implements Serializable {

            private FieldsBean fields;
            private FieldsDescendingBean fieldsDescending;

            public FieldsBean getFields() {
                return fields;
            }

            public FieldsDescendingBean getFieldsDescending() {
                return fieldsDescending;
            }

            public void setFields(FieldsBean fields) {
                this.fields = fields;
            }

            public void setFieldsDescending(FieldsDescendingBean fieldsDescending) {
                this.fieldsDescending = fieldsDescending;
            }

            public static class FieldsBean implements Serializable {
            }

            public static class FieldsDescendingBean implements Serializable {
            }
        }
    }

    /**
     * Entry of marginQuoteToken: order, org, status and token identity, plus an untyped
     * quoteTokenSymbols list. In QuoteTokenBean, quoteTokenSymbols is typed as a list of
     * QuoteTokenSymbolsBean, but here it is List<?>. The same name therefore yields different
     * element types depending on the holder.
     */
    public static class MarginQuoteTokenBean implements Serializable {
        /**
         * customOrder : 0
         * orgId : string
         * quoteTokenSymbols : [null]
         * status : 0
         * tokenId : string
         * tokenName : string
         */

        private Integer customOrder;
        private String orgId;
        /**
         * Elements read as Object, so turning them into pair records needs a cast or a conversion
         * by the caller.
         */
        private List<?> quoteTokenSymbols;
        private Integer status;
        private String tokenId;
        private String tokenName;

        public Integer getCustomOrder() {
            return customOrder;
        }

        public String getOrgId() {
            return orgId;
        }

        public List<?> getQuoteTokenSymbols() {
            return quoteTokenSymbols;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTokenId() {
            return tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public void setCustomOrder(Integer customOrder) {
            this.customOrder = customOrder;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setQuoteTokenSymbols(List<?> quoteTokenSymbols) {
            this.quoteTokenSymbols = quoteTokenSymbols;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }
    }

    /**
     * Like FuturesUnderlyingBean, but with only id, name and an untyped secondLevels list. It has
     * no parentId or tag, so option groupings cannot be linked upward from this data alone.
     */
    public static class OptionUnderlyingBean implements Serializable {
        /**
         * id : string
         * name : string
         */

        private String id;
        private String name;
        private List<?> secondLevels;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<?> getSecondLevels() {
            return secondLevels;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSecondLevels(List<?> secondLevels) {
            this.secondLevels = secondLevels;
        }

    }

    /**
     * Entry of otc_token: quote bounds and ranges held as text, plus an Integer scale. None of
     * these are parsed or cross-checked here. minQuote may exceed maxQuote, or a range may be
     * non-numeric, without any error until a caller parses the values.
     */
    public static class OtcTokenBean implements Serializable {
        /**
         * downRange : string
         * maxQuote : string
         * minQuote : string
         * orgId : string
         * scale : 0
         * tokenId : string
         * tokenName : string
         * upRange : string
         */

        private String downRange;
        /**
         * Both quote bounds are Strings; comparing them as text is not numeric ordering, because
         * "9" sorts after "10" under String.compareTo. Parse them first.
         */
        private String maxQuote;
        private String minQuote;
        private String orgId;
        /**
         * An Integer with no bound check; null when unset. BigDecimal.setScale takes an int, so
         * passing a null here through unboxing throws NullPointerException.
         */
        private Integer scale;
        private String tokenId;
        private String tokenName;
        /**
         * Text like downRange; the sign and units are not defined in this class.
         */
        private String upRange;

        public String getDownRange() {
            return downRange;
        }

        public String getMaxQuote() {
            return maxQuote;
        }

        public String getMinQuote() {
            return minQuote;
        }

        public String getOrgId() {
            return orgId;
        }

        public Integer getScale() {
            return scale;
        }

        public String getTokenId() {
            return tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getUpRange() {
            return upRange;
        }

        public void setDownRange(String downRange) {
            this.downRange = downRange;
        }

        public void setMaxQuote(String maxQuote) {
            this.maxQuote = maxQuote;
        }

        public void setMinQuote(String minQuote) {
            this.minQuote = minQuote;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setScale(Integer scale) {
            this.scale = scale;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setUpRange(String upRange) {
            this.upRange = upRange;
        }
    }

    /**
     * Entry of quoteToken: token identity, icon, order, and two pair lists. quoteTokenSymbols is
     * typed with the nested QuoteTokenSymbolsBean, while baseTokenSymbols is List<?>, so reading
     * pairs from the second needs casts.
     */
    public static class QuoteTokenBean implements Serializable {
        /**
         * baseTokenSymbols : [null]
         * customOrder : 0
         * iconUrl : string
         * orgId : 0
         * tokenId : string
         * tokenName : string
         */

        private List<?> baseTokenSymbols;
        private Integer customOrder;
        /**
         * Stored as given and not checked to be a well-formed address.
         */
        private String iconUrl;
        private String orgId;
        /**
         * Typed with this class's own nested pair record, distinct from SymbolBean and the other
         * pair types.
         */
        private List<QuoteTokenSymbolsBean> quoteTokenSymbols;
        private String tokenId;
        private String tokenName;

        public List<?> getBaseTokenSymbols() {
            return baseTokenSymbols;
        }

        public Integer getCustomOrder() {
            return customOrder;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getOrgId() {
            return orgId;
        }

        public List<QuoteTokenSymbolsBean> getQuoteTokenSymbols() {
            return quoteTokenSymbols;
        }

        public String getTokenId() {
            return tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public void setBaseTokenSymbols(List<?> baseTokenSymbols) {
            this.baseTokenSymbols = baseTokenSymbols;
        }

        public void setCustomOrder(Integer customOrder) {
            this.customOrder = customOrder;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setQuoteTokenSymbols(List<QuoteTokenSymbolsBean> quoteTokenSymbols) {
            this.quoteTokenSymbols = quoteTokenSymbols;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        /**
         * Pair record nested in QuoteTokenBean, with the same fields as SymbolBean, including its
         * own LabelBean type. It is not SymbolBean, so a pair from here and one from the symbol
         * list cannot share a List<SymbolBean> without copying.
         */
        public static class QuoteTokenSymbolsBean implements Serializable {
            /**
             * allowMargin : false
             * allowPlan : false
             * basePrecision : string
             * baseTokenId : string
             * baseTokenName : string
             * canTrade : false
             * category : 0
             * customOrder : 0
             * digitMerge : string
             * exchangeId : string
             * indexRecommendOrder : 0
             * isAggregate : false
             * labelId : string
             * minPricePrecision : string
             * minTradeAmount : string
             * minTradeQuantity : string
             * orgId : 0
             * quotePrecision : string
             * quoteTokenId : string
             * quoteTokenName : string
             * showStatus : false
             * symbolId : string
             * symbolName : string
             */

            private Boolean allowMargin;
            private Boolean allowPlan;
            private String basePrecision;
            private String baseTokenId;
            private String baseTokenName;
            private Boolean canTrade;
            private Integer category;
            private Integer customOrder;
            private String digitMerge;
            private String exchangeId;
            private Integer indexRecommendOrder;
            /**
             * Field isAggregate behind accessors getAggregate and setAggregate, as in the other
             * pair records.
             */
            private Boolean isAggregate;
            private LabelBean label;
            private String labelId;
            private String minPricePrecision;
            private String minTradeAmount;
            private String minTradeQuantity;
            private String orgId;
            private String quotePrecision;
            private String quoteTokenId;
            private String quoteTokenName;
            private Boolean showStatus;
            private String symbolId;
            private String symbolName;

            public Boolean getAggregate() {
                return isAggregate;
            }

            public Boolean getAllowMargin() {
                return allowMargin;
            }

            public Boolean getAllowPlan() {
                return allowPlan;
            }

            public String getBasePrecision() {
                return basePrecision;
            }

            public String getBaseTokenId() {
                return baseTokenId;
            }

            public String getBaseTokenName() {
                return baseTokenName;
            }

            public Boolean getCanTrade() {
                return canTrade;
            }

            public Integer getCategory() {
                return category;
            }

            public Integer getCustomOrder() {
                return customOrder;
            }

            public String getDigitMerge() {
                return digitMerge;
            }

            public String getExchangeId() {
                return exchangeId;
            }

            public Integer getIndexRecommendOrder() {
                return indexRecommendOrder;
            }

            public LabelBean getLabel() {
                return label;
            }

            public String getLabelId() {
                return labelId;
            }

            public String getMinPricePrecision() {
                return minPricePrecision;
            }

            public String getMinTradeAmount() {
                return minTradeAmount;
            }

            public String getMinTradeQuantity() {
                return minTradeQuantity;
            }

            public String getOrgId() {
                return orgId;
            }

            public String getQuotePrecision() {
                return quotePrecision;
            }

            public String getQuoteTokenId() {
                return quoteTokenId;
            }

            public String getQuoteTokenName() {
                return quoteTokenName;
            }

            public Boolean getShowStatus() {
                return showStatus;
            }

            public String getSymbolId() {
                return symbolId;
            }

            public String getSymbolName() {
                return symbolName;
            }

            public void setAggregate(Boolean aggregate) {
                isAggregate = aggregate;
            }

            public void setAllowMargin(Boolean allowMargin) {
                this.allowMargin = allowMargin;
            }

            public void setAllowPlan(Boolean allowPlan) {
                this.allowPlan = allowPlan;
            }

            public void setBasePrecision(String basePrecision) {
                this.basePrecision = basePrecision;
            }

            public void setBaseTokenId(String baseTokenId) {
                this.baseTokenId = baseTokenId;
            }

            public void setBaseTokenName(String baseTokenName) {
                this.baseTokenName = baseTokenName;
            }

            public void setCanTrade(Boolean canTrade) {
                this.canTrade = canTrade;
            }

            public void setCategory(Integer category) {
                this.category = category;
            }

            public void setCustomOrder(Integer customOrder) {
                this.customOrder = customOrder;
            }

            public void setDigitMerge(String digitMerge) {
                this.digitMerge = digitMerge;
            }

            public void setExchangeId(String exchangeId) {
                this.exchangeId = exchangeId;
            }

            public void setIndexRecommendOrder(Integer indexRecommendOrder) {
                this.indexRecommendOrder = indexRecommendOrder;
            }

            public void setLabel(LabelBean label) {
                this.label = label;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }

            public void setMinPricePrecision(String minPricePrecision) {
                this.minPricePrecision = minPricePrecision;
            }

            public void setMinTradeAmount(String minTradeAmount) {
                this.minTradeAmount = minTradeAmount;
            }

            public void setMinTradeQuantity(String minTradeQuantity) {
                this.minTradeQuantity = minTradeQuantity;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setQuotePrecision(String quotePrecision) {
                this.quotePrecision = quotePrecision;
            }

            public void setQuoteTokenId(String quoteTokenId) {
                this.quoteTokenId = quoteTokenId;
            }

            public void setQuoteTokenName(String quoteTokenName) {
                this.quoteTokenName = quoteTokenName;
            }

            public void setShowStatus(Boolean showStatus) {
                this.showStatus = showStatus;
            }

            public void setSymbolId(String symbolId) {
                this.symbolId = symbolId;
            }

            public void setSymbolName(String symbolName) {
                this.symbolName = symbolName;
            }

            /**
             * Empty label type scoped to QuoteTokenSymbolsBean.
             */
            public static class LabelBean implements Serializable {
            }
        }
    }

    /**
     * Pair record for recommendSymbols. Its fields match SymbolBean except that it has no label
     * field, only labelId, so code calling getLabel() on a SymbolBean has no counterpart here.
     */
    public static class RecommendSymbolsBean implements Serializable {
        /**
         * allowMargin : false
         * allowPlan : false
         * basePrecision : string
         * baseTokenId : string
         * baseTokenName : string
         * canTrade : false
         * category : 0
         * customOrder : 0
         * digitMerge : string
         * exchangeId : string
         * indexRecommendOrder : 0
         * isAggregate : false
         * labelId : string
         * minPricePrecision : string
         * minTradeAmount : string
         * minTradeQuantity : string
         * orgId : 0
         * quotePrecision : string
         * quoteTokenId : string
         * quoteTokenName : string
         * showStatus : false
         * symbolId : string
         * symbolName : string
         */

        private Boolean allowMargin;
        private Boolean allowPlan;
        private String basePrecision;
        private String baseTokenId;
        private String baseTokenName;
        private Boolean canTrade;
        private Integer category;
        private Integer customOrder;
        private String digitMerge;
        private String exchangeId;
        /**
         * An Integer order value. This class applies no sort, so recommendSymbols keeps the order
         * it was given in. Sorting by this value must handle null, which would otherwise cause a
         * NullPointerException when unboxed.
         */
        private Integer indexRecommendOrder;
        private Boolean isAggregate;
        /**
         * The only label information in this type, kept as a String with no link to any label
         * holder.
         */
        private String labelId;
        private String minPricePrecision;
        private String minTradeAmount;
        private String minTradeQuantity;
        private String orgId;
        private String quotePrecision;
        private String quoteTokenId;
        private String quoteTokenName;
        private Boolean showStatus;
        private String symbolId;
        private String symbolName;

        public Boolean getAggregate() {
            return isAggregate;
        }

        public Boolean getAllowMargin() {
            return allowMargin;
        }

        public Boolean getAllowPlan() {
            return allowPlan;
        }

        public String getBasePrecision() {
            return basePrecision;
        }

        public String getBaseTokenId() {
            return baseTokenId;
        }

        public String getBaseTokenName() {
            return baseTokenName;
        }

        public Boolean getCanTrade() {
            return canTrade;
        }

        public Integer getCategory() {
            return category;
        }

        public Integer getCustomOrder() {
            return customOrder;
        }

        public String getDigitMerge() {
            return digitMerge;
        }

        public String getExchangeId() {
            return exchangeId;
        }

        public Integer getIndexRecommendOrder() {
            return indexRecommendOrder;
        }

        public String getLabelId() {
            return labelId;
        }

        public String getMinPricePrecision() {
            return minPricePrecision;
        }

        public String getMinTradeAmount() {
            return minTradeAmount;
        }

        public String getMinTradeQuantity() {
            return minTradeQuantity;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getQuotePrecision() {
            return quotePrecision;
        }

        public String getQuoteTokenId() {
            return quoteTokenId;
        }

        public String getQuoteTokenName() {
            return quoteTokenName;
        }

        public Boolean getShowStatus() {
            return showStatus;
        }

        public String getSymbolId() {
            return symbolId;
        }

        public String getSymbolName() {
            return symbolName;
        }

        public void setAggregate(Boolean aggregate) {
            isAggregate = aggregate;
        }

        public void setAllowMargin(Boolean allowMargin) {
            this.allowMargin = allowMargin;
        }

        public void setAllowPlan(Boolean allowPlan) {
            this.allowPlan = allowPlan;
        }

        public void setBasePrecision(String basePrecision) {
            this.basePrecision = basePrecision;
        }

        public void setBaseTokenId(String baseTokenId) {
            this.baseTokenId = baseTokenId;
        }

        public void setBaseTokenName(String baseTokenName) {
            this.baseTokenName = baseTokenName;
        }

        public void setCanTrade(Boolean canTrade) {
            this.canTrade = canTrade;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public void setCustomOrder(Integer customOrder) {
            this.customOrder = customOrder;
        }

        public void setDigitMerge(String digitMerge) {
            this.digitMerge = digitMerge;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setIndexRecommendOrder(Integer indexRecommendOrder) {
            this.indexRecommendOrder = indexRecommendOrder;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public void setMinPricePrecision(String minPricePrecision) {
            this.minPricePrecision = minPricePrecision;
        }

        public void setMinTradeAmount(String minTradeAmount) {
            this.minTradeAmount = minTradeAmount;
        }

        public void setMinTradeQuantity(String minTradeQuantity) {
            this.minTradeQuantity = minTradeQuantity;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setQuotePrecision(String quotePrecision) {
            this.quotePrecision = quotePrecision;
        }

        public void setQuoteTokenId(String quoteTokenId) {
            this.quoteTokenId = quoteTokenId;
        }

        public void setQuoteTokenName(String quoteTokenName) {
            this.quoteTokenName = quoteTokenName;
        }

        public void setShowStatus(Boolean showStatus) {
            this.showStatus = showStatus;
        }

        public void setSymbolId(String symbolId) {
            this.symbolId = symbolId;
        }

        public void setSymbolName(String symbolName) {
            this.symbolName = symbolName;
        }
    }

    /**
     * Language option with five text fields: icon, lang, prefix, suffix and text. Nothing here
     * combines or validates them, and each getter returns its own value or null.
     */
    public static class SupportLanguagesBean implements Serializable {
        /**
         * icon : string
         * lang : string
         * prefix : string
         * suffix : string
         * text : string
         */

        private String icon;
        /**
         * A plain String; no locale parsing or case normalisation is applied, so comparisons must
         * be done by the caller.
         */
        private String lang;
        private String prefix;
        private String suffix;
        private String text;

        public String getIcon() {
            return icon;
        }

        public String getLang() {
            return lang;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getText() {
            return text;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Pair record for the top-level symbol list, with the full field set, including a nested
     * LabelBean. Flags such as canTrade are boxed, so symbols.removeIf(s -> !s.getCanTrade())
     * throws NullPointerException on any entry whose canTrade is null.
     */
    public static class SymbolBean implements Serializable {
        /**
         * allowMargin : false
         * allowPlan : false
         * basePrecision : string
         * baseTokenId : string
         * baseTokenName : string
         * canTrade : false
         * category : 0
         * customOrder : 0
         * digitMerge : string
         * exchangeId : string
         * indexRecommendOrder : 0
         * isAggregate : false
         * labelId : string
         * minPricePrecision : string
         * minTradeAmount : string
         * minTradeQuantity : string
         * orgId : 0
         * quotePrecision : string
         * quoteTokenId : string
         * quoteTokenName : string
         * showStatus : false
         * symbolId : string
         * symbolName : string
         */

        private Boolean allowMargin;
        private Boolean allowPlan;
        private String basePrecision;
        private String baseTokenId;
        private String baseTokenName;
        private Boolean canTrade;
        private Integer category;
        private Integer customOrder;
        private String digitMerge;
        private String exchangeId;
        private Integer indexRecommendOrder;
        private Boolean isAggregate;
        /**
         * Typed with SymbolBean's own empty LabelBean; only presence can be observed.
         */
        private LabelBean label;
        private String labelId;
        private String minPricePrecision;
        private String minTradeAmount;
        private String minTradeQuantity;
        private String orgId;
        private String quotePrecision;
        private String quoteTokenId;
        private String quoteTokenName;
        private Boolean showStatus;
        private String symbolId;
        private String symbolName;

        /**
         * Returns the boxed isAggregate value, or null when unset.
         */
        public Boolean getAggregate() {
            return isAggregate;
        }

        public Boolean getAllowMargin() {
            return allowMargin;
        }

        public Boolean getAllowPlan() {
            return allowPlan;
        }

        public String getBasePrecision() {
            return basePrecision;
        }

        public String getBaseTokenId() {
            return baseTokenId;
        }

        public String getBaseTokenName() {
            return baseTokenName;
        }

        public Boolean getCanTrade() {
            return canTrade;
        }

        public Integer getCategory() {
            return category;
        }

        public Integer getCustomOrder() {
            return customOrder;
        }

        public String getDigitMerge() {
            return digitMerge;
        }

        public String getExchangeId() {
            return exchangeId;
        }

        public Integer getIndexRecommendOrder() {
            return indexRecommendOrder;
        }

        public LabelBean getLabel() {
            return label;
        }

        public String getLabelId() {
            return labelId;
        }

        public String getMinPricePrecision() {
            return minPricePrecision;
        }

        public String getMinTradeAmount() {
            return minTradeAmount;
        }

        public String getMinTradeQuantity() {
            return minTradeQuantity;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getQuotePrecision() {
            return quotePrecision;
        }

        public String getQuoteTokenId() {
            return quoteTokenId;
        }

        public String getQuoteTokenName() {
            return quoteTokenName;
        }

        public Boolean getShowStatus() {
            return showStatus;
        }

        public String getSymbolId() {
            return symbolId;
        }

        public String getSymbolName() {
            return symbolName;
        }

        public void setAggregate(Boolean aggregate) {
            isAggregate = aggregate;
        }

        public void setAllowMargin(Boolean allowMargin) {
            this.allowMargin = allowMargin;
        }

        public void setAllowPlan(Boolean allowPlan) {
            this.allowPlan = allowPlan;
        }

        public void setBasePrecision(String basePrecision) {
            this.basePrecision = basePrecision;
        }

        public void setBaseTokenId(String baseTokenId) {
            this.baseTokenId = baseTokenId;
        }

        public void setBaseTokenName(String baseTokenName) {
            this.baseTokenName = baseTokenName;
        }

        public void setCanTrade(Boolean canTrade) {
            this.canTrade = canTrade;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public void setCustomOrder(Integer customOrder) {
            this.customOrder = customOrder;
        }

        public void setDigitMerge(String digitMerge) {
            this.digitMerge = digitMerge;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setIndexRecommendOrder(Integer indexRecommendOrder) {
            this.indexRecommendOrder = indexRecommendOrder;
        }

        public void setLabel(LabelBean label) {
            this.label = label;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public void setMinPricePrecision(String minPricePrecision) {
            this.minPricePrecision = minPricePrecision;
        }

        public void setMinTradeAmount(String minTradeAmount) {
            this.minTradeAmount = minTradeAmount;
        }

        public void setMinTradeQuantity(String minTradeQuantity) {
            this.minTradeQuantity = minTradeQuantity;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setQuotePrecision(String quotePrecision) {
            this.quotePrecision = quotePrecision;
        }

        public void setQuoteTokenId(String quoteTokenId) {
            this.quoteTokenId = quoteTokenId;
        }

        public void setQuoteTokenName(String quoteTokenName) {
            this.quoteTokenName = quoteTokenName;
        }

        public void setShowStatus(Boolean showStatus) {
            this.showStatus = showStatus;
        }

        public void setSymbolId(String symbolId) {
            this.symbolId = symbolId;
        }

        public void setSymbolName(String symbolName) {
            this.symbolName = symbolName;
        }

        /**
         * Empty label type scoped to SymbolBean, distinct from the other LabelBean classes.
         */
        public static class LabelBean implements Serializable {
        }
    }

    /**
     * Token entry with fields for deposit and withdraw permission, chain names, a high-risk flag,
     * a KYC quantity, and the BaseTokenSymbolsBean pairs it lists. Two getters sit between the
     * first two fields and the rest, but in Java the order of declarations does not change
     * behaviour.
     */
    public static class TokenBean implements Serializable {
        /**
         * allowDeposit : false
         * allowWithdraw : false
         * baseTokenSymbols : [{"allowMargin":false,"allowPlan":false,"basePrecision":"string","baseTokenId":"string","baseTokenName":"string","canTrade":false,"category":0,"customOrder":0,"digitMerge":"string","exchangeId":"string","indexRecommendOrder":0,"isAggregate":false,"labelId":"string","minPricePrecision":"string","minTradeAmount":"string","minTradeQuantity":"string","orgId":"0","quotePrecision":"string","quoteTokenId":"string","quoteTokenName":"string","showStatus":false,"symbolId":"string","symbolName":"string"}]
         * chainTypes : []
         * customOrder : 0
         * displayChainName : string
         * iconUrl : string
         * isEOS : false
         * isHighRiskToken : false
         * minDepositQuantity : string
         * needAddressTag : false
         * needKycQuantity : string
         * orgId : 0
         * tokenFullName : string
         * tokenId : string
         * tokenName : string
         * tokenType : string
         */

        private boolean allowDeposit;
        /**
         * These two are primitive boolean, unlike the Boolean flags elsewhere in the nested types.
         * They start false and cannot hold null, so a missing value reads as false.
         */
        private boolean allowWithdraw;

        /**
         * Returns a Boolean by autoboxing the primitive, so the result is never null even though
         * the declared type allows it.
         */
        public Boolean getAllowDeposit() {
            return allowDeposit;
        }

        public Boolean getAllowWithdraw() {
            return allowWithdraw;
        }

        /**
         * Typed with the nested BaseTokenSymbolsBean; null until set, like the other lists.
         */
        private List<BaseTokenSymbolsBean> baseTokenSymbols;
        /**
         * An untyped List<?>, so chain entries read as Object and need a cast by the caller.
         */
        private List<?> chainTypes;
        private Integer customOrder;
        private String displayChainName;
        private String iconUrl;
        /**
         * The field isEOS pairs with accessors getEOS and setEOS. JavaBeans introspection keeps
         * the property name as EOS, because the name after get starts with two capital letters.
         */
        private Boolean isEOS;
        /**
         * The field isHighRiskToken is reached through getHighRiskToken and setHighRiskToken, so
         * introspection reports the property as highRiskToken.
         */
        private Boolean isHighRiskToken;
        private String minDepositQuantity;
        private Boolean needAddressTag;
        /**
         * A quantity kept as text, so comparing it with an amount requires parsing, for example
         * with BigDecimal, and handling null.
         */
        private String needKycQuantity;
        private String orgId;
        private String tokenFullName;
        private String tokenId;
        private String tokenName;
        private String tokenType;

        public List<BaseTokenSymbolsBean> getBaseTokenSymbols() {
            return baseTokenSymbols;
        }

        public List<?> getChainTypes() {
            return chainTypes;
        }

        public Integer getCustomOrder() {
            return customOrder;
        }

        public String getDisplayChainName() {
            return displayChainName;
        }

        public Boolean getEOS() {
            return isEOS;
        }

        public Boolean getHighRiskToken() {
            return isHighRiskToken;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public Boolean getNeedAddressTag() {
            return needAddressTag;
        }

        public String getNeedKycQuantity() {
            return needKycQuantity;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getTokenFullName() {
            return tokenFullName;
        }

        public String getTokenId() {
            return tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getTokenType() {
            return tokenType;
        }

        /**
         * Takes a Boolean and unboxes it into the primitive field, so the argument must be
         * non-null; setAllowDeposit(null) throws NullPointerException.
         */
        public void setAllowDeposit(Boolean allowDeposit) {
            this.allowDeposit = allowDeposit;
        }

        /**
         * Same unboxing rule as setAllowDeposit: a null argument throws NullPointerException.
         */
        public void setAllowWithdraw(Boolean allowWithdraw) {
            this.allowWithdraw = allowWithdraw;
        }

        public void setBaseTokenSymbols(List<BaseTokenSymbolsBean> baseTokenSymbols) {
            this.baseTokenSymbols = baseTokenSymbols;
        }

        public void setChainTypes(List<?> chainTypes) {
            this.chainTypes = chainTypes;
        }

        public void setCustomOrder(Integer customOrder) {
            this.customOrder = customOrder;
        }

        public void setDisplayChainName(String displayChainName) {
            this.displayChainName = displayChainName;
        }

        public void setEOS(Boolean EOS) {
            isEOS = EOS;
        }

        public void setHighRiskToken(Boolean highRiskToken) {
            isHighRiskToken = highRiskToken;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setNeedAddressTag(Boolean needAddressTag) {
            this.needAddressTag = needAddressTag;
        }

        public void setNeedKycQuantity(String needKycQuantity) {
            this.needKycQuantity = needKycQuantity;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setTokenFullName(String tokenFullName) {
            this.tokenFullName = tokenFullName;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setTokenType(String tokenType) {
            this.tokenType = tokenType;
        }

        /**
         * Pair record nested in TokenBean. Like RecommendSymbolsBean, it has labelId but no label
         * field, and it is a separate class from every other pair type here.
         */
        public static class BaseTokenSymbolsBean implements Serializable {
            /**
             * allowMargin : false
             * allowPlan : false
             * basePrecision : string
             * baseTokenId : string
             * baseTokenName : string
             * canTrade : false
             * category : 0
             * customOrder : 0
             * digitMerge : string
             * exchangeId : string
             * indexRecommendOrder : 0
             * isAggregate : false
             * labelId : string
             * minPricePrecision : string
             * minTradeAmount : string
             * minTradeQuantity : string
             * orgId : 0
             * quotePrecision : string
             * quoteTokenId : string
             * quoteTokenName : string
             * showStatus : false
             * symbolId : string
             * symbolName : string
             */

            private Boolean allowMargin;
            private Boolean allowPlan;
            private String basePrecision;
            private String baseTokenId;
            private String baseTokenName;
            private Boolean canTrade;
            private Integer category;
            private Integer customOrder;
            private String digitMerge;
            private String exchangeId;
            private Integer indexRecommendOrder;
            /**
             * Accessed through getAggregate and setAggregate, and null when unset, as in the other
             * pair records.
             */
            private Boolean isAggregate;
            private String labelId;
            private String minPricePrecision;
            private String minTradeAmount;
            private String minTradeQuantity;
            private String orgId;
            private String quotePrecision;
            private String quoteTokenId;
            private String quoteTokenName;
            private Boolean showStatus;
            private String symbolId;
            private String symbolName;

            public Boolean getAggregate() {
                return isAggregate;
            }

            public Boolean getAllowMargin() {
                return allowMargin;
            }

            public Boolean getAllowPlan() {
                return allowPlan;
            }

            public String getBasePrecision() {
                return basePrecision;
            }

            public String getBaseTokenId() {
                return baseTokenId;
            }

            public String getBaseTokenName() {
                return baseTokenName;
            }

            public Boolean getCanTrade() {
                return canTrade;
            }

            public Integer getCategory() {
                return category;
            }

            public Integer getCustomOrder() {
                return customOrder;
            }

            public String getDigitMerge() {
                return digitMerge;
            }

            public String getExchangeId() {
                return exchangeId;
            }

            public Integer getIndexRecommendOrder() {
                return indexRecommendOrder;
            }

            public String getLabelId() {
                return labelId;
            }

            public String getMinPricePrecision() {
                return minPricePrecision;
            }

            public String getMinTradeAmount() {
                return minTradeAmount;
            }

            public String getMinTradeQuantity() {
                return minTradeQuantity;
            }

            public String getOrgId() {
                return orgId;
            }

            public String getQuotePrecision() {
                return quotePrecision;
            }

            public String getQuoteTokenId() {
                return quoteTokenId;
            }

            public String getQuoteTokenName() {
                return quoteTokenName;
            }

            public Boolean getShowStatus() {
                return showStatus;
            }

            public String getSymbolId() {
                return symbolId;
            }

            public String getSymbolName() {
                return symbolName;
            }

            public void setAggregate(Boolean aggregate) {
                isAggregate = aggregate;
            }

            public void setAllowMargin(Boolean allowMargin) {
                this.allowMargin = allowMargin;
            }

            public void setAllowPlan(Boolean allowPlan) {
                this.allowPlan = allowPlan;
            }

            public void setBasePrecision(String basePrecision) {
                this.basePrecision = basePrecision;
            }

            public void setBaseTokenId(String baseTokenId) {
                this.baseTokenId = baseTokenId;
            }

            public void setBaseTokenName(String baseTokenName) {
                this.baseTokenName = baseTokenName;
            }

            public void setCanTrade(Boolean canTrade) {
                this.canTrade = canTrade;
            }

            public void setCategory(Integer category) {
                this.category = category;
            }

            public void setCustomOrder(Integer customOrder) {
                this.customOrder = customOrder;
            }

            public void setDigitMerge(String digitMerge) {
                this.digitMerge = digitMerge;
            }

            public void setExchangeId(String exchangeId) {
                this.exchangeId = exchangeId;
            }

            public void setIndexRecommendOrder(Integer indexRecommendOrder) {
                this.indexRecommendOrder = indexRecommendOrder;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }

            public void setMinPricePrecision(String minPricePrecision) {
                this.minPricePrecision = minPricePrecision;
            }

            public void setMinTradeAmount(String minTradeAmount) {
                this.minTradeAmount = minTradeAmount;
            }

            public void setMinTradeQuantity(String minTradeQuantity) {
                this.minTradeQuantity = minTradeQuantity;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setQuotePrecision(String quotePrecision) {
                this.quotePrecision = quotePrecision;
            }

            public void setQuoteTokenId(String quoteTokenId) {
                this.quoteTokenId = quoteTokenId;
            }

            public void setQuoteTokenName(String quoteTokenName) {
                this.quoteTokenName = quoteTokenName;
            }

            public void setShowStatus(Boolean showStatus) {
                this.showStatus = showStatus;
            }

            public void setSymbolId(String symbolId) {
                this.symbolId = symbolId;
            }

            public void setSymbolName(String symbolName) {
                this.symbolName = symbolName;
            }
        }
    }
}
