/*
 * Response bean describing a user: accounts, security bindings, KYC and address verification
 * status, favourites, trading switches and an optional whitelist config. Most fields are private
 * with getters and setters. However, addressVerifyStatus, hasAddressVerify, openFuture, openOption
 * and whiteConfig are public and can be read or written directly. The only logic is in isCanTrade
 * and isCanWithdraw, which fall back to true when no whitelist config is present. The three nested
 * beans are static and Serializable, so each can be serialized apart from the outer response.
 */
package io.bhex.sdk.account.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息bean
 */
public class UserInfoBean extends BaseResponse {
    private List<AccountsBean> accounts;
    /**
     * Integer rather than int, so an absent value stays null instead of becoming 0; unboxing it
     * into an int while it is null throws NullPointerException.
     */
    public Integer addressVerifyStatus;
    /**
     * openFuture and openOption have no getters or setters and are used as public fields; the
     * explicit false matches Java's default.
     */
    public boolean openFuture = false; //期货
    public boolean openOption;//期权
    private String antiPhishingCode;
    private boolean bindGA;
    private boolean bindPassword;
    private boolean bindTradePwd;
    private String defaultAccountId;
    private String displayLevel;
    private String email;
    private List<FavoritesBean> favorites;
    /**
     * Same nullable Integer rule as addressVerifyStatus; getHasAddressVerify returns it boxed.
     */
    public Integer hasAddressVerify;//是否有地址认证
    private int isAgent;
    private int kycLevel;
    /**
     * kycLevel, kycVerifyStatus and verifyStatus are separate fields, and UserInfo.isKycComplete
     * reads only verifyStatus.
     */
    private int kycVerifyStatus;
    private List<String> levelNames;
    private String mobile;
    private String nationalCode;
    private boolean openMargin;
    private String registerDate;
    private int registerType;
    private String source;
    private String userId;
    private int userType;
    private int verifyStatus;
    /**
     * When null, no whitelist limits apply; see isCanTrade and isCanWithdraw.
     */
    public WhiteConfigBean whiteConfig;//白名单配置

    public List<AccountsBean> getAccounts() {
        return accounts;
    }

    public Integer getAddressVerifyStatus() {
        return addressVerifyStatus;
    }

    public String getAntiPhishingCode() {
        return antiPhishingCode;
    }

    public String getDefaultAccountId() {
        return defaultAccountId;
    }

    public String getDisplayLevel() {
        return displayLevel;
    }

    public String getEmail() {
        return email;
    }

    public List<FavoritesBean> getFavorites() {
        return favorites;
    }

    public Integer getHasAddressVerify() {
        return hasAddressVerify;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public int getKycLevel() {
        return kycLevel;
    }

    public int getKycVerifyStatus() {
        return kycVerifyStatus;
    }

    public List<String> getLevelNames() {
        return levelNames;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public int getRegisterType() {
        return registerType;
    }

    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public boolean isBindGA() {
        return bindGA;
    }

    public boolean isBindPassword() {
        return bindPassword;
    }

    public boolean isBindTradePwd() {
        return bindTradePwd;
    }

    /**
     * Returns whiteConfig.canTrade when a config is present and true otherwise. For example, a
     * config with canTrade=false gives false, while a null whiteConfig gives true.
     */
    public boolean isCanTrade() {
        if(whiteConfig!=null){
            return whiteConfig.canTrade;
        }
        return true;
    }

    /**
     * Uses the same fallback as isCanTrade but reads canWithdraw: a missing config allows
     * withdrawal, while a config with canWithdraw=false blocks it.
     */
    public boolean isCanWithdraw() {
        if(whiteConfig!=null){
            return whiteConfig.canWithdraw;
        }
        return true;
    }

    public boolean isOpenMargin() {
        return openMargin;
    }

    public void setAccounts(List<AccountsBean> accounts) {
        this.accounts = accounts;
    }

    public void setAddressVerifyStatus(Integer addressVerifyStatus) {
        this.addressVerifyStatus = addressVerifyStatus;
    }

    public void setAntiPhishingCode(String antiPhishingCode) {
        this.antiPhishingCode = antiPhishingCode;
    }

    public void setBindGA(boolean bindGA) {
        this.bindGA = bindGA;
    }

    public void setBindPassword(boolean bindPassword) {
        this.bindPassword = bindPassword;
    }

    public void setBindTradePwd(boolean bindTradePwd) {
        this.bindTradePwd = bindTradePwd;
    }

    public void setDefaultAccountId(String defaultAccountId) {
        this.defaultAccountId = defaultAccountId;
    }

    public void setDisplayLevel(String displayLevel) {
        this.displayLevel = displayLevel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFavorites(List<FavoritesBean> favorites) {
        this.favorites = favorites;
    }

    public void setHasAddressVerify(Integer hasAddressVerify) {
        this.hasAddressVerify = hasAddressVerify;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    public void setKycLevel(int kycLevel) {
        this.kycLevel = kycLevel;
    }

    public void setKycVerifyStatus(int kycVerifyStatus) {
        this.kycVerifyStatus = kycVerifyStatus;
    }

    public void setLevelNames(List<String> levelNames) {
        this.levelNames = levelNames;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setOpenMargin(boolean openMargin) {
        this.openMargin = openMargin;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    /**
     * Both flags default to false when the config object exists but a flag was never set. That
     * differs from the true returned when the whole config is absent.
     */
    public static class WhiteConfigBean implements Serializable{

        public boolean canTrade;
        public boolean canWithdraw;
    }

    /**
     * One favourite entry, holding exchangeId, symbolId and its own id.
     */
    public static class FavoritesBean implements Serializable{
        private String exchangeId;
        private String id;
        private String symbolId;

        public String getExchangeId() {
            return exchangeId;
        }

        public String getId() {
            return id;
        }

        public String getSymbolId() {
            return symbolId;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSymbolId(String symbolId) {
            this.symbolId = symbolId;
        }
    }

    /**
     * One account entry; accountType is held as a String, not an enum.
     */
    public static class AccountsBean implements Serializable{

        private String accountId;
        private String accountName;
        private String accountType;

        public String getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }
    }
}
