/*
 * Holds contract configuration. Outside code can read the envelope fields but cannot assign them.
 */
package io.bhex.sdk.contract.data

import java.util.HashMap

class ContractConfig {
    var _csclass: String? = null
        private set
    var errCode: String? = null
        private set
    var priority: String? = null
        private set
    var receiver: String? = null
        private set
    var sender: String? = null
        private set
    var txId: String? = null
        private set
    var version: String? = null
        private set

    /**
     * Both maps are created empty and are never replaced, so callers add and read entries in
     * place.
     */
    val refdataMap = HashMap<String, RefData>()
    val currencyMap = HashMap<String, Currency>()

}
