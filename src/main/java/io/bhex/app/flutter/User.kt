/*
 * Holds a snapshot of the current account and profile fields, each defaulting to a value read from
 * the UserManager singleton.
 */
package io.bhex.app.flutter

import io.bhex.sdk.UserManager

/**
 * Defaults are evaluated on every constructor call, so User() holds the values current at that
 * moment and does not follow later changes. When userInfo is null, every field read through it is
 * null.
 */
data class User  (
    val defaultAccountId: String? = UserManager.getInstance().defaultAccountId,
    val nationalCode: String? = UserManager.getInstance().userInfo?.nationalCode,
    val kycVerifyStatus: Int? = UserManager.getInstance().userInfo?.kycVerifyStatus,
    val kycLevel: Int? = UserManager.getInstance().userInfo?.kycLevel,
    val bindGA: Boolean? = UserManager.getInstance().userInfo?.isBindGA,
    val mobile: String? = UserManager.getInstance().userInfo?.mobile,
    val email: String? = UserManager.getInstance().userInfo?.email,
    val isBindPassword: Boolean? = UserManager.getInstance().userInfo?.isBindPassword,
    val isBindTradePwd: Boolean? = UserManager.getInstance().userInfo?.isBindTradePwd,
    val antiPhishingCode: String? = UserManager.getInstance().userInfo?.antiPhishingCode,
    val userId: String? = UserManager.getInstance().userId
)
