package io.bhex.sdk.quote.bean;

import java.io.Serializable;

/**
 * A chain a token moves on, and whether deposits and withdrawals are open on it; select is UI state.
 */
public class ChainType implements Serializable {
    private String chainType;
    private boolean allowDeposit;
    private boolean allowWithdraw;
    private boolean select;

    public String getChainType() {
        return chainType;
    }

    public boolean isAllowDeposit() {
        return allowDeposit;
    }

    public boolean isAllowWithdraw() {
        return allowWithdraw;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
