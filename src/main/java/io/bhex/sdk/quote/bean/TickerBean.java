package io.bhex.sdk.quote.bean;

import java.io.Serializable;

/**
 * A 24h ticker of a pair: s symbol, t time (ms), c last, o open, h high, l low, v base volume, qv
 * quote volume, m change ratio (0.01 = 1%).
 */
public class TickerBean implements Serializable {
    private String e;
    private String s;
    private String t;
    private String c;
    private String o;
    private String h;
    private String l;
    private String v;
    private String qv;
    private String m;

    public String getE() {
        return e;
    }

    public String getS() {
        return s;
    }

    public String getT() {
        return t;
    }

    public String getC() {
        return c;
    }

    public String getO() {
        return o;
    }

    public String getH() {
        return h;
    }

    public String getL() {
        return l;
    }

    public String getV() {
        return v;
    }

    public String getQv() {
        return qv;
    }

    public String getM() {
        return m;
    }
}
