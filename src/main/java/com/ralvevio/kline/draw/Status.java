package com.ralvevio.kline.draw;

/**
 * Main chart indicator. The ordinal is what KLINE_BUSI_TYPE stores: MA 0, BOLL 1, NONE 2.
 */
public enum Status {
    MA,
    BOLL,
    NONE
}
