package io.bhex.sdk.quote.bean;

public class CoinPairBean {
    public static class LabelBean {
    }
}
