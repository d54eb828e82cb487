package io.bhex.sdk.quote.bean;

public class FuturensBaseToken {
}
