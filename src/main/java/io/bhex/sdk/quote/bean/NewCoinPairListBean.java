/*
 * Holds one response payload for the quote module: trading-pair lists for several markets, quote
 * tokens, feature switches, verification flags, KYC levels and card types, countries, languages
 * and pop-up banners. The data sits in public fields, each with a matching getter and setter, and
 * the outer class inherits from BaseResponse. Static nested beans, each implementing Serializable,
 * describe the items inside those lists. No method computes anything: each getter returns the
 * stored reference and each setter replaces it, so data enters through whatever fills the fields
 * and leaves through the callers that read them. Among the outer fields only checksum and
 * gridMarketData start with a value; the others start as null or false by Java defaults.
 */
package io.bhex.sdk.quote.bean;

import io.bhex.baselib.network.response.BaseResponse;
import io.bhex.sdk.grid.bean.GridMarketResponse;
import io.bhex.sdk.utils.bean.BannerBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is public, so code may read or write it directly or through its accessor. Both paths
 * reach the same storage, and no accessor adds a check, copy or default. Lists and maps are held
 * by reference. A list passed to a setter, or a list obtained from a getter and then changed, is
 * the very list this object keeps, so changes made through it are seen by every other reader of
 * this object.
 */
public class NewCoinPairListBean extends BaseResponse {
    /**
     * Starts as an empty string rather than null, so getChecksum returns a non-null value until
     * something assigns null, either directly through the public field or through setChecksum.
     */
    public String checksum = "";

    // 是否打开了kyt验证
    public boolean checkWithdrawKyt;
    /**
     * Both KYT flags are primitive booleans, so they read as false when nothing sets them. A
     * caller cannot tell an absent value from an explicit false.
     */
    public boolean checkDepositKyt;
    /**
     * Primitive as well, so isUpdated returns false unless the field has been set to true.
     */
    public boolean updated;

    /**
     * These three flags are primitives with the same false default. Only the wrapper-typed fields
     * below can be null.
     */
    public boolean checkInviteCode;//用户注册是否必须填写邀请码
    public boolean indexNewVersion;//首页是否展示新版本（币对表格）
    public boolean checkCompliance;//合规验证
    /**
     * Declared as Object, so its concrete type depends on whatever fills it. A reader must test it
     * with instanceof before casting, and it may be null.
     */
    public Object riskIpDisabled;//风控验证
    /**
     * An Integer rather than an int, so it is null when never set. An expression such as
     * getRegisterOption() == 1 unboxes the value and throws NullPointerException on null, so check
     * for null before comparing.
     */
    public Integer registerOption;//注册选项 0注册后可继续验证 1注册前强制实名


    /**
     * Stays null until assigned, like the other pair lists here, so iterate it only after a null
     * check.
     */
    public List<CoinPairBean> ecommendSymbols;
    public List<CoinPairBean> marginSymbol;//杠杆交易交易对
    /**
     * futuresCoinToken, exploreToken and optionCoinToken hold plain strings, unlike the bean lists
     * around them.
     */
    public List<String> futuresCoinToken;
    public List<CoinPairBean> futuresSymbol;
    public List<OptionCategoryBean> futuresUnderlying;//合约-期权标的
    /**
     * Shares its element type CoinPairBean with the margin, futures and ecommendSymbols lists, so
     * code written for the items of one of these lists accepts the items of the others.
     */
    public List<CoinPairBean> symbol;
    /**
     * quoteToken uses the nested QuoteTokenBean, while token and customQuoteToken use
     * QuoteTokensBean.TokenItem; the two element types are distinct and cannot be mixed in one
     * list.
     */
    public List<QuoteTokenBean> quoteToken;
    /**
     * Uses MarginQuoteTokenBean, whose symbol list is an untyped List<?>, unlike the typed
     * quoteTokenSymbols in QuoteTokenBean.
     */
    public List<MarginQuoteTokenBean> marginQuoteToken;
    public List<QuoteTokensBean.TokenItem> token;
    /**
     * Kept as one String, not as a list.
     */
    public String domains;//域名
    public String contractHelpUrl;//合约帮助链接
    public String responseRandomKey;// 续传key
    /**
     * Null until assigned, and each switch inside FunctionsBean is a Boolean that can itself be
     * null, so reading one feature takes two null checks.
     */
    public FunctionsBean functions;//功能列表
    /**
     * Stored as a String. The nested token beans carry their own orgId strings, so compare them
     * with equals, not ==.
     */
    public String orgId;//交易商id

    /**
     * The underscore in the field name carries over into getOtc_token and setOtc_token.
     */
    public List<OtcTokenBean> otc_token;//法币

    /**
     * Stored as a String, so a caller that needs a number must parse it. Integer.parseInt throws
     * NumberFormatException on null or on non-numeric text.
     */
    public String realtimeInterval;//html轮询间隔

    public List<SupportLanguagesBean> supportLanguages;
    public List<KycLevelBean> kycLevel;
    /**
     * The only list initialised here, to an empty ArrayList. getGridMarketData therefore returns
     * an empty list rather than null until setGridMarketData replaces it, possibly with null.
     */
    public List<GridMarketResponse.DataBean> gridMarketData = new ArrayList<>();
    /**
     * Declared as the concrete HashMap. get returns null both for a missing key and for a key
     * stored with a null value, so use containsKey to tell the two apart.
     */
    public HashMap<String, EtfPriceBean> etfPrice;
    public List<CountryBean> country;
    /**
     * A single PageBean rather than a list; null until set.
     */
    public PageBean page;
    public List<QuoteTokensBean.TokenItem> customQuoteToken;//新的币对
    public List<KycCardTypeBean> kycCardType;//kyc证件类型
    public List<String> exploreToken;
    public List<String> optionCoinToken;

    /**
     * Null until setPopBanners or a direct assignment fills it; nothing here filters or orders the
     * banners.
     */
    public List<BannerBean> popBanners;

    public List<BannerBean> getPopBanners() {
        return popBanners;
    }

    public void setPopBanners(List<BannerBean> popBanners) {
        this.popBanners = popBanners;
    }

    public List<String> getExploreToken() {
        return exploreToken;
    }

    public void setExploreToken(List<String> exploreToken) {
        this.exploreToken = exploreToken;
    }

    public List<KycCardTypeBean> getKycCardType() {
        return kycCardType;
    }

    public void setKycCardType(List<KycCardTypeBean> kycCardType) {
        this.kycCardType = kycCardType;
    }

    public List<CountryBean> getCountry() {
        return country;
    }

    public void setCountry(List<CountryBean> country) {
        this.country = country;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<QuoteTokensBean.TokenItem> getCustomQuoteToken() {
        return customQuoteToken;
    }

    public void setCustomQuoteToken(List<QuoteTokensBean.TokenItem> customQuoteToken) {
        this.customQuoteToken = customQuoteToken;
    }

    public HashMap<String, EtfPriceBean> getEtfPrice() {
        return etfPrice;
    }

    public void setEtfPrice(HashMap<String, EtfPriceBean> etfPrice) {
        this.etfPrice = etfPrice;
    }

    /**
     * Returns the live list, so items added through this reference change this object's data.
     */
    public List<GridMarketResponse.DataBean> getGridMarketData() {
        return gridMarketData;
    }

    public void setGridMarketData(List<GridMarketResponse.DataBean> gridMarketData) {
        this.gridMarketData = gridMarketData;
    }

    public List<KycLevelBean> getKycLevel() {
        return kycLevel;
    }

    public void setKycLevel(List<KycLevelBean> kycLevel) {
        this.kycLevel = kycLevel;
    }

    public List<SupportLanguagesBean> getSupportLanguages() {
        return supportLanguages;
    }

    public void setSupportLanguages(List<SupportLanguagesBean> supportLanguages) {
        this.supportLanguages = supportLanguages;
    }

    public String getRealtimeInterval() {
        return realtimeInterval;
    }

    public void setRealtimeInterval(String realtimeInterval) {
        this.realtimeInterval = realtimeInterval;
    }

    public List<OtcTokenBean> getOtc_token() {
        return otc_token;
    }

    public void setOtc_token(List<OtcTokenBean> otc_token) {
        this.otc_token = otc_token;
    }

    public boolean isCheckDepositKyt() {
        return checkDepositKyt;
    }

    public void setCheckDepositKyt(boolean checkDepositKyt) {
        this.checkDepositKyt = checkDepositKyt;
    }

    public boolean isCheckWithdrawKyt() {
        return checkWithdrawKyt;
    }

    public void setCheckWithdrawKyt(boolean checkWithdrawKyt) {
        this.checkWithdrawKyt = checkWithdrawKyt;
    }

    public String getDomains() {
        return domains;
    }

    public void setDomains(String domains) {
        this.domains = domains;
    }


    public FunctionsBean getFunctions() {
        return functions;
    }

    public void setFunctions(FunctionsBean functions) {
        this.functions = functions;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }


    public String getResponseRandomKey() {
        return responseRandomKey;
    }

    public void setResponseRandomKey(String responseRandomKey) {
        this.responseRandomKey = responseRandomKey;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    /**
     * 推荐的币对
     */
    public List<CoinPairBean> getEcommendSymbols() {
        return ecommendSymbols;
    }

    public void setEcommendSymbols(List<CoinPairBean> ecommendSymbols) {
        this.ecommendSymbols = ecommendSymbols;
    }

    public List<CoinPairBean> getMarginSymbol() {
        return marginSymbol;
    }

    public void setMarginSymbol(List<CoinPairBean> marginSymbol) {
        this.marginSymbol = marginSymbol;
    }

    public List<String> getFuturesCoinToken() {
        return futuresCoinToken;
    }

    public void setFuturesCoinToken(List<String> futuresCoinToken) {
        this.futuresCoinToken = futuresCoinToken;
    }

    public List<CoinPairBean> getFuturesSymbol() {
        return futuresSymbol;
    }

    public List<OptionCategoryBean> getFuturesUnderlying() {
        return futuresUnderlying;
    }

    public void setFuturesUnderlying(List<OptionCategoryBean> futuresUnderlying) {
        this.futuresUnderlying = futuresUnderlying;
    }

    public void setFuturesSymbol(List<CoinPairBean> futuresSymbol) {
        this.futuresSymbol = futuresSymbol;
    }

    public List<CoinPairBean> getSymbol() {
        return symbol;
    }

    public void setSymbol(List<CoinPairBean> symbol) {
        this.symbol = symbol;
    }

    public String getContractHelpUrl() {
        return contractHelpUrl;
    }

    public void setContractHelpUrl(String contractHelpUrl) {
        this.contractHelpUrl = contractHelpUrl;
    }

    public List<QuoteTokenBean> getQuoteToken() {
        return quoteToken;
    }

    public void setQuoteToken(List<QuoteTokenBean> quoteToken) {
        this.quoteToken = quoteToken;
    }

    public List<MarginQuoteTokenBean> getMarginQuoteToken() {
        return marginQuoteToken;
    }

    public void setMarginQuoteToken(List<MarginQuoteTokenBean> marginQuoteToken) {
        this.marginQuoteToken = marginQuoteToken;
    }

    public List<QuoteTokensBean.TokenItem> getToken() {
        return token;
    }

    public void setToken(List<QuoteTokensBean.TokenItem> token) {
        this.token = token;
    }

    public List<String> getOptionCoinToken() {
        return optionCoinToken;
    }

    public void setOptionCoinToken(List<String> optionCoinToken) {
        this.optionCoinToken = optionCoinToken;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public boolean isCheckCompliance() {
        return checkCompliance;
    }

    public void setCheckCompliance(boolean checkCompliance) {
        this.checkCompliance = checkCompliance;
    }

    /**
     * Returns the raw Object exactly as stored, with no conversion.
     */
    public Object getRiskIpDisabled() {
        return riskIpDisabled;
    }

    public void setRiskIpDisabled(Object riskIpDisabled) {
        this.riskIpDisabled = riskIpDisabled;
    }

    public boolean isIndexNewVersion() {
        return indexNewVersion;
    }

    public void setIndexNewVersion(boolean indexNewVersion) {
        this.indexNewVersion = indexNewVersion;
    }

    public boolean isCheckInviteCode() {
        return checkInviteCode;
    }

    public void setCheckInviteCode(boolean checkInviteCode) {
        this.checkInviteCode = checkInviteCode;
    }

    /**
     * Returns the wrapper as stored, so the result can be null.
     */
    public Integer getRegisterOption() {
        return registerOption;
    }

    public void setRegisterOption(Integer registerOption) {
        this.registerOption = registerOption;
    }

    /**
     * Describes one KYC level. The field names copy the keys in the sample above exactly, trailing
     * underscores and memoized prefixes included.
     */
    public static class KycLevelBean implements Serializable {//kyc认证
        /**
         * displayLevel_ : 高级认证
         * levelId_ : 2
         * levelName_ : 高级认证
         * memo_ :
         * memoizedHashCode : 724189358
         * memoizedIsInitialized : 1
         * memoizedSize : 101
         * precondition_ :
         * unknownFields : {"fields":{},"fieldsDescending":{}}
         */
        private String displayLevel_;
        /**
         * An Integer, so a missing level reads as null rather than 0.
         */
        private Integer levelId_;
        private String levelName_;
        private String memo_;
        /**
         * memoizedHashCode, memoizedIsInitialized and memoizedSize are plain stored values.
         * Nothing in this class computes or checks them, and equals and hashCode are not
         * overridden, so two instances compare by identity.
         */
        private Integer memoizedHashCode;
        private Integer memoizedIsInitialized;
        private Integer memoizedSize;
        private String precondition_;
        /**
         * Java resolves this simple name to the UnknownFieldsBean nested inside KycLevelBean,
         * ahead of the outer class's UnknownFieldsBean of the same name. The two are distinct
         * types, and an instance of one cannot be assigned to a field of the other.
         */
        private UnknownFieldsBean unknownFields;

        public String getDisplayLevel_() {
            return displayLevel_;
        }

        public void setDisplayLevel_(String displayLevel_) {
            this.displayLevel_ = displayLevel_;
        }

        public Integer getLevelId_() {
            return levelId_;
        }

        public void setLevelId_(Integer levelId_) {
            this.levelId_ = levelId_;
        }

        public String getLevelName_() {
            return levelName_;
        }

        public void setLevelName_(String levelName_) {
            this.levelName_ = levelName_;
        }

        public String getMemo_() {
            return memo_;
        }

        public void setMemo_(String memo_) {
            this.memo_ = memo_;
        }

        public Integer getMemoizedHashCode() {
            return memoizedHashCode;
        }

        public void setMemoizedHashCode(Integer memoizedHashCode) {
            this.memoizedHashCode = memoizedHashCode;
        }

        public Integer getMemoizedIsInitialized() {
            return memoizedIsInitialized;
        }

        public void setMemoizedIsInitialized(Integer memoizedIsInitialized) {
            this.memoizedIsInitialized = memoizedIsInitialized;
        }

        public Integer getMemoizedSize() {
            return memoizedSize;
        }

        public void setMemoizedSize(Integer memoizedSize) {
            this.memoizedSize = memoizedSize;
        }

        public String getPrecondition_() {
            return precondition_;
        }

        public void setPrecondition_(String precondition_) {
            this.precondition_ = precondition_;
        }

        public UnknownFieldsBean getUnknownFields() {
            return unknownFields;
        }

        public void setUnknownFields(UnknownFieldsBean unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Has no behaviour. Its two fields point at empty classes declared inside it, so a
         * non-null field carries nothing beyond being non-null.
         */
        public static class UnknownFieldsBean implements Serializable {
            /**
             * fields : {}
             * fieldsDescending : {}
             */
            private FieldsBean fields;
            private FieldsDescendingBean fieldsDescending;

            public FieldsBean getFields() {
                return fields;
            }

            public void setFields(FieldsBean fields) {
                this.fields = fields;
            }

            public FieldsDescendingBean getFieldsDescending() {
                return fieldsDescending;
            }

            public void setFieldsDescending(FieldsDescendingBean fieldsDescending) {
                this.fieldsDescending = fieldsDescending;
            }

            /**
             * Both classes here declare no fields, so an instance holds no data.
             */
            public static class FieldsBean implements Serializable{
            }

            public static class FieldsDescendingBean implements Serializable{
            }
        }
    }

    /**
     * Describes one selectable language. Going by the sample, lang holds a code such as zh_CN and
     * text holds the language's own name; icon, prefix and suffix are further Strings. All five
     * are stored as given, without validation.
     */
    public static class SupportLanguagesBean implements Serializable {//语言
        /**
         * icon : icon_cn.png
         * lang : zh_CN
         * prefix :
         * suffix : 简
         * text : 中文简体
         */
        private String icon;
        private String lang;
        private String prefix;
        private String suffix;
        private String text;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Each switch is a Boolean wrapper, so it has three states: true, false, and null when not
     * set. if (functions.getFutures()) unboxes the value and throws NullPointerException on null,
     * while Boolean.TRUE.equals(functions.getFutures()) treats null as off.
     */
    public static class FunctionsBean implements Serializable {//所有功能
        private Boolean bonus;
        private Boolean exchange;
        private Boolean futures;
        private Boolean invite;
        private Boolean margin;
        private Boolean otc;
        /**
         * The underscore carries over into getRed_packet and setRed_packet.
         */
        private Boolean red_packet;
        private Boolean userLevel;//用户等级
        private Boolean showSubAcco;//子账户

        public Boolean getBonus() {
            return bonus;
        }

        public Boolean getExchange() {
            return exchange;
        }

        public Boolean getFutures() {
            return futures;
        }

        public Boolean getInvite() {
            return invite;
        }

        public Boolean getMargin() {
            return margin;
        }

        public Boolean getOtc() {
            return otc;
        }

        public Boolean getRed_packet() {
            return red_packet;
        }

        public void setBonus(Boolean bonus) {
            this.bonus = bonus;
        }

        public void setExchange(Boolean exchange) {
            this.exchange = exchange;
        }

        public void setFutures(Boolean futures) {
            this.futures = futures;
        }

        public void setInvite(Boolean invite) {
            this.invite = invite;
        }

        public void setMargin(Boolean margin) {
            this.margin = margin;
        }

        public void setOtc(Boolean otc) {
            this.otc = otc;
        }

        public void setRed_packet(Boolean red_packet) {
            this.red_packet = red_packet;
        }

        public Boolean getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(Boolean userLevel) {
            this.userLevel = userLevel;
        }

        public Boolean getShowSubAcco() {
            return showSubAcco;
        }

        public void setShowSubAcco(Boolean showSubAcco) {
            this.showSubAcco = showSubAcco;
        }
    }

    /**
     * Describes one token for the otc list. The sample shows the ranges and quote limits as
     * decimals such as 0.16 and 20000, but they are kept as Strings. Arithmetic needs parsing, for
     * example new BigDecimal(getDownRange()), which throws NullPointerException on null and
     * NumberFormatException on text that is not a number.
     */
    public static class OtcTokenBean implements Serializable {//法币
        /**
         * downRange : 0.16
         * maxQuote : 20000
         * minQuote : 100
         * orgId : 1000
         * scale : 4
         * tokenId : 101
         * tokenName : BTC
         * upRange : 0.16
         */
        private String downRange;
        private String maxQuote;
        private String minQuote;
        private String orgId;
        /**
         * An Integer, unlike the String amounts beside it, so it is null when absent.
         */
        private Integer scale;
        /**
         * Kept as a String even though the sample shows the number 101, so matching ids is a text
         * comparison with equals.
         */
        private String tokenId;
        private String tokenName;
        private String upRange;

        public String getDownRange() {
            return downRange;
        }

        public void setDownRange(String downRange) {
            this.downRange = downRange;
        }

        public String getMaxQuote() {
            return maxQuote;
        }

        public void setMaxQuote(String maxQuote) {
            this.maxQuote = maxQuote;
        }

        public String getMinQuote() {
            return minQuote;
        }

        public void setMinQuote(String minQuote) {
            this.minQuote = minQuote;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Integer getScale() {
            return scale;
        }

        public void setScale(Integer scale) {
            this.scale = scale;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public String getUpRange() {
            return upRange;
        }

        public void setUpRange(String upRange) {
            this.upRange = upRange;
        }
    }

    /**
     * Carries the same token fields as QuoteTokenBean apart from iconUrl and baseTokenSymbols, and
     * adds status. Its quoteTokenSymbols is a List<?>, so elements can only be read as Object, and
     * nothing except null can be added through that type.
     */
    public static class MarginQuoteTokenBean implements Serializable {
        /**
         * customOrder : 1
         * orgId : 1000
         * quoteTokenSymbols : []
         * status : 1
         * tokenId : BTC
         * tokenName : BTC
         */
        private Integer customOrder;
        private String orgId;
        private List<?> quoteTokenSymbols;
        /**
         * An Integer with no constants defined in this class, so compare it against the numbers
         * the data uses, after a null check.
         */
        private Integer status;
        private String tokenId;
        private String tokenName;

        public Integer getCustomOrder() {
            return customOrder;
        }

        public void setCustomOrder(Integer customOrder) {
            this.customOrder = customOrder;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public List<?> getQuoteTokenSymbols() {
            return quoteTokenSymbols;
        }

        public void setQuoteTokenSymbols(List<?> quoteTokenSymbols) {
            this.quoteTokenSymbols = quoteTokenSymbols;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }
    }

    /**
     * Groups pairs under one quote token: quoteTokenSymbols is typed as QuoteTokenSymbolsBean,
     * while baseTokenSymbols stays an untyped List<?>. customOrder is an Integer, so sorting by it
     * needs a null-aware comparator such as Comparator.nullsLast, or a null value throws during
     * comparison.
     */
    public static class QuoteTokenBean implements Serializable {//实际交易区(是cb,edf还是?)
        /**
         * baseTokenSymbols : []
         * customOrder : 1
         * iconUrl : //
         * orgId : 1000
         * tokenId : CB
         * tokenName : CB
         */
        private List<?> baseTokenSymbols;
        private Integer customOrder;
        private String iconUrl;
        private String orgId;
        /**
         * Typed as the full per-pair record declared below, so items come out ready to use without
         * a cast.
         */
        private List<QuoteTokenSymbolsBean> quoteTokenSymbols;
        private String tokenId;
        private String tokenName;

        public List<?> getBaseTokenSymbols() {
            return baseTokenSymbols;
        }

        public void setBaseTokenSymbols(List<?> baseTokenSymbols) {
            this.baseTokenSymbols = baseTokenSymbols;
        }

        public Integer getCustomOrder() {
            return customOrder;
        }

        public void setCustomOrder(Integer customOrder) {
            this.customOrder = customOrder;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public List<QuoteTokenSymbolsBean> getQuoteTokenSymbols() {
            return quoteTokenSymbols;
        }

        public void setQuoteTokenSymbols(List<QuoteTokenSymbolsBean> quoteTokenSymbols) {
            this.quoteTokenSymbols = quoteTokenSymbols;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }
    }

    /**
     * One trading pair with its precisions, trade minimums and flags. Precisions and minimums are
     * Strings even where the sample shows plain numbers such as 4 or 8, so numeric use needs
     * parsing. category, customOrder and indexRecommendOrder are Integers and may be null.
     */
    public static class QuoteTokenSymbolsBean implements Serializable {
        /**
         * allowMargin : true
         * allowPlan : true
         * basePrecision : 4
         * baseTokenId : BTC
         * baseTokenName : BTC
         * canTrade : true
         * category : 0
         * customOrder : 2
         * digitMerge : 0,5,6
         * exchangeId : 1000
         * indexRecommendOrder : 0
         * isAggregate : false
         * labelId : 1
         * minPricePrecision : 4
         * minTradeAmount : 0
         * minTradeQuantity : 0
         * orgId : 1000
         * quotePrecision : 8
         * quoteTokenId : CB
         * quoteTokenName : CB
         * showStatus : true
         * symbolId : BTC/CB
         * symbolName : BTC/CB
         */
        private Boolean allowMargin;
        private Boolean allowPlan;
        private String basePrecision;
        private String baseTokenId;
        private String baseTokenName;
        /**
         * canTrade, allowMargin, allowPlan, isAggregate and showStatus are Boolean wrappers that
         * are null when unset. Test them with Boolean.TRUE.equals instead of unboxing.
         */
        private Boolean canTrade;
        private Integer category;
        private Integer customOrder;
        /**
         * Holds several values in one String, as the comma-separated sample 0,5,6 shows; nothing
         * in this class splits it.
         */
        private String digitMerge;
        private String exchangeId;
        private Integer indexRecommendOrder;
        /**
         * Its accessors are getAggregate and setAggregate, without the is prefix. The setter's
         * parameter name differs from the field, so it can assign without this.
         */
        private Boolean isAggregate;
        /**
         * LabelBean declares no fields, so label carries nothing but whether it is null. The
         * sample lists only labelId.
         */
        private LabelBean label;
        /**
         * A String even though the sample shows the number 1.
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
        /**
         * The sample joins base and quote names with a slash, as in BTC/CB. The base and quote ids
         * are also stored in their own fields, so reading them does not require splitting this
         * string.
         */
        private String symbolId;
        private String symbolName;

        public Boolean getAggregate() {
            return isAggregate;
        }

        public void setAggregate(Boolean aggregate) {
            isAggregate = aggregate;
        }

        public Boolean getAllowMargin() {
            return allowMargin;
        }

        public void setAllowMargin(Boolean allowMargin) {
            this.allowMargin = allowMargin;
        }

        public Boolean getAllowPlan() {
            return allowPlan;
        }

        public void setAllowPlan(Boolean allowPlan) {
            this.allowPlan = allowPlan;
        }

        public String getBasePrecision() {
            return basePrecision;
        }

        public void setBasePrecision(String basePrecision) {
            this.basePrecision = basePrecision;
        }

        public String getBaseTokenId() {
            return baseTokenId;
        }

        public void setBaseTokenId(String baseTokenId) {
            this.baseTokenId = baseTokenId;
        }

        public String getBaseTokenName() {
            return baseTokenName;
        }

        public void setBaseTokenName(String baseTokenName) {
            this.baseTokenName = baseTokenName;
        }

        public Boolean getCanTrade() {
            return canTrade;
        }

        public void setCanTrade(Boolean canTrade) {
            this.canTrade = canTrade;
        }

        public Integer getCategory() {
            return category;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public Integer getCustomOrder() {
            return customOrder;
        }

        public void setCustomOrder(Integer customOrder) {
            this.customOrder = customOrder;
        }

        public String getDigitMerge() {
            return digitMerge;
        }

        public void setDigitMerge(String digitMerge) {
            this.digitMerge = digitMerge;
        }

        public String getExchangeId() {
            return exchangeId;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public Integer getIndexRecommendOrder() {
            return indexRecommendOrder;
        }

        public void setIndexRecommendOrder(Integer indexRecommendOrder) {
            this.indexRecommendOrder = indexRecommendOrder;
        }


        public LabelBean getLabel() {
            return label;
        }

        public void setLabel(LabelBean label) {
            this.label = label;
        }

        public String getLabelId() {
            return labelId;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public String getMinPricePrecision() {
            return minPricePrecision;
        }

        public void setMinPricePrecision(String minPricePrecision) {
            this.minPricePrecision = minPricePrecision;
        }

        public String getMinTradeAmount() {
            return minTradeAmount;
        }

        public void setMinTradeAmount(String minTradeAmount) {
            this.minTradeAmount = minTradeAmount;
        }

        public String getMinTradeQuantity() {
            return minTradeQuantity;
        }

        public void setMinTradeQuantity(String minTradeQuantity) {
            this.minTradeQuantity = minTradeQuantity;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getQuotePrecision() {
            return quotePrecision;
        }

        public void setQuotePrecision(String quotePrecision) {
            this.quotePrecision = quotePrecision;
        }

        public String getQuoteTokenId() {
            return quoteTokenId;
        }

        public void setQuoteTokenId(String quoteTokenId) {
            this.quoteTokenId = quoteTokenId;
        }

        public String getQuoteTokenName() {
            return quoteTokenName;
        }

        public void setQuoteTokenName(String quoteTokenName) {
            this.quoteTokenName = quoteTokenName;
        }

        public Boolean getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(Boolean showStatus) {
            this.showStatus = showStatus;
        }


        public String getSymbolId() {
            return symbolId;
        }

        public void setSymbolId(String symbolId) {
            this.symbolId = symbolId;
        }

        public String getSymbolName() {
            return symbolName;
        }

        public void setSymbolName(String symbolName) {
            this.symbolName = symbolName;
        }
    }

    /**
     * Types QuoteTokenSymbolsBean.label and holds no data of its own.
     */
    public static class LabelBean implements Serializable {
    }

    public static class FieldsDescendingBean implements Serializable {
    }

    public static class FieldsBean implements Serializable {
    }

    /**
     * A second UnknownFieldsBean at the outer level, with the same two fields as the one inside
     * KycLevelBean. The two are separate types, and neither can be stored in the other's place.
     */
    public static class UnknownFieldsBean implements Serializable {
        /**
         * FieldsBean and FieldsDescendingBean here resolve to the classes nested inside this
         * UnknownFieldsBean, because a member type shadows a same-named class of
         * NewCoinPairListBean.
         */
        private FieldsBean fields;
        private FieldsDescendingBean fieldsDescending;

        public FieldsBean getFields() {
            return fields;
        }

        public void setFields(FieldsBean fields) {
            this.fields = fields;
        }

        public FieldsDescendingBean getFieldsDescending() {
            return fieldsDescending;
        }

        public void setFieldsDescending(FieldsDescendingBean fieldsDescending) {
            this.fieldsDescending = fieldsDescending;
        }

        public static class FieldsBean implements Serializable {
        }

        public static class FieldsDescendingBean implements Serializable {
        }
    }

    /**
     * Groups pairs under a name together with a check flag. isCheck is a primitive, so it starts
     * as false; its accessors are isCheck and setCheck. contents holds CoinPairBean items by
     * reference, as the outer lists do.
     */
    public static class CustomQuoteTokenQuoteTokenSymbolsBean implements Serializable{
        private List<CoinPairBean> contents;
        private boolean isCheck;
        private String name;

        public List<CoinPairBean> getContents() {
            return contents;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setContents(List<CoinPairBean> contents) {
            this.contents = contents;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Wraps one String index. The outer getPage is null until set, so getPage().getIndex() needs a
     * null check on the page first.
     */
    public static class PageBean implements Serializable{
        private String index;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }

    /**
     * The four allow fields are Integers, not booleans, and the sample shows 1 for each. Compare
     * them numerically after a null check, because unboxing a null throws NullPointerException.
     */
    public static class CountryBean implements Serializable{
        /**
         * allowBindMobile : 1
         * allowKyc : 1
         * allowLogin : 1
         * allowRegister : 1
         * countryName : 国家
         * id : 1
         * indexName : c
         * logo : logo
         * nationalCode : 国家码
         * shortName : 短名称
         */

        private Integer allowBindMobile;
        private Integer allowKyc;
        private Integer allowLogin;
        private Integer allowRegister;
        private String countryName;
        /**
         * A String, while the sample writes it as the number 1, so match ids with equals on text.
         */
        private String id;
        private String indexName;
        private String logo;
        private String nationalCode;
        private String shortName;

        public Integer getAllowBindMobile() {
            return allowBindMobile;
        }

        public void setAllowBindMobile(Integer allowBindMobile) {
            this.allowBindMobile = allowBindMobile;
        }

        public Integer getAllowKyc() {
            return allowKyc;
        }

        public void setAllowKyc(Integer allowKyc) {
            this.allowKyc = allowKyc;
        }

        public Integer getAllowLogin() {
            return allowLogin;
        }

        public void setAllowLogin(Integer allowLogin) {
            this.allowLogin = allowLogin;
        }

        public Integer getAllowRegister() {
            return allowRegister;
        }

        public void setAllowRegister(Integer allowRegister) {
            this.allowRegister = allowRegister;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIndexName() {
            return indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getNationalCode() {
            return nationalCode;
        }

        public void setNationalCode(String nationalCode) {
            this.nationalCode = nationalCode;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }

    /**
     * Pairs an Integer key with its text; the sample shows the key 2. The key is a wrapper and may
     * be null, so unboxing it into an int needs a null check first.
     */
    public static class KycCardTypeBean implements Serializable{
        /**
         * key : 2
         * value : 身份证
         */
        private Integer key;
        private String value;

        public Integer getKey() {
            return key;
        }

        public void setKey(Integer key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
