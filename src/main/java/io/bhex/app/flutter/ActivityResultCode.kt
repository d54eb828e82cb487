/*
 * Integer codes from 10001 to 10006, each naming one action. The first three are @JvmField, so
 * Java sees them as static fields.
 */
package io.bhex.app.flutter

object ActivityResultCode {

    /** 绑定手机验证码 */
    @JvmField
    var bindPhoneVerificationCode = 10001
    /** 资产密码验证码 */
    @JvmField
    var financePasswdVerificationCode = 10002
    /** 资产邮箱验证码 */
    @JvmField
    var financeEmailVerificationCode = 10003
    /** 扫码 */
    var scanQRCode = 10004
    /** 获取邀请码 */
    var modifyInviteCode = 10005
    /** 选择国家手机号 */
    var selectCountryMobileCode = 10006
}
