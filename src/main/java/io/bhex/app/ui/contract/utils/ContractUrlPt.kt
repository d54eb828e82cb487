/*
 * Portuguese set of the three help links, returned by contractUrl when isPt is set.
 */
package io.bhex.app.ui.contract.utils

class ContractUrlPt : ContractUrl() {
    override var markPrice = "https://help.exchange.example/pt/articles/6843710"
    override var funding = "https://help.exchange.example/pt/articles/6843680"
    override var fiskLimit = "https://help.exchange.example/pt/articles/6841603"
}
