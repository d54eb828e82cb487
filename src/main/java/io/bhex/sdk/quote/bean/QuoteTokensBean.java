package io.bhex.sdk.quote.bean;

public class QuoteTokensBean {
    public static class TokenItem {
    }
}
