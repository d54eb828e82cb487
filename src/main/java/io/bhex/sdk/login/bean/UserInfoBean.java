/*
 * Describes a user: identity and contact fields, accounts, favorite symbols, binding flags, raw
 * KYC status codes, per-module verification flags and a trade/withdraw whitelist. Most members
 * only store values, but a few methods turn raw data into booleans. isCanTrade and isCanWithdraw
 * read whiteConfig, and kyc1Pass, needKyc2 and kyc2Pass compare status integers against fixed
 * values. moduleVerifyAuth and each of its FiatBean entries are created eagerly, so reads through
 * them on a fresh instance never hit null.
 */
package io.bhex.sdk.login.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean extends BaseResponse {
    private String abbr;
    private String antiPhishingCode;
    private String defaultAccountId;
    private String displayLevel;
    private String email;
    private String mobile;
    private String nationalCode;
    private String registerDate;
    private String userId;
    private String fiatVerifyAuth;
    /**
     * Both lists are null until set, and their getters return the stored list itself, so callers
     * share it and can modify it.
     */
    private List<AccountsBean> accounts;
    private List<FavoritesBean> favorites;
    private boolean bindGA;
    private boolean bindPassword;
    private boolean bindTradePwd;
    private List<String> levelNames;
    private int isAgent;//1:币权
    private int registerType;  //注册类型 0-phone 1-email
    private String source;
    private int userType;//是否是合成宝的用户 0非 1是
    /**
     * Starts as an empty ModuleVerifyAuth and has no setter, so getModuleVerifyAuth returns a
     * non-null object for any instance built by the constructor.
     */
    private ModuleVerifyAuth moduleVerifyAuth = new ModuleVerifyAuth();

    private int verifyStatus;//kyc1 状态
    /**
     * hasAddressVerify and addressVerifyStatus have no accessors; they are read only through
     * needKyc2 and kyc2Pass.
     */
    private int hasAddressVerify;//kyc2 状态
    private int addressVerifyStatus;

    private int kycState;// 0 未通过 3 已通过
    private int kycLevel;// 0 2 4 6
    private int kycVerifyStatus;// 1 待审核 3审核失败 4 审核成功 （可能刚审核过期有问题，跟kycState 同时为空 默认为未通过）

    /**
     * openFuture, openOption and whiteConfig are public fields with no accessors, unlike
     * openMargin below; openFuture and openOption start false.
     */
    public boolean openFuture = false;//是否开通合约
    public boolean openOption;//是否开通期权
    public WhiteConfigBean whiteConfig;//是否能交易，是否能提现
    private boolean openMargin;//是否开通币币杠杆
    public boolean isOpenMargin() {
        return openMargin;
    }

    public void setOpenMargin(boolean openMargin) {
        this.openMargin = openMargin;
    }

    /**
     * A missing whiteConfig allows trading, and only a present config can deny it. For example, a
     * null whiteConfig gives true, while a WhiteConfigBean whose canTrade was never set gives
     * false because the boolean defaults to false.
     */
    public boolean isCanTrade() {
        return null == whiteConfig || whiteConfig.canTrade;
    }

    /**
     * Follows the same rule as isCanTrade but reads canWithdraw. The two permissions can differ
     * when whiteConfig is present, and both are true when it is null.
     */
    public boolean isCanWithdraw() {
        return null == whiteConfig || whiteConfig.canWithdraw;
    }

    //另类模块的认证
    public ModuleVerifyAuth getModuleVerifyAuth() {
        return moduleVerifyAuth;
    }

    public String getAbbr() {
        return abbr;
    }

    public List<AccountsBean> getAccounts() {
        return accounts;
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

    public String getFiatVerifyAuth() {
        return fiatVerifyAuth;
    }

    //是否是币权的代理商 0非 1是
    public int getIsAgent() {
        return isAgent;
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

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserId() {
        return userId;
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


    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setAccounts(List<AccountsBean> accounts) {
        this.accounts = accounts;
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

    public void setDisplayLevel(String displayLevel) {
        this.displayLevel = displayLevel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFavorites(List<FavoritesBean> favorites) {
        this.favorites = favorites;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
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

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the raw code; kyc1Pass is the method that interprets it, treating only 2 as passed.
     */
    public int getVerifyStatus() {
        return verifyStatus;
    }

    public int getKycLevel() {
        return kycLevel;
    }

    public int getKycState() {
        return kycState;
    }

    public void setKycLevel(int kycLevel) {
        this.kycLevel = kycLevel;
    }

    public void setKycState(int kycState) {
        this.kycState = kycState;
    }

    public int getKycVerifyStatus() {
        return kycVerifyStatus;
    }

    public void setKycVerifyStatus(int kycVerifyStatus) {
        this.kycVerifyStatus = kycVerifyStatus;
    }

    //是否需要kyc2
    public boolean needKyc2() {
        // Any value other than 1, including the default 0, means no second-level check is
        // required.
        return hasAddressVerify == 1;
    }

    //kyc2是否认证通过
    public boolean kyc2Pass() {
        // Passes only when hasAddressVerify is 1 and addressVerifyStatus is 2. For example,
        // hasAddressVerify 0 with addressVerifyStatus 2 still gives false, since the ternary never
        // reads the status in that branch.
        return needKyc2() ? addressVerifyStatus == 2 : false;
    }

    //Kyc1是否认证通过
    public boolean kyc1Pass() {
        // Only the value 2 counts as passed; 0, 1, 3 and any other code give false.
        return verifyStatus == 2;
    }

    //模块的认证信息
    public static class ModuleVerifyAuth implements Serializable {
        /**
         * Every entry is created up front and none has a setter, so each getter returns a FiatBean
         * rather than null on a fresh instance, and its flags then read false.
         */
        private FiatBean fiatMX = new FiatBean();
        private FiatBean fiatAR = new FiatBean();
        private FiatBean fiatBR = new FiatBean();
        private FiatBean earn = new FiatBean();
        private FiatBean thirdPartyPayment = new FiatBean();
        private FiatBean P2P = new FiatBean();
        private FiatBean fiatMXArcus = new FiatBean();

        public FiatBean getEarn() {
            return earn;
        }

        public FiatBean getFiatAR() {
            return fiatAR;
        }

        public FiatBean getFiatMX() {
            return fiatMX;
        }

        public FiatBean getFiatBR() {
            return fiatBR;
        }

        public FiatBean getP2P() {
            return P2P;
        }

        public FiatBean getFiatMXArcus() {
            return fiatMXArcus;
        }

        public FiatBean getThirdPartyPayment() {
            return thirdPartyPayment;
        }
    }

    /**
     * Exposes state and usable read-only; neither field has a setter and both default to false.
     */
    public static class FiatBean implements Serializable {
        private boolean state;
        private boolean usable;

        public boolean isState() {
            return state;
        }

        public boolean isUsable() {
            return usable;
        }
    }

    /**
     * One favorite entry pairing an exchange id with a symbol id plus its own id, all kept as
     * strings.
     */
    public static class FavoritesBean implements Serializable {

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
     * One account entry; accountType is free text here and is not checked against any fixed set of
     * values.
     */
    public static class AccountsBean implements Serializable {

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

    /**
     * Its public fields default to false, so a WhiteConfigBean created without values blocks both
     * trading and withdrawal through isCanTrade and isCanWithdraw.
     */
    public static class WhiteConfigBean implements Serializable {
        public boolean canTrade;
        public boolean canWithdraw;
    }
}
