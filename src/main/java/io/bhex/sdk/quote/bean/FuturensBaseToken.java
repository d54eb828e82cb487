package io.bhex.sdk.quote.bean;

import java.io.Serializable;

/**
 * The futures settings of a contract pair; displayTokenId is the unit its prices are shown in.
 */
public class FuturensBaseToken implements Serializable {
    private String displayTokenId;
    private String contractMultiplier;

    public String getDisplayTokenId() {
        return displayTokenId;
    }

    public String getContractMultiplier() {
        return contractMultiplier;
    }
}
