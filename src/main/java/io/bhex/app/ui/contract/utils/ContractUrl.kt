/*
 * Holds the default help-page links for mark price, funding fee and leverage risk limits, which
 * subclasses override per language.
 */
package io.bhex.app.ui.contract.utils

open class ContractUrl {
    open var markPrice = "https://help.exchange.example/en/articles/6843710-index-price-mark-price"
    open var funding = "https://help.exchange.example/en/articles/6843680-funding-fee"
    open var fiskLimit = "https://help.exchange.example/en/articles/6841603-leverage-and-risk-limits"
}
