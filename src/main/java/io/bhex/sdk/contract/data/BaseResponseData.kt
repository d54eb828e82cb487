/*
 * Immutable record built in the constructor, holding message envelope fields with an order id and
 * error code.
 */
package io.bhex.sdk.contract.data

class BaseResponseData(
    val _csclass: String,
    val agent: String,
    val errCode: Int,
    val orderId: String,
    val priority: String,
    val receiver: String,
    val sender: String,
    val txId: String,
    val user: String
)
