package io.bhex.sdk.account.bean;

import java.io.Serializable;

/**
 * One account of the user: accountType 1 spot, 3 contract; accountIndex 0 is the main account of
 * its type, higher indexes are sub-accounts.
 */
public class SubAccountBean implements Serializable {
    private String accountId;
    private String accountName;
    private int accountType;
    private int accountIndex;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getAccountIndex() {
        return accountIndex;
    }
}
