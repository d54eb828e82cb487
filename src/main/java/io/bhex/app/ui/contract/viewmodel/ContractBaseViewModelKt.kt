/*
 * Declares a public top-level mutable Boolean flag that starts as true.
 */
package io.bhex.app.ui.contract.viewmodel

var contractTradePageIsIdle = true
