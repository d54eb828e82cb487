/*
 * Describes one currency's deposit, withdrawal and display settings, mostly as nullable strings.
 * ContractConfig.currencyMap holds these by string key, and the private setters leave outside code
 * able only to read them.
 */
package io.bhex.sdk.contract.data

class Currency {
    var coinUnitWeb: String? = null
        private set
    var currency: String? = null
        private set
    var enabled: String? = null
        private set
    var id: String? = null
        private set
    var maxRiskValue: String? = null
        private set
    var minDepositConfirmation: String? = null
        private set
    var minFee: String? = null
        private set
    var minQtyDecimal: String? = null
        private set
    var minWithdrawQty: String? = null
        private set
    var minWithdrawQtyDecimal: String? = null
        private set
    var priceUnitWeb: String? = null
        private set
    /**
     * Unlike the string fields, this is a non-null Boolean that defaults to false.
     */
    var sim = false
        private set
    var vola: String? = null
        private set
}
