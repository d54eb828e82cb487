/*
 * Gathers the app's navigation entry points in one singleton object. Each method builds an Intent
 * for a native screen, or hands off to OpenFlutterPage, to a method on the live MainActivity, to a
 * dialog, or to a network request whose callback decides where to go next. Extras are passed by
 * string key, so each key written here must match the one the target screen reads. Tab switches go
 * through MainActivity.getInstance() and do nothing when no instance exists. Some flows read
 * cached UserManager data first, to choose between login and fingerprint, to allow withdrawal, or
 * to decide whether a user-info request is needed before deposit.
 */
package io.bhex.app.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.valberex.imlib.ui.ChatActivity

import io.bhex.app.R
import io.bhex.app.flutter.ActivityResultCode
import io.bhex.app.flutter.OpenFlutterPage
import io.bhex.app.ui.account.ui.AccountActivity
import io.bhex.app.ui.account.ui.AddCoinAddressActivity
import io.bhex.app.ui.account.ui.AddressListActivity
import io.bhex.app.ui.account.ui.AllOrdersActivity
import io.bhex.app.ui.account.ui.AnnounceActivity
import io.bhex.app.ui.account.ui.MobileCodeListActivity
import io.bhex.app.ui.asset.ui.ContractAssetDetailsActivity
import io.bhex.app.ui.asset.ui.SubAccountActivity
import io.bhex.app.ui.contract.ui.ContactKlineActivity
import io.bhex.app.ui.contract.ui.ContactPreferencesActivity
import io.bhex.app.ui.contract.ui.ContactProfitShareActivity
import io.bhex.app.ui.contract.ui.ContractGuideActivity
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.earn.ui.EarnAgreementActivity
import io.bhex.app.ui.earn.ui.EarnHomeActivity
import io.bhex.app.ui.earn.ui.EarnRedeem1Activity
import io.bhex.app.ui.earn.ui.EarnRedeem2Activity
import io.bhex.app.ui.earn.ui.EarnRedeem3Activity
import io.bhex.app.ui.earn.ui.EarnStep1Activity
import io.bhex.app.ui.earn.ui.EarnStep1_5Activity
import io.bhex.app.ui.earn.ui.EarnStep2Activity
import io.bhex.app.ui.earn.ui.EarnStep3Activity
import io.bhex.app.ui.grid.ui.AiGridNoticeDialogActivity
import io.bhex.app.ui.grid.ui.GridShareProfitActivity
import io.bhex.app.ui.grid.ui.HistoryBotDetailsActivity
import io.bhex.app.ui.grid.ui.RunBotDetailsActivity
import io.bhex.app.ui.invite.ui.InvitationRewardActivity
import io.bhex.app.ui.invite.ui.InviteModifyActivity
import io.bhex.app.ui.invite.ui.MyBonusActivity
import io.bhex.app.ui.invite.ui.MyRefereesRankListActivity
import io.bhex.app.ui.invite.ui.SharePosterActivity
import io.bhex.app.ui.kline.ui.SpotKlineActivity
import io.bhex.app.ui.kyc.KycV3UserInfo
import io.bhex.app.ui.kyc.ui.KycDocumentTypeActivity
import io.bhex.app.ui.kyc.ui.KycLv2AuthenticationActivity
import io.bhex.app.ui.kyc.ui.KycMexicoAddressActivity
import io.bhex.app.ui.kyc.ui.KycNationActivity
import io.bhex.app.ui.kyc.ui.KycOtherBasicInfoActivity
import io.bhex.app.ui.kyc.ui.KycOtherInformationActivity
import io.bhex.app.ui.kyc.ui.KycProofOfAddressActivity
import io.bhex.app.ui.kyc.ui.KycStartActivity1
import io.bhex.app.ui.kyc.ui.KycStartActivity2
import io.bhex.app.ui.kyc.ui.KycStatusActivity
import io.bhex.app.ui.kyc.ui.KycSuccessActivity
import io.bhex.app.ui.kyc.ui.KycUpgradeArgentinaActivity
import io.bhex.app.ui.kyc.ui.KycUpgradeBrazilActivity
import io.bhex.app.ui.kyc.ui.KycUploadImage1Activity
import io.bhex.app.ui.kyc.ui.KycUploadImage2Activity
import io.bhex.app.ui.kyc.ui.KycUploadImage3Activity
import io.bhex.app.ui.kyc.ui.SelectProfessionActivity
import io.bhex.app.ui.kyc.ui.SelectStateActivity
import io.bhex.app.ui.login.ui.FindPwd2FAActivity
import io.bhex.app.ui.login.ui.ForgetPasswdActivity
import io.bhex.app.ui.login.ui.ForgetPassword2Activity
import io.bhex.app.ui.login.ui.LoginActivity
import io.bhex.app.ui.login.ui.LoginInputPasswordActivity
import io.bhex.app.ui.login.ui.LoginVerificationActivity
import io.bhex.app.ui.login.ui.ResetPasswdActivity
import io.bhex.app.ui.login.ui.ScanLoginActivity
import io.bhex.app.ui.login.ui.SignUp2Activity
import io.bhex.app.ui.login.ui.SignUpActivity
import io.bhex.app.ui.login.ui.SignUpSuccessActivity
import io.bhex.app.ui.login.ui.TwoVerificationActivity
import io.bhex.app.ui.main.ui.CheckUpdateActivity
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.ui.main.ui.ShutDownTipsActivity
import io.bhex.app.ui.market.ui.EditOptionalNewActivity
import io.bhex.app.ui.market.ui.SearchMarketActivity
import io.bhex.app.ui.safe.fingerprint.FingerActivity
import io.bhex.app.ui.security.ui.AntiPhishingCodeActivity
import io.bhex.app.ui.security.ui.AntiPhishingCodeActivity2
import io.bhex.app.ui.security.ui.BindEmailActivity
import io.bhex.app.ui.security.ui.BindGAActivity
import io.bhex.app.ui.security.ui.BindHelpActivity
import io.bhex.app.ui.security.ui.BindInfoActivity
import io.bhex.app.ui.security.ui.BindMobileActivity
import io.bhex.app.ui.security.ui.ChangeEmailActivity
import io.bhex.app.ui.security.ui.ChangeGAActivity
import io.bhex.app.ui.security.ui.ChangeMobileActivity
import io.bhex.app.ui.security.ui.CloseAccountActivity
import io.bhex.app.ui.security.ui.CloseAccountVeriActivity
import io.bhex.app.ui.security.ui.CryptoPreferenceActivity
import io.bhex.app.ui.security.ui.FinancePasswdActivity
import io.bhex.app.ui.security.ui.FinancePassword2Activity
import io.bhex.app.ui.security.ui.GABindHelpActivity
import io.bhex.app.ui.security.ui.GADownloadHelpActivity
import io.bhex.app.ui.security.ui.InputEmailActivity
import io.bhex.app.ui.security.ui.InputMobileActivity
import io.bhex.app.ui.security.ui.LoginRecentListActivity
import io.bhex.app.ui.security.ui.ModifyPasswdActivity
import io.bhex.app.ui.security.ui.RateSelectActivity
import io.bhex.app.ui.security.ui.SecurityActivity
import io.bhex.app.ui.security.ui.SetLoginPasswdActivity
import io.bhex.app.ui.security.ui.SettingActivity
import io.bhex.app.ui.security.ui.UnbindGAActivity
import io.bhex.app.ui.security.ui.UnbindMobileActivity
import io.bhex.app.ui.security.ui.WithDrawSecurityFragment
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.earn.bean.response.AssetBalanceResponse
import io.bhex.sdk.earn.bean.response.CreateOrderResponse
import io.bhex.sdk.earn.bean.response.FinanceBean
import io.bhex.sdk.earn.bean.response.ProductsBean
import io.bhex.sdk.grid.bean.EventGridCopy
import io.bhex.sdk.grid.bean.GridDetailInfoBean
import io.bhex.sdk.invite.InviteApi
import io.bhex.sdk.invite.bean.InviteResponse
import io.bhex.sdk.invite.bean.InvitedRewardBean
import io.bhex.sdk.kyc.KycApi
import io.bhex.sdk.kyc.bean.KycPopupsResponse
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.LoginResultCarrier
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.login.bean.FindPwdCheckResponse
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.stp.StpApi
import io.bhex.sdk.trade.bean.AssetListResponse
import io.bhex.sdk.trade.bean.OrderBean
import io.bhex.sdk.trade.bean.PlanOrderBean
import io.bhex.sdk.utils.bean.UpdateResponse
import io.bhex.utils.Strings

import java.util.HashMap

import kotlin.jvm.JvmStatic

/**
 * Holds no fields of its own. The state it reads comes from singletons such as UserManager,
 * MainActivity.getInstance(), ShareConfigUtils and KycV3UserInfo, so results can change with what
 * those hold at call time.
 */
object IntentUtils {
    /**
     * 登录
     */
    @JvmStatic
    fun goLogin(context: Context, callback: LoginResultCarrier?) {

        // The login screen is used when no user id is cached or fingerprint unlock is off; only a
        // cached user with fingerprint enabled goes to FingerActivity. For example, an empty
        // userId with fingerprint switched on still opens LoginActivity, because the first test
        // alone decides the branch.
        val isOpenFinger = UserManager.getInstance().isFingerSetOpenStatus
        if (TextUtils.isEmpty(UserManager.getInstance().userId) || !isOpenFinger) {
            val intent = Intent()
            // The callback travels under "login_callback", the same key openFinger and both
            // goRegister overloads use, so each receiving screen reads one name.
            intent.putExtra("login_callback", callback)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an Application context. An Activity context keeps the
            // new screen in the caller's task.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.setClass(context, LoginActivity::class.java)
            context.startActivity(intent)
        } else {
            openFinger(context, callback)
        }
    }

    @JvmStatic
    fun openFinger(context: Context, callback: LoginResultCarrier?) {
        // This is the fingerprint screen for the login flow. It carries the callback and an empty
        // "login_caller", unlike the for-result openFinger overload further down, which takes a
        // caller but no callback.
        val intent = Intent()
        intent.setClass(context, FingerActivity::class.java)
        intent.putExtra("login_callback", callback)
        intent.putExtra("login_caller", "")
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /**
     * 注册
     */
    fun goRegister(activity: Activity, requestCode: Int, callback: LoginResultCarrier?) {
        // Opens sign-up for a result, so the caller's onActivityResult receives the given
        // requestCode; the overload below starts the same screen without a result.
        val intent = Intent()
        intent.putExtra("login_callback", callback)
        intent.setClass(activity, SignUpActivity::class.java)
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun goRegister(activity: Activity, callback: LoginResultCarrier?) {
        val intent = Intent()
        intent.putExtra("login_callback", callback)
        intent.setClass(activity, SignUpActivity::class.java)
        activity.startActivity(intent);
    }

    fun goKycNation(activity: Context) {
        // The nation screen is not opened here. The request's response goes to GoKycNationCallback.
        KycApi.requestKycInfo("", GoKycNationCallback(activity))
    }

    fun goKycNation(context: Context, abbr: String?, verifyMethod: String?) {
        // This is the direct path to the nation screen, with the country abbreviation and the
        // verification method as extras. The default confirm action of goDialogKycNation calls it
        // with an empty verifyMethod.
        val intent = Intent()
        intent.setClass(context, KycNationActivity::class.java)
        intent.putExtra("abbr", abbr)
        intent.putExtra("verifyMethod", verifyMethod)
        context.startActivity(intent)
    }




    @JvmStatic
    fun goDepositToken(context: Context, token: String = ""){
        // The deposit page opens only when the check reports true. onBefore, onFinish and onError
        // are left empty, so a false result or a failed lookup leaves the user where they are.
        // When the cached user already has a password, onResult(true) runs at once, before this
        // call returns.
        checkUserIsBindPasswd(context,object :BindPasswdListener{
            override fun onBefore() {
            }

            override fun onFinish() {
            }

            override fun onError(error: Throwable?) {
            }

            override fun onResult(bindPassword: Boolean) {
                if(bindPassword){
                    OpenFlutterPage.tokenDepositPage(context,token)
                }
            }

        })
    }

    @JvmStatic
    fun goWithdrawToken(context: FragmentActivity, token: String = ""){
        // Opens the withdrawal page directly, without the trade-password and verification-method
        // check that goWithdraw applies first. goWithDrawCoin and goMyAssetTokenWithdraw also end
        // here.
        OpenFlutterPage.tokenWithdrawPage(context,token)
    }




    @JvmStatic
    fun goGADownloadHelp(context: Context) {
        // When the authenticator app's package is already installed, the download help is skipped
        // and the bind help screen opens instead.
        if (AppUtils.isAppInstalled("com.google.android.apps.authenticator2")) {
            goBindGAHelp(context)
        } else {
            val intent = Intent()
            intent.setClass(context, GADownloadHelpActivity::class.java)
            context.startActivity(intent)
        }
    }

    fun gotoFinancePassword2(context: Activity, account: String?, isEmail: Boolean, password: String?) {
        // Carries the account, whether it is an email, and the password to the second
        // finance-password step, and waits for its result under request code 102.
        val intent = Intent()
        intent.putExtra("account", account)
        intent.putExtra("isEmail", isEmail)
        intent.putExtra("password", password)
        intent.setClass(context, FinancePassword2Activity::class.java)
        context.startActivityForResult(intent, 102)
    }

    fun gotoForgetPassword2(context: Activity, account: String?, isEmail: Boolean, mobileCode: String?, token: String?) {
        // Unlike gotoFinancePassword2, this step is started without a result, so the caller's
        // onActivityResult is not called for it.
        val intent = Intent()
        intent.putExtra("account", account)
        intent.putExtra("isEmail", isEmail)
        intent.putExtra("mobileCode", mobileCode)
        intent.putExtra("token", token)
        intent.setClass(context, ForgetPassword2Activity::class.java)
        context.startActivity(intent)
    }


    @JvmStatic
    fun goIdentityAuth(context: Context) {
        val intent = Intent()
        intent.setClass(context, KycStatusActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goCheckUpdateActivity(context: Context, updateResponse: UpdateResponse?, isLaunch: Boolean) {
        val intent = Intent()
        intent.putExtra("UpdateResponse", updateResponse)
        intent.putExtra("isLaunch", isLaunch)
        intent.setClass(context, CheckUpdateActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goMobileCodeList(context: Activity, requestCode: Int, reqParamKey: String?) {
        // The key passed in is stored under the extra name "reqParamType". The chosen code comes
        // back to onActivityResult under requestCode.
        val intent = Intent()
        intent.putExtra("reqParamType", reqParamKey)
        intent.setClass(context, MobileCodeListActivity::class.java)
        context.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun goInputMobile(context: Context) {
        val intent = Intent()
        intent.setClass(context, InputMobileActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goKline(context: Context, coinPair: CoinPairBean?) {
        // The pair goes under "symbols". goRunBotDetails uses the same key for a plain String, so
        // each receiver reads the type its own sender wrote.
        val intent = Intent()
        intent.putExtra("symbols", coinPair)
        intent.setClass(context, SpotKlineActivity::class.java)
        context.startActivity(intent)
    }

    fun goSettings(context: Context) {
        val intent = Intent()
        intent.setClass(context, SettingActivity::class.java)
        context.startActivity(intent)
    }

    fun goSetAntiPhishingCode(context: Context) {
        val intent = Intent()
        intent.setClass(context, AntiPhishingCodeActivity::class.java)
        context.startActivity(intent)
    }
    @JvmStatic
    fun goSetAntiPhishingCode2(context: Activity, antiPhishingCode: String?) {
        // The current code is passed in so the screen can start from it, and the outcome comes
        // back under request code 102.
        val intent = Intent()
        intent.putExtra("antiPhishingCode", antiPhishingCode)
        intent.setClass(context, AntiPhishingCodeActivity2::class.java)
        context.startActivityForResult(intent, 102)
    }


    @JvmStatic
    fun goChatActivityPush(context: Context, groupID: String?) {
        // Starts MainActivity first, then opens the chat after a 2000 ms delay on the UI thread,
        // so ChatActivity is started after MainActivity. The delayed lambda keeps the context
        // until it runs.
        goMain(context)
        ThreadUtils.runOnUiThreadDelayed({
            goChatActivity(context,groupID)
        }, 2000L)
    }

    @JvmStatic
    fun goChatHistoryPage(context: Context?, groupID: String?) {
        // A logged-in user goes straight to the chat history page. Anyone else goes through login,
        // and the page then opens only from onLoginSucceed. Both context and groupID must be
        // non-null, because !! throws otherwise.
        if (UserInfo.isLogin()) {
            OpenFlutterPage.chatHistoryPage(context!!, groupID!!)
        } else {
            UserInfo.LoginAndGoin(context, object : LoginResultCallback() {
                override fun onLoginSucceed() {
                    OpenFlutterPage.chatHistoryPage(context!!, groupID!!)
                }
            })
        }
    }

    @JvmStatic
    fun goBindHelp(context: Activity, pageType: Int) {
        // pageType tells the help screen which variant to show, and the result comes back under
        // 102.
        val intent = Intent()
        intent.setClass(context, BindHelpActivity::class.java)
        intent.putExtra("pageType", pageType)
        context.startActivityForResult(intent, 102)
    }

    fun goRateSelect(context: Context) {
        val intent = Intent()
        intent.setClass(context, RateSelectActivity::class.java)
        context.startActivity(intent)
    }

    fun goWithdraw(context: FragmentActivity) {
        // When no user info is cached, nothing happens at all: no page, no sheet and no message.
        UserManager.getInstance().userInfo?.let { user ->
            // Withdrawal needs a trade password and at least two bound verification methods
            var bindType = 0
            // For example, GA bound and an email set but no mobile gives bindType 2. With a trade
            // password bound this opens withdrawal; without one, the verification bottom sheet
            // appears instead.
            if (user.isBindGA) bindType++
            if (Strings.isNotEmpty(user.mobile)) bindType++
            if (Strings.isNotEmpty(user.email)) bindType++
            if (user.isBindTradePwd && bindType >= 2) {
                goWithdrawToken(context,"")
            } else {
                // The sheet needs a FragmentActivity for its fragment manager, which is why this
                // method takes a FragmentActivity rather than a Context.
                showWithdrawVerificationBottomSheet(context)
            }
        }
    }


    @JvmStatic
    fun goBindMobile(context: Activity, nationCode: String?, newMobile: String?) {
        val intent = Intent()
        intent.putExtra("nationCode", nationCode)
        intent.putExtra("newMobile", newMobile)
        intent.setClass(context, BindMobileActivity::class.java)
        context.startActivityForResult(intent, 102)
    }


    fun goBBTrade(context: Context) {
        // Acts only when a MainActivity instance exists. startActivity returns before the activity
        // is shown, so goBBTrade is applied to the existing instance while the start request is
        // still pending.
        if (MainActivity.getInstance() != null) {
            goMain(context)
            MainActivity.getInstance()!!.goBBTrade()
        }
    }

    @JvmStatic
    fun goInvitePoster(context: Context) {
        // Uses the cached share info when there is any. Otherwise the info is fetched, and the
        // poster opens only if CodeUtils.isSuccess accepts the response; a failed request opens
        // nothing. The call with a response resolves to the two-parameter overload below, not back
        // to this method.
        val resp = ShareConfigUtils.getInviteResponse()
        if (resp == null) {
            InviteApi.inviteShareInfo(object : SimpleResponseListener<InviteResponse?>() {
                override fun onSuccess(response: InviteResponse?) {
                    super.onSuccess(response)
                    if (CodeUtils.isSuccess(response, true)) {
                        goInvitePoster(context, response)
                    }
                }
            })
        } else {
            goInvitePoster(context, resp)
        }
    }

    @JvmStatic
    fun goInvitePoster(context: Context, response: InviteResponse?) {
        // The response may be null and is passed as "shareInfo" unchanged.
        val intent = Intent()
        intent.setClass(context, SharePosterActivity::class.java)
        intent.putExtra("shareInfo", response)
        context.startActivity(intent)
    }

    /**
     * 跳转到实盘
     */
    @JvmStatic
    fun goSpotTrade(context: Context, coinPairBean: CoinPairBean?) {
        // Same pattern as goBBTrade, but the chosen pair is handed to MainActivity so the trade
        // tab opens on it.
        if (MainActivity.getInstance() != null) {
            goMain(context)
            MainActivity.getInstance()!!.goBBTrade(coinPairBean)
        }
    }

    fun contractTransPage(context: Context?, currency: String?) {
        // Opens the contract order page with 3 and the currency as its extra arguments;
        // contractOrderPage below passes 0 and an empty currency instead. Both context and
        // currency must be non-null.
        OpenFlutterPage.contractOrderPage(context!!, 3,currency!!)
    }

    @JvmStatic
    fun contractOrderPage(context: Context?) {
        OpenFlutterPage.contractOrderPage(context!!, 0,"")
    }

    /**
     * 跳转到其他交易界面
     */
    fun goPerpetualContractTrade(context: Activity, symbolId: String?, isBuy: Boolean) {
        // When the caller already is MainActivity, no new start is issued and only the trade
        // switch runs. Any other Activity first starts MainActivity, and the switch is applied to
        // the existing instance.
        if (MainActivity.getInstance() != null) {
            if (context !is MainActivity) {
                goMain(context)
            }
            MainActivity.getInstance()!!.goFuturesTrade(symbolId, isBuy)
        }
    }

    /**
     * 跳转到其他交易界面
     */
    fun goPerpetualContractTrade(context: Activity) {
        // Same as the overload above, but no symbol or side is passed to goFuturesTrade.
        if (MainActivity.getInstance() != null) {
            if (context !is MainActivity) {
                goMain(context)
            }
            MainActivity.getInstance()!!.goFuturesTrade()
        }
    }

    @JvmStatic
    fun goAccount(context: Context) {
        val intent = Intent()
        intent.setClass(context, AccountActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goRewardDetail(context: Context) {
        val intent = Intent()
        intent.setClass(context, InvitationRewardActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goMyBonus(context: Context, bean: InvitedRewardBean.DetaklisBean?) {
        val intent = Intent()
        intent.putExtra("bean", bean)
        intent.setClass(context, MyBonusActivity::class.java)
        context.startActivity(intent)
    }

    fun goSubAccount(context: Context, accountType: Int, accountIndex: Int, accountId: String?) {
        // The account type, index and id are passed as three separate extras; the sub-account
        // screen reads them by these names.
        val intent = Intent()
        intent.putExtra("accountType", accountType)
        intent.putExtra("accountIndex", accountIndex)
        intent.putExtra("accountId", accountId)
        intent.setClass(context, SubAccountActivity::class.java)
        context.startActivity(intent)
    }


    @JvmStatic
    fun goBindGAHelp(context: Context) {
        val intent = Intent()
        intent.setClass(context, GABindHelpActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goBindGA(context: Activity) {
        val intent = Intent()
        intent.setClass(context, BindGAActivity::class.java)
        context.startActivityForResult(intent, 102)
    }


    @JvmStatic
    fun goChangeEmail(context: Activity, newEmail: String?) {
        val intent = Intent()
        intent.putExtra("newEmail", newEmail)
        intent.setClass(context, ChangeEmailActivity::class.java)
        context.startActivityForResult(intent, 102)
    }

    @JvmStatic
    fun goUnbindGA(context: Context) {
        val intent = Intent()
        intent.setClass(context, UnbindGAActivity::class.java)
        context.startActivity(intent)
    }


    @JvmStatic
    fun goChangeGA(context: Activity) {
        val intent = Intent()
        intent.setClass(context, ChangeGAActivity::class.java)
        context.startActivityForResult(intent, 102)
    }

    @JvmStatic
    fun goUnbindMobil(context: Activity) {
        val intent = Intent()
        intent.setClass(context, UnbindMobileActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goChangeMobile(context: Activity, nationCode: String?, newMobile: String?) {
        val intent = Intent()
        intent.putExtra("nationCode", nationCode)
        intent.putExtra("newMobile", newMobile)
        intent.setClass(context, ChangeMobileActivity::class.java)
        context.startActivityForResult(intent, 102)
    }


    fun goCloseAccountActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, CloseAccountActivity::class.java)
        context.startActivity(intent)
    }

    fun goCloseAccountVeriActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, CloseAccountVeriActivity::class.java)
        context.startActivity(intent)
    }


    fun goUpdatePasswd(context: Context) {
        val intent = Intent()
        intent.setClass(context, ModifyPasswdActivity::class.java)
        context.startActivity(intent)
    }


    fun goAllOrders(context: Context) {
        val intent = Intent()
        intent.setClass(context, AllOrdersActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goOrderDetail(context: Context?, order: OrderBean) {
        // Both order detail methods open the same page. The "type" entry, 0 here and 1 in
        // goPlanOrderDetail, tells which kind of bean the "order" entry holds. context must be
        // non-null.
        val map = HashMap<String,Any>()
        map["type"] = 0
        map["order"] = order

        OpenFlutterPage.spotOrderDetailPage(context!!, map)
    }

    @JvmStatic
    fun goSpotOrders(context: Context?) {
        OpenFlutterPage.orderSpotPage(context!!)
    }




    fun goEditOptional(context: Context) {
        val intent = Intent()
        intent.setClass(context, EditOptionalNewActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goPlanOrderDetail(context: Context?, order: PlanOrderBean) {
        val map = HashMap<String,Any>()
        map["type"] = 1
        map["order"] = order
        OpenFlutterPage.spotOrderDetailPage(context!!, map)
    }

    @JvmStatic
    fun goEarnOrderList(context: Context?) {
        OpenFlutterPage.earnOrderPage(context!!)
    }

    @JvmStatic
    fun goHistoryBots(context: Context?) {
        OpenFlutterPage.gridOrderPage(context!!)
    }


    fun goHistoryBotDetailsActivity(context: Context, robotId: String?) {
        val intent = Intent()
        // Only the robot id is passed; the details screen works from that id alone.
        intent.putExtra("robotId", robotId)
        intent.setClass(context, HistoryBotDetailsActivity::class.java)
        context.startActivity(intent)
    }

    fun goGridShareProfit(context: Context, itemModel: GridDetailInfoBean?) {
        val intent = Intent()
        intent.putExtra("GRID_INFO", itemModel)
        intent.setClass(context, GridShareProfitActivity::class.java)
        context.startActivity(intent)
    }

    fun goRunBotDetails(context: Context, robotId: String?, symbol: String?) {
        val intent = Intent()
        // robotId and the symbol are both Strings here. Note that "symbols" holds a CoinPairBean
        // in goKline.
        intent.putExtra("robotId", robotId)
        intent.putExtra("symbols", symbol)
        intent.setClass(context, RunBotDetailsActivity::class.java)
        context.startActivity(intent)
    }

    fun goMarketChild(context: Context, index: Int) {
        // goMarket starts MainActivity and selects the market tab, then goMarketChild picks the
        // sub-page by index. Nothing happens without a MainActivity instance, and the same check
        // is repeated inside goMarket.
        if (MainActivity.getInstance() != null) {
            goMarket(context)
            MainActivity.getInstance()!!.goMarketChild(index)
        }
    }

    fun goMarketChildPlus(context: Context?, index: Int) {
        // Only switches the market sub-page on the existing MainActivity. No activity is started
        // and the context is not used.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance()!!.goMarketChild(index)
        }
    }

    fun goMarketChildMain(context: Context?, index: Int) {

        // Selects the market tab and then its sub-page on the existing instance, without starting
        // MainActivity.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance()!!.goMarket()
            MainActivity.getInstance()!!.goMarketChild(index)

        }
    }



    fun goScanAuthConfirm(context: Context, result: String?) {
        val intent = Intent()
        // The scanned result goes under "loginQRCode" for the login confirmation screen.
        intent.putExtra("loginQRCode", result)
        intent.setClass(context, ScanLoginActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goScan(activity: Activity, requestCodeOfScan: Int) {
        // The camera permission is handled first. ScanPermissionCallback, built with the activity
        // and the request code, takes over from there.
        PermissionUtilsEx.permissionCamera(activity, ScanPermissionCallback(activity, requestCodeOfScan))
    }

    @JvmStatic
    fun goGridTrade(context: Context, eventGridCopy: EventGridCopy) {
        // Same pattern as goSpotTrade. The symbol comes from eventGridCopy, and the whole event is
        // passed along with it.
        if (MainActivity.getInstance() != null) {
            goMain(context)
            MainActivity.getInstance()!!.goGridTrade(eventGridCopy.symbolId, eventGridCopy)
        }
    }

    @JvmStatic
    fun goEarnHome(context: Context) {
        val intent = Intent()
        intent.setClass(context, EarnHomeActivity::class.java)
        context.startActivity(intent)
    }

    fun goEarnRedeem3(context: Activity) {
        val intent = Intent()
        // Started for a result under 102, unlike goEarnHome.
        intent.setClass(context, EarnRedeem3Activity::class.java)
        context.startActivityForResult(intent, 102)
    }

    private fun goBindInfo(context: Context, bindType: String) {
        // This is the private target of goMobileBindInfo, goGABindInfo and goEmailBindInfo, which
        // pass "mobile", "ga" and "email" as bindType.
        val intent = Intent()
        intent.putExtra("bindType", bindType)
        intent.setClass(context, BindInfoActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goProEarnAsset(context: Activity) {
        // Follows the same MainActivity pattern as goPerpetualContractTrade: no extra start when
        // the caller is MainActivity itself.
        if (MainActivity.getInstance() != null) {
            if (context !is MainActivity) {
                goMain(context)
            }
            MainActivity.getInstance()!!.goProEarnAsset()
        }
    }




    @JvmStatic
    fun goMyInvitation(context: Context?) {
        // Like the other single-line OpenFlutterPage wrappers below, it requires a non-null
        // context because of the !!.
        OpenFlutterPage.myReferralsPage(context!!)
    }

    @JvmStatic
    fun goP2PHomePage(context: Context?, isBuyMMXN: Boolean) {
        OpenFlutterPage.p2pHomePage(context!!, isBuyMMXN)
    }

    @JvmStatic
    fun goP2POrders(context: Context?) {
        // Only a logged-in user reaches the P2P orders page here. For anyone else, this call
        // starts login through UserInfo.LoginAndGoin.
        if (UserInfo.isLogin()) {
            OpenFlutterPage.p2pOrderPage(context!!)
        } else {
            UserInfo.LoginAndGoin(context, object : LoginResultCallback() {
                override fun onLoginSucceed() {
                }
            })
        }
    }

    fun goP2POrderDetailPage(context: Context?, orderId: String?) {
        OpenFlutterPage.goP2POrderDetailPage(context!!, orderId!!)
    }



    fun goGridAsset(context: Activity) {
        // Same MainActivity pattern as goProEarnAsset, switching to the grid asset view.
        if (MainActivity.getInstance() != null) {
            if (context !is MainActivity) {
                goMain(context)
            }
            MainActivity.getInstance()!!.goGridAsset()
        }
    }

    fun goContractAsset(context: Activity) {
        if (MainActivity.getInstance() != null) {
            if (context !is MainActivity) {
                goMain(context)
            }
            MainActivity.getInstance()!!.goContractAsset()
        }
    }

    fun goContractGuide(fragment: Fragment) {
        val intent = Intent()
        // Started through the fragment, so the result for 101 is delivered to the fragment's
        // onActivityResult. requireActivity throws if the fragment is not attached.
        intent.setClass(fragment.requireActivity(), ContractGuideActivity::class.java)
        fragment.startActivityForResult(intent, 101)
    }

    @JvmStatic
    fun goMyRefereesRankList(context: Context) {
        val intent = Intent()
        intent.setClass(context, MyRefereesRankListActivity::class.java)
        context.startActivity(intent)
    }




    fun goIdentityAuthAndFinish(context: Activity) {
        // Finishes the caller right after starting the status screen, so Back does not return to
        // it.
        val intent = Intent()
        intent.setClass(context, KycStatusActivity::class.java)
        context.startActivity(intent)
        context.finish()
    }

    fun goSearch(context: Context, key: String?, resultType: String?) {
        // A String third argument selects this overload. It writes "RESULTTYPE" where the overload
        // below writes "SEARCH_GO_MARKET".
        val intent = Intent()
        intent.putExtra("search_key", key)
        intent.putExtra("RESULTTYPE", resultType)
        intent.setClass(context, SearchMarketActivity::class.java)
        context.startActivity(intent)
    }

    @JvmOverloads
    fun goSearch(context: Context, key: String? = "", goMarket: Boolean = false) {
        val intent = Intent()
        intent.putExtra("search_key", key)
        intent.putExtra("SEARCH_GO_MARKET", goMarket)
        intent.setClass(context, SearchMarketActivity::class.java)
        context.startActivity(intent)
    }

    fun goSearchThenMarket(context: Context) {
        goSearch(context, "", true)
    }


    fun goSpotBalance(context: Activity) {
        // Same MainActivity pattern as goGridAsset, switching to the spot balance.
        if (MainActivity.getInstance() != null) {
            if (context !is MainActivity) {
                goMain(context)
            }
            MainActivity.getInstance()!!.goSpotBalance()
        }
    }

    @JvmStatic
    fun goMarket(context: Context) {
        // The market tab is selected on the existing instance after MainActivity is started;
        // goMarketChild builds on this method.
        if (MainActivity.getInstance() != null) {
            goMain(context)
            MainActivity.getInstance()!!.goMarket()
        }
    }

    @JvmStatic
    fun goMyAsset(context: Context) {
        // Same as goMarket, but selects the asset tab.
        if (MainActivity.getInstance() != null) {
            goMain(context)
            MainActivity.getInstance()!!.goAsset()
        }
    }

    @JvmStatic
    fun goMain(context: Context) {
        // Kotlin resolves goMain(context) to this one-parameter overload rather than the defaulted
        // one below, and this overload then passes true explicitly.
        goMain(context, true)
    }

    fun goMain(context: Context, isFingerTip: Boolean = true) {
        // Always puts "isFingerTip" on the intent. The new-task flag is added only for
        // non-Activity contexts, as in goLogin.
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("isFingerTip", isFingerTip)
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    fun goNewMain() {
        // Restarts the whole app through AppUtils.relaunchApp, with true as its flag, instead of
        // starting one screen.
        AppUtils.relaunchApp(true)
    }


    fun goKycOtherBasicInfoActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, KycOtherBasicInfoActivity::class.java)
        context.startActivity(intent)
    }

    fun goKycDocumentTypeActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, KycDocumentTypeActivity::class.java)
        context.startActivity(intent)
    }

    fun callDialPhone(context: Context, phoneNum: String) {
        // ACTION_DIAL only fills in the dialer and needs no permission. For phoneNum "123" the
        // data URI is tel:123.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        context.startActivity(intent)
    }

    fun callPhone(context: Context, phoneNum: String) {
        // ACTION_CALL places the call directly and needs CALL_PHONE. Without that permission a
        // toast is shown and nothing is started; the permission is not requested here.
        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CALL_PHONE
        )
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showShort("No call privilege")
            return
        }
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        context.startActivity(intent)
    }


    fun goSecurityCenter(context: Context) {
        val intent = Intent()
        intent.setClass(context, SecurityActivity::class.java)
        context.startActivity(intent)
    }

    fun goSetPwd(context: Context) {
        val intent = Intent()
        intent.setClass(context, SetLoginPasswdActivity::class.java)
        context.startActivity(intent)
    }

    fun goForgetPwd(context: Context) {
        val intent = Intent()
        intent.setClass(context, ForgetPasswdActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goFindPasswd(
        context: Context,
        isEmail: Boolean,
        account: String?,
        nationalCode: String?,
        orderId: String?
    ) {
        val intent = Intent()
        // ResetPasswdActivity receives the account, whether it is an email, the national code and
        // the order id. goFindPwdTwoVerify reuses the first three keys.
        intent.setClass(context, ResetPasswdActivity::class.java)
        intent.putExtra("isEmail", isEmail)
        intent.putExtra("account", account)
        intent.putExtra("nationalCode", nationalCode)
        intent.putExtra("orderId", orderId)
        context.startActivity(intent)
    }

    fun goFindPwdTwoVerify(
        activity: Activity,
        intentRequestCode: Int,
        isEmail: Boolean,
        email: String?,
        mobileCode: String?,
        response: FindPwdCheckResponse?
    ) {
        val intent = Intent()
        // email and mobileCode are stored under "account" and "nationalCode", the same keys
        // goFindPasswd uses, along with the check response. The result comes back under the
        // caller's request code.
        intent.setClass(activity, FindPwd2FAActivity::class.java)
        intent.putExtra("isEmail", isEmail)
        intent.putExtra("account", email)
        intent.putExtra("nationalCode", mobileCode)
        intent.putExtra("findPwdCheckResponse", response)
        activity.startActivityForResult(intent, intentRequestCode)
    }

    @JvmStatic
    fun goInputEmail(context: Activity) {
        // Both goInputEmail overloads return a result under 102, but they open different screens:
        // without an email, InputEmailActivity; with one, BindEmailActivity.
        val intent = Intent()
        intent.setClass(context, InputEmailActivity::class.java)
        context.startActivityForResult(intent, 102)
    }

    @JvmStatic
    fun goInputEmail(context: Activity, newEmail: String?) {
        val intent = Intent()
        intent.putExtra("newEmail", newEmail)
        intent.setClass(context, BindEmailActivity::class.java)
        context.startActivityForResult(intent, 102)
    }

    @JvmStatic
    fun goFinancePasswd(context: Context) {
        val intent = Intent()
        intent.setClass(context, FinancePasswdActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * kyc2
     */
    fun goKycLv2AuthenticationActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, KycLv2AuthenticationActivity::class.java)
        context.startActivity(intent)
    }

    fun goKycProofOfAddressActivity(context: Context, dataBean: KycInfoResponse.DataBean?) {
        val intent = Intent()
        intent.setClass(context, KycProofOfAddressActivity::class.java)
        // The KYC data bean, possibly null, is handed on so the address step can use what was
        // already collected.
        intent.putExtra("dataBean", dataBean)
        context.startActivity(intent)
    }

    fun goLoginRecentList(context: Context) {
        val intent = Intent()
        intent.setClass(context, LoginRecentListActivity::class.java)
        context.startActivity(intent)
    }

    fun goLoginInputPassword(activity: Activity, account: String?, requestId: String?) {
        val intent = Intent()
        // The request code is fixed at 22, so the caller's onActivityResult must check for 22
        // rather than a code of its own.
        intent.setClass(activity, LoginInputPasswordActivity::class.java)
        intent.putExtra("account", account)
        intent.putExtra("requestId", requestId)
        activity.startActivityForResult(intent, 22)
    }

    fun goLoginVerify(
        activity: Activity,
        intentRequestCode: Int,
        requestId: String?,
        verifyType: Int,
        accountName: String?
    ) {
        val intent = Intent()
        // The verify type goes under "VERIFY_TYPE", the same key goTwoVerify uses, and the request
        // code is chosen by the caller.
        intent.setClass(activity, LoginVerificationActivity::class.java)
        intent.putExtra("requestId", requestId)
        intent.putExtra("VERIFY_TYPE", verifyType)
        intent.putExtra("accountName", accountName)
        activity.startActivityForResult(intent, intentRequestCode)
    }

    fun goFinanceEmailFromFlutter(context: Activity) {
        val intent = Intent()
        // Opens the same screen as goInputEmail(Activity), but the result arrives under
        // ActivityResultCode.financeEmailVerificationCode rather than 102.
        intent.setClass(context, InputEmailActivity::class.java)
        context.startActivityForResult(intent, ActivityResultCode.financeEmailVerificationCode)
    }

    @JvmStatic
    fun goMobileBindInfo(context: Context) {
        goBindInfo(context,"mobile")
    }

    fun goFinancePasswdFromFlutter(context: Activity) {
        val intent = Intent()
        // Opens the same screen as goFinancePasswd, but for a result under
        // ActivityResultCode.financePasswdVerificationCode.
        intent.setClass(context, FinancePasswdActivity::class.java)
        context.startActivityForResult(intent, ActivityResultCode.financePasswdVerificationCode)
    }

    fun goInputMobileFromFlutter(context: Activity) {
        val intent = Intent()
        // Opens the same screen as goInputMobile, but for a result under
        // ActivityResultCode.bindPhoneVerificationCode.
        intent.setClass(context, InputMobileActivity::class.java)
        context.startActivityForResult(intent, ActivityResultCode.bindPhoneVerificationCode)
    }

    fun goGABindInfo(context: Context) {
        goBindInfo(context,"ga")
    }

    fun goKycMexicoAddressActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, KycMexicoAddressActivity::class.java)
        context.startActivity(intent)
    }

    fun goKycUploadImage1Activity(context: Context) {
        val intent = Intent()
        intent.setClass(context, KycUploadImage1Activity::class.java)
        context.startActivity(intent)
    }

    fun goKycUploadImage2Activity(context: Context) {
        val intent = Intent()
        intent.setClass(context, KycUploadImage2Activity::class.java)
        context.startActivity(intent)
    }

    fun goSelectProfessionActivity(context: Activity, profess: String?) {
        val intent = Intent()
        // The current profession is passed in, and the choice comes back to onActivityResult under
        // 105.
        intent.putExtra("profess", profess)
        intent.setClass(context, SelectProfessionActivity::class.java)
        context.startActivityForResult(intent, 105)
    }

    fun goKycOtherInformation(context: Activity) {
        val intent = Intent()
        // Finishes the caller after starting the next KYC step, so Back skips it.
        intent.setClass(context, KycOtherInformationActivity::class.java)
        context.startActivity(intent)
        context.finish()
    }

    fun goKycUploadImage3Activity(context: Context) {
        val intent = Intent()
        intent.setClass(context, KycUploadImage3Activity::class.java)
        context.startActivity(intent)
    }

    fun goSelectStateActivity(context: Activity, state: String?) {
        val intent = Intent()
        // The current state is passed in, and the choice comes back under 103.
        intent.putExtra("state", state)
        intent.setClass(context, SelectStateActivity::class.java)
        context.startActivityForResult(intent, 103)
    }

    fun goKycStart(context: Context) {
        val intent = Intent()
        intent.setClass(context, KycStartActivity1::class.java)
        context.startActivity(intent)
    }

    fun goKycStart2(context: Context) {
        val intent = Intent()
        intent.setClass(context, KycStartActivity2::class.java)
        context.startActivity(intent)
    }

    fun goKycSuccessActivity(context: Activity, kycLevel: Int = 1) {
        val intent = Intent()
        // kycLevel defaults to 1 when the caller omits it.
        intent.putExtra("kycLevel", kycLevel)
        intent.setClass(context, KycSuccessActivity::class.java)
        context.startActivity(intent)
    }

    fun goKycUpgrade(
        context: Activity,
        dataBean: KycPopupsResponse.DataBean?,
        onButtonEventListener: DialogUtils.OnButtonEventListener?
    ) {
        // A null bean counts as a cancel, so the caller's listener always gets a signal on this
        // path.
        if (dataBean == null) {
            onButtonEventListener?.onCancel()
            return
        }
        // The actions value is compared with equalsIgnoreCase. For example, actions "upgrade" with
        // abbr equal to KycV3UserInfo.BR opens the Brazil screen with the bean's name and flowId;
        // an AR abbr opens the Argentina screen.
        if (Strings.equalsIgnoreCase(dataBean.actions, "upgrade")) {
            if (Strings.equals(dataBean.abbr, KycV3UserInfo.BR)) {
                goKycUpgradeBrazil(context, dataBean.name, dataBean.flowId)
            } else if (Strings.equals(dataBean.abbr, KycV3UserInfo.AR)) {
                goKycUpgradeArgentina(context)
            }
            // onConfirm runs after any upgrade action, including one whose abbr matched neither
            // country, in which case no screen was opened.
            onButtonEventListener?.onConfirm()
        } else if (Strings.equalsIgnoreCase(dataBean.actions, "skip")) {
            // The message depends on the country; for any other abbr it is left blank.
            val message = if (Strings.equals(dataBean.abbr, KycV3UserInfo.BR)) {
                context.getString(R.string.string_we_re_upgrading_our_kyc)
            } else if (Strings.equals(dataBean.abbr, KycV3UserInfo.AR)) {
                context.getString(R.string.string_to_offer_on_off_ramp)
            } else {
                ""
            }
            // On this path the caller's listener is not called directly. It is wrapped, together
            // with the context and the bean, in KycUpgradeDialogListener, which receives the
            // dialog's button events.
            DialogUtils.showDialogKycTwoBtn(
                context,
                context.getString(R.string.string_kyc_reminder),
                message,
                context.getString(R.string.string_verify_again),
                context.getString(R.string.string_next_time),
                false,
                false,
                KycUpgradeDialogListener(onButtonEventListener, context, dataBean)
            )
        } else {
            // Any other actions value, null included, is treated as a cancel.
            onButtonEventListener?.onCancel()
        }
    }

    private fun goKycUpgradeBrazil(context: Activity, name: String, flowId: String) {
        // Private, reached only from goKycUpgrade. name and flowId are non-null String parameters.
        val intent = Intent()
        intent.putExtra("name", name)
        intent.putExtra("flowId", flowId)
        intent.setClass(context, KycUpgradeBrazilActivity::class.java)
        context.startActivity(intent)
    }

    private fun goKycUpgradeArgentina(context: Activity) {
        val intent = Intent()
        intent.setClass(context, KycUpgradeArgentinaActivity::class.java)
        context.startActivity(intent)
    }


    fun goAddressManage(context: Context?) {
        // Opens the same page as goCoinAddress, but takes a nullable context that must not be null
        // at call time.
        OpenFlutterPage.tokenAddressManagerPage(context!!, "")
    }

    fun goChatActivity(context: Context, groupID: String?) {
        // ChatActivity takes the group id, and the new-task flag follows the same rule as goMain,
        // so the delayed call in goChatActivityPush also works with a non-Activity context.
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("groupID", groupID)
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }


    fun goTransferSpot2Contract(
        context: Context,
        tokenId: String
    ) {
        // Goes from account type 1, index 0, to type 3, index 0, with the given token.
        // goAssetTransfer passes the same types with no token.
        goAssetTransferFlutter(context, tokenId, 1, 0, 3, 0)
    }

    fun goTransferContract2Spot(
        context: Context
    ) {
        // The reverse direction, from type 3 to type 1, with an empty token.
        goAssetTransferFlutter(context, "", 3, 0, 1, 0)
    }

    fun goTransferSpot2SubAccount(
        context: Context,
        toAccountType: Int,
        toAccountIndex: Int
    ) {
        // Starts from type 1, index 0, and lets the caller choose the target account's type and
        // index.
        goAssetTransferFlutter(context, "", 1, 0, toAccountType, toAccountIndex)
    }

    private fun goAssetTransferFlutter(
        context: Context,
        tokenId: String,
        fromAccountType: Int,
        fromAccountIndex: Int,
        toAccountType: Int,
        toAccountIndex: Int
    ) {
        // Argument order is token, source type, source index, target type, target index; every
        // transfer helper above depends on this order.
        OpenFlutterPage.transferPage(context, tokenId, fromAccountType, fromAccountIndex, toAccountType, toAccountIndex)
    }



    fun goSubAccountAsset(context: Activity) {
        // Same MainActivity pattern as goSpotBalance, switching to the sub-account assets.
        if (MainActivity.getInstance() != null) {
            if (context !is MainActivity) {
                goMain(context)
            }
            MainActivity.getInstance()!!.goSubAccountAsset()
        }
    }


    @JvmStatic
    fun goQuickTradeOrderList(context: Activity) {
        // goQuickTradeOrderList and goThirdPartyPaymentOrder open the same page and differ only in
        // 10001 versus 10002.
        OpenFlutterPage.quickTradePage(context,10001)
    }

    @JvmStatic
    fun goThirdPartyPaymentOrder(activity: Activity,) {
        OpenFlutterPage.quickTradePage(activity,10002)
    }

    fun thirdPartyPayment(activity: FragmentActivity, fiatCurrency: String?= ""){
        // Runs behind UserInfo.LoginAndGoin, with a null currency turned into an empty one; the
        // callback decides what opens next.
        UserInfo.LoginAndGoin(activity,ThirdPartyPaymentLoginCallback(activity, fiatCurrency ?: ""))
    }

    fun goThirdPartyPaymentWebView(context: Context, fiatCurrency: String?) {
        // Same login gate as thirdPartyPayment, but it takes a plain Context and hands
        // GoThirdPartyPaymentWebViewLoginCallback the currency and context.
        UserInfo.LoginAndGoin(context, GoThirdPartyPaymentWebViewLoginCallback(fiatCurrency ?: "", context))
    }

    fun bankTransferPage(activity: FragmentActivity){
        // Nothing opens here. The stable-coin config request's response goes to
        // BankTransferPageListener, built with the activity.
        StpApi.stableCoinConfig(BankTransferPageListener(activity))
    }



    fun goBuySell(activity: FragmentActivity){
        // Runs behind UserInfo.LoginAndGoin; GoBuySellLoginCallback, built with the activity,
        // decides what happens next.
        UserInfo.LoginAndGoin(activity, GoBuySellLoginCallback(activity))

    }



    fun goContactAssetDetails(context: Context, token: String?, accountId: String?) {
        // The token and account id are given to the contract asset details screen.
        val intent = Intent(context, ContractAssetDetailsActivity::class.java)
        intent.putExtra("token", token)
        intent.putExtra("accountId", accountId)
        context.startActivity(intent)
    }

    fun goContactPreferences(context: Activity) {
        val intent = Intent(context,ContactPreferencesActivity::class.java)
        context.startActivity(intent)
    }

    fun goContactKline(context: Activity, token: String?) {
        // The chart opens only while ContractUtil.isContractOpen() is true. Otherwise a toast is
        // shown and nothing starts.
        if (ContractUtil.isContractOpen()) {
            val intent = Intent(context, ContactKlineActivity::class.java)
            intent.putExtra("token", token)
            context.startActivity(intent)
        } else {
            ToastUtils.showShort(context.getString(R.string.string_contract_available))
        }
    }

    @JvmStatic
    fun goAddCoinAddress(context: Context, chainType: String?, tokenId: String?, tokenName: String?, tokenFullName: String?, iconUrl: String?, isEOS: Boolean) {
        // iconUrl is stored under "icon", the same key goCoinAddressList uses.
        val intent = Intent(context, AddCoinAddressActivity::class.java)
        intent.putExtra("chainType", chainType)
        intent.putExtra("tokenId", tokenId)
        intent.putExtra("tokenName", tokenName)
        intent.putExtra("tokenFullName", tokenFullName)
        intent.putExtra("icon", iconUrl)
        intent.putExtra("isEOS", isEOS)
        context.startActivity(intent)
    }

    /**
     * The token's withdrawal addresses. A requestCode of 0 or more opens it for a result (an
     * address picked from the list), a negative one only shows the list.
     */
    @JvmStatic
    fun goCoinAddressList(context: Activity, chainType: String?, tokenId: String?, tokenName: String?, iconUrl: String?, tokenFullName: String?, requestCode: Int, isEOS: Boolean) {
        val intent = Intent(context, AddressListActivity::class.java)
        intent.putExtra("chainType", chainType)
        intent.putExtra("tokenId", tokenId)
        intent.putExtra("tokenName", tokenName)
        intent.putExtra("icon", iconUrl)
        intent.putExtra("tokenFullName", tokenFullName)
        intent.putExtra("isEOS", isEOS)
        if (requestCode >= 0) context.startActivityForResult(intent, requestCode) else context.startActivity(intent)
    }

    /** The withdrawal address book of all tokens. */
    fun goCoinAddress(context: Context) {
        OpenFlutterPage.tokenAddressManagerPage(context, "")
    }

    /** Deposit (isDeposit) or withdrawal, with the token still to be chosen. */
    fun goTokenList(context: FragmentActivity, isDeposit: Boolean) {
        // The withdraw branch goes through goWithdraw, so it can show the verification sheet, or
        // nothing when no user is cached.
        if (isDeposit) goDepositToken(context) else goWithdraw(context)
    }

    /** A transfer from the spot account to the contract account, the token still to be chosen. */
    @JvmStatic
    fun goAssetTransfer(context: Context) {
        goAssetTransferFlutter(context, "", 1, 0, 3, 0)
    }

    @JvmStatic
    fun goRechargeCoin(context: Context, asset: AssetListResponse.BalanceBean) {
        // A null tokenId becomes empty, and the call still goes through the password check in
        // goDepositToken.
        goDepositToken(context, asset.tokenId ?: "")
    }

    @JvmStatic
    fun goWithDrawCoin(context: FragmentActivity, chainType: String?, asset: AssetListResponse.BalanceBean) {
        // The token id comes from the balance, with null becoming empty. The page opens without
        // goWithdraw's checks.
        goWithdrawToken(context, asset.tokenId ?: "")
    }

    @JvmStatic
    fun goMyAssetTokenWithdraw(tokenId: String?, context: FragmentActivity) {
        goWithdrawToken(context, tokenId ?: "")
    }

    fun goAssetDetail(context: Context,token: String =""){
        // The token defaults to empty when omitted.
        OpenFlutterPage.tokenDetailPage(context,token)
    }


    fun goDepositCoin(context: Context?) {
        // Opens the deposit page directly, without the password check that goDepositToken performs
        // first.
        OpenFlutterPage.tokenDepositPage(context!!,"")
    }

    fun goCryptoPreferenceActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, CryptoPreferenceActivity::class.java)
        context.startActivity(intent)
    }

    fun goEarnAgreement(context: Activity) {
        val intent = Intent()
        intent.setClass(context, EarnAgreementActivity::class.java)
        // Result comes back under 101.
        context.startActivityForResult(intent, 101)
    }

    fun goRegisterStep2(
        activity: Activity,
        account: String?,
        pwd: String?,
        inviteCode: String?,
        token: String?
    ) {
        val intent = Intent()
        // Account, password, invite code and token from the first sign-up step are carried over;
        // no result is expected.
        intent.setClass(activity, SignUp2Activity::class.java)
        intent.putExtra("account", account)
        intent.putExtra("pwd", pwd)
        intent.putExtra("inviteCode", inviteCode)
        intent.putExtra("token", token)
        activity.startActivity(intent)
    }

    fun goRegisterSuccess(activity: Activity) {
        val intent = Intent()
        intent.setClass(activity, SignUpSuccessActivity::class.java)
        activity.startActivity(intent)
    }

    fun goAnnouncements(context: Context) {
        val intent = Intent()
        intent.setClass(context, AnnounceActivity::class.java)
        context.startActivity(intent)
    }

    @JvmOverloads
    fun goDialogKycNation(context: Context,
        onButtonEventListener: DialogUtils.OnButtonEventListener = object : DialogUtils.OnButtonEventListener {
            override fun onCancel() {
            }

            override fun onConfirm() {
                goKycNation(context, KycV3UserInfo.userInputInfo.country, "")
            }
        }
    ) {
        // The listener is wrapped in KycNationDialogListener, which receives the dialog's button
        // events.
        DialogUtils.showDialogKycTwoBtn(
            context,
            context.getString(R.string.string_kyc_reminder),
            context.getString(R.string.string_kyc_based_on_the_rules),
            context.getString(R.string.string_continue),
            context.getString(R.string.string_cancel),
            true,
            false,
            KycNationDialogListener(onButtonEventListener)
        )
    }

    fun goKycNationClosePage(context: Context) {
        val intent = Intent()
        // Opens the same screen as goKycNation, with "closePage" set to true.
        intent.setClass(context, KycNationActivity::class.java)
        intent.putExtra("closePage", true)
        context.startActivity(intent)
    }

    fun goContactShare(context: Activity, position: Position?) {
        val intent = Intent(context,ContactProfitShareActivity::class.java)
        // The position, possibly null, goes under "POSITION_INFO".
        intent.putExtra("POSITION_INFO", position)

        context.startActivity(intent)
    }

    fun goCreateSubAccount(context: Context?) {
        // Requires a non-null context because of the !!.
        OpenFlutterPage.createSubAccountPage(context!!)
    }

    fun goEarnStep15(
        context: Activity,
        productType: Int,
        productId: String?,
        orderId: String?,
        productsBean: ProductsBean?,
        financeBean: FinanceBean?
    ) {
        val intent = Intent()
        // The earn steps share these keys: "productFix" holds a ProductsBean, "productFlex" a
        // FinanceBean, and "OrderId" is capitalised. goEarnStep1, goEarnStep2 and goEarnRedeem2
        // use the same names.
        intent.putExtra("productId", productId)
        intent.putExtra("productType", productType)
        intent.putExtra("OrderId", orderId)
        intent.putExtra("productFix", productsBean)
        intent.putExtra("productFlex", financeBean)
        intent.setClass(context, EarnStep1_5Activity::class.java)
        context.startActivityForResult(intent, 102)
    }

    fun goEarnStep2(
        context: Activity,
        amount: String?,
        productType: Int,
        productId: String?,
        orderId: String?,
        productsBean: ProductsBean?,
        financeBean: FinanceBean?
    ) {
        val intent = Intent()
        // Same keys as goEarnStep15, plus the entered amount.
        intent.putExtra("amount", amount)
        intent.putExtra("productId", productId)
        intent.putExtra("productType", productType)
        intent.putExtra("OrderId", orderId)
        intent.putExtra("productFix", productsBean)
        intent.putExtra("productFlex", financeBean)
        intent.setClass(context, EarnStep2Activity::class.java)
        context.startActivityForResult(intent, 102)
    }

    fun goEarnStep3(context: Activity, productType: Int, dataBean: CreateOrderResponse.DataBean?) {
        val intent = Intent()
        // The created order goes under "productSuccess", with the product type alongside it.
        intent.setClass(context, EarnStep3Activity::class.java)
        intent.putExtra("productType", productType)
        intent.putExtra("productSuccess", dataBean)
        context.startActivityForResult(intent, 102)
    }

    @JvmStatic
    fun goEarnStep1(
        context: Activity,
        productType: Int,
        productId: String?,
        orderId: String?
    ) {
        val intent = Intent()
        // This is the first earn step; it carries only the type and ids, and later steps add the
        // beans.
        intent.putExtra("productType", productType)
        intent.putExtra("productId", productId)
        intent.putExtra("OrderId", orderId)
        intent.setClass(context, EarnStep1Activity::class.java)
        context.startActivityForResult(intent, 102)
    }

    fun goEarnHome(context: Context, productName: String?) {
        val intent = Intent()
        // Same screen as the one-argument goEarnHome, plus "PRODUCT_NAME".
        intent.putExtra("PRODUCT_NAME", productName)
        intent.setClass(context, EarnHomeActivity::class.java)
        context.startActivity(intent)
    }

    fun goEarnRedeem2(
        context: Activity,
        amount: String?,
        productId: String?,
        orderId: String?,
        productsBean: FinanceBean?
    ) {
        val intent = Intent()
        intent.putExtra("amount", amount)
        intent.putExtra("productId", productId)
        intent.putExtra("OrderId", orderId)
        intent.putExtra("productFlex", productsBean)
        intent.putExtra("productFlex", productsBean)
        intent.setClass(context, EarnRedeem2Activity::class.java)
        context.startActivityForResult(intent, 102)
    }

    fun goEarnRedeem1(context: Activity, itemListBean: AssetBalanceResponse.Data.ItemListBean?) {
        val intent = Intent()
        // The item goes under "earnitemListBean"; the redeem screen reads that exact name.
        intent.putExtra("earnitemListBean", itemListBean)
        intent.setClass(context, EarnRedeem1Activity::class.java)
        context.startActivityForResult(intent, 102)
    }

    fun goAiGridNotice(context: Activity, message: String?) {
        val intent = Intent(context, AiGridNoticeDialogActivity::class.java)
        // The message is stored under the key spelled "messsage"; the receiver must read that
        // exact spelling.
        intent.putExtra("messsage", message)
        context.startActivity(intent)
    }

    fun goShutDownTips(context: Activity, message: String?) {
        val intent = Intent(context, ShutDownTipsActivity::class.java)
        // The text goes under "ShutDownText".
        intent.putExtra("ShutDownText", message)
        context.startActivity(intent)
    }

    fun goGridTrade(context: Context, symbolId: String?) {
        if (MainActivity.getInstance() != null) {
            goMain(context)
            // symbolId must be non-null because of the !!. No copy data is passed, unlike the
            // EventGridCopy overload.
            MainActivity.getInstance()!!.goGridTrade(symbolId!!, null)
        }
    }

    @JvmStatic
    fun goEmailBindInfo(context: Context) {
        goBindInfo(context,"email")
    }


    @JvmStatic
    fun goTwoVerify(
        activity: Activity,
        intentRequestCode: Int,
        isFromWithdraw: Boolean,
        requestId: String?,
        codeType: String?,
        verifyType: Int,
        accountName: String?
    ) {
        val intent = Intent()
        // codeType is stored as "type", and the verify type under "VERIFY_TYPE" like
        // goLoginVerify.
        intent.setClass(activity, TwoVerificationActivity::class.java)
        intent.putExtra("isFromWithdraw", isFromWithdraw)
        intent.putExtra("requestId", requestId)
        intent.putExtra("type", codeType)
        intent.putExtra("VERIFY_TYPE", verifyType)
        intent.putExtra("accountName", accountName)
        activity.startActivityForResult(intent, intentRequestCode)
    }


    @JvmStatic
    fun openFinger(activity: Activity, requestCode: Int, caller: String?) {
        val intent = Intent()
        // This for-result variant carries the caller but no login callback, the reverse of the
        // first openFinger.
        intent.setClass(activity, FingerActivity::class.java)
        intent.putExtra("login_caller", caller)
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun openIntercom(context: Activity) {
        // Delegates to CustomerServiceUtils with the activity.
        CustomerServiceUtils.initZendeskChat(context)
    }


     @JvmStatic
     fun goInvitationModify(context: Activity, initModifyCode: String?) {
        val intent = Intent()
        // The result comes back under ActivityResultCode.modifyInviteCode.
        intent.setClass(context, InviteModifyActivity::class.java)
        intent.putExtra("initModifyCode", initModifyCode)
        context.startActivityForResult(intent, ActivityResultCode.modifyInviteCode)
    }


    /**
     * Used by checkUserIsBindPasswd. On its cached path only onResult(true) is called; the other
     * callbacks depend on BindPasswdCheckCallback.
     */
    interface BindPasswdListener{
        fun onBefore()
        fun onFinish()
        fun onError(error: Throwable?)
        fun onResult(isBindPasswd: Boolean)
    }



     fun showGoSetPasswdDialog(context: Context){
        // The button actions are left to SetPasswdDialogListener, built with the context.
        DialogUtils.showDialog(context,"",context.resources.getString(R.string.string_go_set_login_passwd_tips),
            context.resources.getString(R.string.string_set),context.resources.getString(R.string.string_not_need),true,SetPasswdDialogListener(context))
    }




     fun showWithdrawVerificationBottomSheet(context: FragmentActivity){
         // Shows the sheet through the activity's support fragment manager; goWithdraw calls it
         // when its checks fail.
         val fragmentManager = context.supportFragmentManager
         WithDrawSecurityFragment.showDialog(fragmentManager)
    }


     fun checkUserIsBindPasswd(context: Context, listener: BindPasswdListener?){
        // The cache alone is not trusted when it reports no password: with no user info or no
        // password, fresh user info is requested and BindPasswdCheckCallback gets the listener and
        // the context.
        if (UserManager.getInstance().userInfo==null||!UserManager.getInstance().userInfo.isBindPassword) {
            LoginApi.getUserInfo(BindPasswdCheckCallback(listener,context))
        } else {
            // With a cached bound password the listener answers at once, so onBefore and onFinish
            // are not called on this path.
            listener?.onResult(true)
        }
    }



}
