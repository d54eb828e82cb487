/*
 * Spanish set of the same three help-page links, returned by ContractUtil.contractUrl when
 * LanguageManager reports isEs.
 */
package io.bhex.app.ui.contract.utils

class ContractUrlEs : ContractUrl() {
    override var markPrice = "https://help.exchange.example/es/articles/6843710-indice-de-precios-precio-de-marca"
    override var funding = "https://help.exchange.example/es/articles/6843680-tarifa-de-financiacion"
    override var fiskLimit = "https://help.exchange.example/es/articles/6841603-apalancamiento-y-limite-de-riesgo"
}
