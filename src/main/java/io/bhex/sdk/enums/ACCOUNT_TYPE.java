/*
 * Pairs each account kind with an int code and a request-parameter string; the codes don't follow
 * declaration order, so ordinal() never equals getType().
 */
package io.bhex.sdk.enums;

public enum ACCOUNT_TYPE {
    ASSET_WALLET(1 , "coin"), ASSET_FUTURES(3 , "futures"),
    ASSET_OPTION(2 , "option"), ASSET_MARGIN(27 , "margin");

    private int     type;
    private String  requestParam;

    ACCOUNT_TYPE(int type, String requestParam) {
        this.type = type;
        this.requestParam = requestParam;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public int getType() {
        return type;
    }
}
