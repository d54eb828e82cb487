/*
 * Price-type keys shared by getPriceTypeList and the priceType fallback.
 */
@file:JvmName("KLineActivityViewModelKt")

package io.bhex.app.ui.contract.viewmodel

var indexPriceType = "IndexPrice"
var lastPriceType = "LastPrice"
var markPriceType = "MarkPrice"
