/*
 * Plain holder, not a BaseResponse, that pairs a from and a to SubAccountBean with an account
 * count; nothing here ties the count to the two beans.
 */
package io.bhex.sdk.account.bean;

public class SubAccountBeanConfig {

    private int accountCount;

    private SubAccountBean from;
    private SubAccountBean to;

    public int getAccountCount() {
        return accountCount;
    }

    public SubAccountBean getFrom() {
        return from;
    }

    public SubAccountBean getTo() {
        return to;
    }

    public void setAccountCount(int accountCount) {
        this.accountCount = accountCount;
    }

    public void setFrom(SubAccountBean from) {
        this.from = from;
    }

    public void setTo(SubAccountBean to) {
        this.to = to;
    }
}
