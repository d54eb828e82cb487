/*
 * Tags each coin kind with an int code and a text label.
 */
package io.bhex.sdk.enums;

public enum COIN_TYPE {
    COIN_TYPE_BB(0, "BB"),
    COIN_TYPE_PERPETUAL_CONTRACT(1, "PERPETUAL_CONTRACT");

    private int coinType;
    private  String coinDesc;
    COIN_TYPE(int coinType, String coinDesc){
        this.coinType = coinType;
        this.coinDesc = coinDesc;
    }

    public String getCoinDesc() {
        return this.coinDesc;
    }

    public int getCoinType() {
        return coinType;
    }

    /**
     * Setters change the single shared enum constant, so a new value is seen by every caller in
     * the process.
     */
    public void setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }
}
