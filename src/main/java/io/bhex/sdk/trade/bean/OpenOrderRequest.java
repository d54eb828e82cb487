package io.bhex.sdk.trade.bean;

public class OpenOrderRequest {
}
