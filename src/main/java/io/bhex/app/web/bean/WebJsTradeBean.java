package io.bhex.app.web.bean;

/**
 * Arguments of the trade, symbolDetail, assets and assetsAction bridge calls.
 */
public class WebJsTradeBean {
    public String index_type;
    public String symbol_id;
    public String token_id;
}
