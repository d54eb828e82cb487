package com.ralvevio.enums;

/**
 * Chart indicators; mName is the key under which IndicatorManager keeps each one's parameters.
 */
public enum INDEX_TYPE {
    INDEX_MA("MA"),
    INDEX_BOLL("BOLL"),
    INDEX_MACD("MACD"),
    INDEX_KDJ("KDJ"),
    INDEX_RSI("RSI"),
    INDEX_WR("WR");

    public final String mName;

    INDEX_TYPE(String name) {
        this.mName = name;
    }
}
