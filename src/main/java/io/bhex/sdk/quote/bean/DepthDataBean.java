package io.bhex.sdk.quote.bean;

import java.util.List;

/**
 * One order book frame of a pair: s symbol, t time, a asks and b bids as [price, quantity] (a
 * quantity of 0 removes the level); f marks a full snapshot. id is the client's frame counter.
 */
public class DepthDataBean {
    private String s;
    private long t;
    private long o;
    private List<List<String>> a;
    private List<List<String>> b;
    public boolean f;
    private long id;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public long getT() {
        return t;
    }

    public long getO() {
        return o;
    }

    public List<List<String>> getA() {
        return a;
    }

    public void setA(List<List<String>> a) {
        this.a = a;
    }

    public List<List<String>> getB() {
        return b;
    }

    public void setB(List<List<String>> b) {
        this.b = b;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
