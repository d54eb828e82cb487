/*
 * Mutable record for one candle that keeps the raw prices and volume beside every indicator
 * result, so a chart can read a bar and all of its lines from one object; the getters return the
 * raw fields unchanged.
 */
package com.ralvevio.kline;

/**
 * One candle and the indicator values that DataHelper.calculate writes into it. msec is the open
 * time in milliseconds, Date its display text.
 */
public class KLineEntity {
    public String Date;
    public long msec;
    public float Open;
    public float High;
    public float Low;
    public float Close;
    public float Volume;

    /**
     * Like every indicator field, these stay at the float default 0 until a calculation writes
     * them, so a 0 can mean "not yet computed" as well as a real value.
     */
    public float MA1Price;
    public float MA2Price;
    public float MA3Price;
    public float MA4Price;
    public float MA5Price;
    public float MA6Price;
    public float MANPrice;
    public float MA5Volume;
    public float MA10Volume;

    public float dif;
    public float dea;
    public float macd;
    public float mb;
    public float up;
    public float dn;
    /**
     * rsi, rsi2 and rsi3 take RSIIndicator positions 0 to 2, and r, r2 and r3 take the WRIndicator
     * positions in the same way.
     */
    public float rsi;
    public float rsi2;
    public float rsi3;
    public float k;
    public float d;
    public float j;
    public float r;
    public float r2;
    public float r3;

    public float getOpenPrice() {
        return Open;
    }

    public float getHighPrice() {
        return High;
    }

    public float getLowPrice() {
        return Low;
    }

    public float getClosePrice() {
        return Close;
    }

    public float getVolume() {
        return Volume;
    }

    public float getMANPrice() {
        return MANPrice;
    }
}
