/*
 * Pairs an index price value string with its symbol.
 */
package io.bhex.sdk.contract.data

data class IndexPrice(val value: String, val symbol: String)
