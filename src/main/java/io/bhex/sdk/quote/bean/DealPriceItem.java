package io.bhex.sdk.quote.bean;

/**
 * A trade of a pair: t time (ms), p price, q quantity, m true when the buyer was the maker (a sell).
 */
public class DealPriceItem {
    private long t;
    private String p;
    private String q;
    private boolean m;

    public long getT() {
        return t;
    }

    public String getP() {
        return p;
    }

    public String getQ() {
        return q;
    }

    public boolean isM() {
        return m;
    }
}
