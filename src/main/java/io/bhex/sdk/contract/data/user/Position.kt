/*
 * Holds one contract position as plain values, mixing text fields with Double fields; only mark,
 * roe, positionLeverage and individualPosition can be reassigned after construction.
 */
package io.bhex.sdk.contract.data.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a Position can travel in Android Bundles; only
 * usdtValue may be null.
 */
@Parcelize
data class Position(
    val accountId: String,
    val closableQty: String,
    val deposit: Double,
    val extraDeposit: Double,
    val extractableDeposit: String,

    val liquidationPrice: String,
    val pnl: Double,
    val price: String,
    var mark: String,
    val qty: String,
    val side: String,
    val symbol: String,
    val urPnl: String,
    val urPnlRate: String,
    val userId: String,
    val usdtValue: String?,
    val value: String,
    var roe:Double,
    var positionLeverage:Int,
    var individualPosition:Boolean
):Parcelable
