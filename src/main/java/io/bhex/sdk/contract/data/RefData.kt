/*
 * Holds a contract's reference settings as nullable strings that anyone can read but only this
 * class can set, plus nested risk limit tiers.
 */
package io.bhex.sdk.contract.data

class RefData {
    var id: String? = null
        private set
    var exchange: String? = null
        private set
    var name: String? = null
        private set
    var creditType: String? = null
        private set
    var market: String? = null
        private set
    var currency: String? = null
        private set
    var underlyingSymbol: String? = null
        private set
    var tPlus: String? = null
        private set
    var qtyDecimal: String? = null
        private set
    var priceDecimal: String? = null
        private set
    var valuePerUnit: String? = null
        private set
    var enabled: String? = null
        private set
    var desc: String? = null
        private set
    /**
     * sim is a Boolean that defaults to false rather than null.
     */
    var sim = false
        private set
    var fxCurrency: String? = null
        private set
    var lotSize: String? = null
        private set
    var priceThreshold: String? = null
        private set
    var priceUnitWeb: String? = null
        private set
    var testPrimi: String? = null
        private set
    var tick: String? = null
        private set
    var riskLimitSettings: List<RiskLimitSettingsDTO>? = null
        private set

    /**
     * Each tier's fields are read-only strings; maxLeverage defaults to "10" and the others to
     * empty.
     */
    class RiskLimitSettingsDTO{
        val riskValue : String =""
        val maintenanceMarginRate : String =""
        val maxLeverage : String ="10"
    }

    /**
     * Read-only with no setter or constructor parameter, so this class only ever assigns it an
     * empty string.
     */
    val minQty: String = ""
}
