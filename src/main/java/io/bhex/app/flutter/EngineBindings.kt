/*
 * Connects one Flutter engine to native Android screens, user data and network services over a
 * single method channel. Construction takes the engine from FlutterEngineManager and opens the
 * "mexo-flutters" channel on that engine's messenger, and attach then installs a handler that
 * dispatches each incoming call by its method name. Some calls are answered at once, and network
 * calls answer later from their listeners. Calls that launch another activity store their Result
 * in the shared result field, and pageCallBack answers that Result when the host forwards the
 * activity result. Method names the handler does not recognize go to delegate.webSocketSubscribe,
 * and detach tears down the engine and the handler.
 */
package io.bhex.app.flutter

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.valberex.imlib.ImHelper
import com.hyphenate.chat.EMConversation
import com.nornelor.permission.PermissionUtils
import com.yanzhenjie.album.AlbumFile
import io.bhex.app.ui.main.bean.ShortcutEntry
import io.bhex.app.ui.market.ui.SearchContractDialog
import io.bhex.app.ui.market.ui.SearchContractFragment
import io.bhex.app.utils.ApkUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.PermissionUtilsEx
import io.bhex.app.utils.imageselect.ImageSelectUtils
import io.bhex.app.web.ui.WebActivity
import io.bhex.baselib.analytics.AppsFlyerLibEvent
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.UserManager
import io.bhex.sdk.contract.ContractApi
import io.bhex.sdk.contract.ContractTradeApi
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.grid.bean.EventGridCopy
import io.bhex.sdk.grid.bean.GridDetailInfoBean
import io.bhex.sdk.invite.bean.InviteResponse
import io.bhex.sdk.invite.bean.InvitedRewardBean
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.LoginResultCarrier
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.login.bean.MobileCodeListBean
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.sdk.socket.ContractNetWorkObserver
import io.bhex.sdk.stp.StpApi
import io.bhex.sdk.stp.bean.GetTokenBean
import io.bhex.utils.Strings
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/**
 * Holds the engine and the channel for one host activity. The delegate receives the page-finish
 * request and every call whose method name is not matched in attach.
 */
class EngineBindings constructor(
    val activity: FragmentActivity,
    private val delegate: EngineBindingsDelegate,
    entrypoint: String,
    initialRoute: String
) {

    /**
     * The Dart side must use this exact channel name, because calls on any other name never reach
     * this handler.
     */
    private val CHANNEL = "mexo-flutters"
    /**
     * Assigned in init from the engine's messenger, so the channel is tied to this engine's Dart
     * executor.
     */
    private val channel: MethodChannel
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the engine is
     * ready before init reads its messenger. Moving this below init would leave it uninitialized
     * there.
     */
    val engine: FlutterEngine = FlutterEngineManager.flutterEngine(activity, entrypoint, initialRoute)
    /**
     * A single slot for the Result of a call that is answered after another activity returns.
     * Storing a new Result replaces the previous one.
     */
    private var result: MethodChannel.Result? = null

    init {
        val messenger: BinaryMessenger = engine.dartExecutor.binaryMessenger
        channel = MethodChannel(messenger, CHANNEL)
    }

    /**
     * A null params map becomes an empty map, so MexoFlutterActivity always receives a map.
     */
    private fun openFlutterPage(activity: FragmentActivity, name: String, params: HashMap<String, Any>?) {
        MexoFlutterActivity.startActivity(activity, name, params ?: hashMapOf())
    }

    /**
     * Until this runs, the channel has no handler, and Flutter reports Dart calls on it as a
     * missing plugin.
     */
    fun attach() {
        channel.setMethodCallHandler { call, result ->
            var params: HashMap<String, Any> = HashMap()
            when (call.method) {
                "openFlutterPage" -> {
                    // The name argument is required, so a call without it throws before any page
                    // opens.
                    val name = call.argument<String>("name")!!
                    params = call.argument<HashMap<String, Any>>("params") ?: params
                    openFlutterPage(activity, name, params)
                }
                "setStatusBarColor" -> {
                    // The host must be a MexoFlutterActivity, because any other activity fails
                    // this cast.
                    val color = call.argument<String>("color")!!
                    (activity as MexoFlutterActivity).setStatusBarBar(color)
                }
                "setStatusBarStyle" -> {
                    val theme = call.argument<String>("theme")
                    // The value "dark" turns light status-bar mode on. Any other theme, including
                    // a missing one, turns it off.
                    BarUtils.setStatusBarLightMode(activity, theme == "dark")
                }
                "getTokens" -> {
                    val tokens = AppConfigManager.getInstance().tokenMap
                    // The map passes through fromObjectToAny before it is sent, because the
                    // default channel codec accepts only basic values, lists and maps.
                    result.success(tokens.fromObjectToAny())
                }
                "getAppConfig" -> {
                    result.success(AppConfig())
                }
                "showToast" -> {
                    val message = call.argument<String>("message")
                    ToastUtils.showShort(message)
                }
                "showUserLogin" -> {
                    IntentUtils.goLogin(activity, LoginResultCarrier(object : LoginResultCallback() {
                        override fun onLoginSucceed() {}
                        override fun onFailed() {}
                    }))
                }
                "trackEvent" -> {
                    // A missing event name becomes an empty string and missing data becomes an
                    // empty map, so the event is always logged.
                    val eventName = call.argument<String>("event") ?: ""
                    val data = call.argument<HashMap<String, Any>>("data") ?: HashMap()
                    AppsFlyerLibEvent.onEvent(activity, eventName, data)
                }
                "openAppPage" -> {
                    val jumpType = call.argument<String>("jumpType")
                    // jumpUrl is required while jumpType may be null. ShortcutEntry decides where
                    // to go from the two values.
                    val jumpUrl = call.argument<String>("jumpUrl")!!
                    ShortcutEntry.handleGoWhere(activity, jumpType, jumpUrl)
                }
                "showContractCustomerService" -> {
                    IntentUtils.openIntercom(activity)
                }
                "openTradePage" -> {
                    IntentUtils.goBBTrade(activity)
                }
                "getUserCache" -> {
                    // Both branches reply with this map. A logged-out user gets it empty, and a
                    // logged-in user gets it with defaultAccountId and userId.
                    val accountInfo: HashMap<String, Any> = HashMap()
                    if (UserInfo.isLogin()) {
                        accountInfo["defaultAccountId"] = UserManager.getInstance().defaultAccountId
                        accountInfo["userId"] = UserManager.getInstance().userId
                        result.success(accountInfo)
                    } else {
                        result.success(accountInfo)
                    }
                }
                "getUserInfo" -> {
                    // A logged-out user gets an empty map at once. Logged in, the fetched info
                    // is sent when it passes CodeUtils.isSuccess; a refused fetch is answered as a
                    // channel error carrying the server's code, a failed one with the error.
                    if (UserInfo.isLogin()) {
                        LoginApi.getUserInfo(object :
                            SimpleResponseListener<UserInfoBean>() {
                            override fun onSuccess(response: UserInfoBean) {
                                super.onSuccess(response)
                                if (CodeUtils.isSuccess(response, true)) {
                                    UserManager.getInstance().saveUserInfo(response)
                                    result.success(response.fromObjectToAny())
                                } else {
                                    result.error(response.code, call.method, null)
                                }
                            }

                            override fun onError(error: Throwable?) {
                                super.onError(error)
                                result.error(error.toString(), call.method, null)
                            }
                        })
                    } else {
                        result.success(HashMap<String, Any>())
                    }
                }
                "showMyReferralsCustomCodePage" -> {
                    // The Result is kept here so that pageCallBack can answer true when a listed
                    // request code comes back with RESULT_OK.
                    this.result = result
                    val inviteCode = call.argument<String>("inviteCode")
                    IntentUtils.goInvitationModify(activity, inviteCode)
                }
                "showMyReferralsDetailsPage" -> {
                    IntentUtils.goRewardDetail(activity)
                }
                "showBindKYCPage" -> {
                    val userInfo = UserManager.getInstance().userInfo
                    if (!Strings.checkNull(userInfo)) {
                        IntentUtils.goIdentityAuth(activity)
                    }
                }
                "showMyReferralsMyBonusPage" -> {
                    // The arguments are round-tripped through JSON by Gson to build the bean.
                    // Argument keys must match the bean's field names, and Gson drops keys that do
                    // not match.
                    val detaklisBean: InvitedRewardBean.DetaklisBean = GsonUtils.fromJson(
                        GsonUtils.toJson(call.arguments),
                        InvitedRewardBean.DetaklisBean::class.java
                    )
                    IntentUtils.goMyBonus(activity, detaklisBean)
                }
                "showMyReferralsInviteFriends" -> {
                    val inviteResponse = InviteResponse()
                    inviteResponse.shareUrl = call.argument<String>("shareUrl")
                    inviteResponse.posterUrls = call.argument<List<String>>("posterUrls")
                    inviteResponse.inviteCode = call.argument<String>("inviteCode")
                    AppsFlyerLibEvent.onInviteClickEvent(activity)
                    // The poster page opens when either posterUrl or posterUrls has content.
                    // Otherwise only the click event above is recorded.
                    if (Strings.isNotEmpty(inviteResponse.posterUrl) ||  CollectionUtils.isNotEmpty(inviteResponse.posterUrls)) {
                        IntentUtils.goInvitePoster(activity, inviteResponse)
                    }
                }
                "openContractAction" -> {
                    // postValue hands the value to LiveData observers on the main thread. The
                    // contract login then runs with a null argument.
                    ContractUserDataManager.getInstance().openContractSuccess.postValue(true)
                    ContractUserDataManager.getInstance().contractLogin(null)
                }
                "updateUser" -> {
                    // Refreshes the cached user info in the background. Unlike getUserInfo,
                    // nothing is sent back, and a refused or failed fetch leaves the cache as it
                    // was.
                    LoginApi.getUserInfo(object : SimpleResponseListener<UserInfoBean>() {
                        override fun onSuccess(response: UserInfoBean) {
                            super.onSuccess(response)
                            if (CodeUtils.isSuccess(response, true)) {
                                UserManager.getInstance().saveUserInfo(response)
                            }
                        }
                    })
                }
                "openWebPage" -> {
                    val url = call.argument<String>("url")
                    val title = call.argument<String>("title")
                    WebActivity.runActivity(activity, title, url)
                }
                "openWebQuickTradePage" -> {
                    val fiatCurrency = call.argument<String>("fiatCurrency")
                    IntentUtils.goThirdPartyPaymentWebView(activity, fiatCurrency)
                }
                "openAppSettings" -> {
                    ApkUtils.launchAppDetailsSettings()
                }
                "showSetAssetPasswordPage" -> {
                    //设置资产密码
                    IntentUtils.goFinancePasswdFromFlutter(activity)
                    // pageCallBack answers this stored Result with true when the finance-password
                    // request code returns RESULT_OK.
                    this.result = result
                }
                "kycNationalitySelect" -> {
                    IntentUtils.goKycNation(activity)
                }
                "getSymbols" -> {
                    val symbolData = AppConfigManager.getInstance().bbSymbolMap
                    result.success(symbolData.fromObjectToAny())
                }
                "sendUploadFileRequest" -> {
                    // path, fileName and type are all required.
                    val path = call.argument<String>("path")!!
                    val filename = call.argument<String>("fileName")!!
                    val type = call.argument<String>("type")!!
                    // The upload starts only after storage permission is granted, and the value
                    // from FlutterNetwork's callback is sent back unchanged.
                    PermissionUtilsEx.permissionStorage(activity, object : PermissionUtilsEx.OnPermissionCallback {
                        override fun onGranted() {
                            FlutterNetwork.uploadImage(filename, path, type) { result.success(it) }
                        }
                    })
                }
                "sendNativeRequest" -> {
                    val method = call.argument<String>("method")!!
                    val url = call.argument<String>("path")!!
                    val type = call.argument<String>("type")!!
                    // Only a flag is derived from the jsonBody argument. The body value itself is
                    // not passed to FlutterNetwork.
                    val hasJsonBody = !Strings.checkNull(call.argument<Any>("jsonBody"))
                    // Request headers come from the argument named "param".
                    val headers = call.argument<HashMap<String, String>>("param")
                    FlutterNetwork.network(activity, method, url, type, hasJsonBody, headers) {
                        // A non-empty response is normalized into a code envelope. For example,
                        // [1,2] with no "code": key and valid JSON is sent as {"code": 0,"msg":
                        // "","data": [1,2]}. A non-JSON body like OK becomes the code 500 envelope
                        // with empty data. A body already containing "code": is sent unchanged.
                        if (Strings.isNotEmpty(it)) {
                            val data = if (!it.contains("\"code\":"))
                                if (Strings.isJson(it)) """{"code": 0,"msg": "","data": $it}"""  //有结果且尾json格式
                                else """{"code": 500,"msg": "","data": ""}"""   //空json数据
                            else it   //有code直接返回
                            result.success(data)
                        }
                    }
                }
                "getShowLegalMoneyByToken" -> {
                    val token = call.argument<String>("token")
                    val amount = call.argument<String>("amount")
                    // With no token nothing is sent back. Otherwise the reply is a map of the
                    // current fiat symbol and the converted amount string.
                    if (token != null) {
                        // The token and amount are passed along with 4 as the final argument.
                        val res = RateDataManager.getInstance().getShowLegalMoneyByTokenWithoutSymbol(token, amount, 4)
                        val resMap: HashMap<String, Any> = HashMap()
                        resMap["fiatSymbol"] = RateDataManager.getInstance().curRateSymbol()
                        resMap["value"] = res
                        result.success(resMap)
                    }
                }
                "getContractTokens" -> {
                    val symbolData = ContractConfigManager.getInstance().currencyMap
                    result.success(symbolData.fromObjectToAny())
                }
                "sendContractRequest" -> {
                    // The arguments must be a map, or this cast throws. The later cast to a String
                    // map is unchecked because of type erasure, so non-string values reach
                    // flutterRequest as they are.
                    params = call.arguments as HashMap<String, Any>
                    @Suppress("UNCHECKED_CAST")
                    ContractApi.flutterRequest(params as HashMap<String, String>, object : ContractNetWorkObserver {
                        // An error is answered as a channel error carrying the server's errCode.
                        override fun onError(response: String) {
                            result.error(response, call.method, null)
                        }

                        override fun onShowUI(response: String) {
                            result.success(response)
                        }
                    })
                }
                "getContractSymbols" -> {
                    val symbolData = ContractConfigManager.getInstance().symbolMap
                    result.success(symbolData.fromObjectToAny())
                }
                "sendContractTradeRequest" -> {
                    params = call.arguments as HashMap<String, Any>
                    // Same contract as sendContractRequest: the arguments must be a map, and an
                    // error is answered as a channel error.
                    @Suppress("UNCHECKED_CAST")
                    ContractTradeApi.flutterRequest(params as HashMap<String, String>, object : ContractNetWorkObserver {
                        override fun onError(response: String) {
                            result.error(response, call.method, null)
                        }

                        override fun onShowUI(response: String) {
                            result.success(response)
                        }
                    })
                }
                "requestPermission" -> {
                    // Only the "photo" permission has a branch. The reply is a map whose granted
                    // entry is 1 when every permission was granted and 0 otherwise.
                    when (call.argument<String>("permission")) {
                        "photo" -> {
                            PermissionUtilsEx.permissionStorage(
                                activity,
                                object : PermissionUtils.OnPermissionCallback {
                                    override fun onGranted(allGranted: Boolean) {
                                        val resMap: HashMap<String, Any> = HashMap()
                                        resMap["granted"] = if (allGranted) 1 else 0
                                        result.success(resMap)

                                    }
                                })
                        }
                    }
                }
                "nativePop" -> {
                    // Closing the page is left to the delegate.
                    delegate.finishPage()
                }
                "showBindPhonePage" -> {
                    IntentUtils.goInputMobileFromFlutter(activity)
                    this.result = result
                }
                "showBindMailPage" -> {
                    IntentUtils.goFinanceEmailFromFlutter(activity)
                    this.result = result
                }
                "gridShare" -> {
                    // Uses the same Gson round-trip as the bonus page, so argument keys must match
                    // GridDetailInfoBean's fields.
                    IntentUtils.goGridShareProfit(activity, GsonUtils.fromJson(GsonUtils.toJson(call.arguments), GridDetailInfoBean::class.java))
                }
                "selectCountryMobileCode" -> {
                    // Stored before the picker opens. pageCallBack answers with the chosen
                    // country's fields when selectCountryMobileCode returns RESULT_OK.
                    this.result = result
                    IntentUtils.goMobileCodeList(activity, ActivityResultCode.selectCountryMobileCode, "area_code")
                }
                "selectNativeImage" -> {
                    PermissionUtilsEx.permissionAlbum(activity, object : PermissionUtilsEx.OnPermissionCallback {
                        override fun onGranted() {
                            // The value is read as Number and not Int, because the channel codec
                            // decodes a Dart int as Integer or Long depending on its size. max is
                            // required.
                            val max: Int = call.argument<Number>("max")!!.toInt()
                            ImageSelectUtils.selectMultipleImage(activity, max) {
                                val list = ArrayList<String>()
                                // Null album entries are skipped, and the reply is the list of
                                // paths, which may be empty.
                                for(item in it as ArrayList<AlbumFile?>){
                                    item?.let{
                                        list.add(it.path)
                                    }
                                }
                                result.success(list)
                            }
                        }
                    })
                }
                "getGroupLastMessage" -> {//获取收到的最后一条系统消息
                    val conversitionID = call.argument<String>("conversitionID")
                    val res: HashMap<String, Any?> = HashMap()
                    // toString turns a missing id into the text "null", which is then looked up as
                    // a conversation id. isSystem is sent as 1 or 0.
                    if (ImHelper.getInstance().getGroupLastMessage(conversitionID.toString())) {
                        res["isSystem"] = 1
                    } else {
                        res["isSystem"] = 0
                    }
                    result.success(res)
                }
                "getGroupChatUnReadCount" -> {//获取群聊未读数
                    val conversitionID = call.argument<String>("conversitionID")
                    val res: HashMap<String, Any?> = HashMap()
                    var conversation = ImHelper.getInstance().getConversation(conversitionID, EMConversation.EMConversationType.GroupChat, true)
                    // The count is sent as a string, for example "3". A null conversation yields
                    // the text "null".
                    res["count"] = conversation?.unreadMsgCount.toString()
                    result.success(res)
                }
                "forceRefreshSTPToken" -> {
                    // The reply is a boolean. It is true only when isFiatSuccess accepts the
                    // response, after its data has been saved as the STP token.
                    StpApi.stableCoinConfig(object : SimpleResponseListener<GetTokenBean>() {
                        override fun onError(error: Throwable?) {
                            super.onError(error)
                            result.success(false)
                        }

                        override fun onSuccess(response: GetTokenBean?) {
                            super.onSuccess(response)
                            if (CodeUtils.isFiatSuccess(response, true)) {
                                UserManager.getInstance().saveStpTokenBean(response?.data)
                                result.success(true)
                            } else {
                                result.success(false)
                            }
                        }
                    })
                }
                "showContractMenu" -> {
                    // The Result is answered only when a contract is picked. Dismissing the dialog
                    // sends nothing, and the picked symbolId must exist in symbolMap.
                    SearchContractDialog(object : SearchContractFragment.OnItemClickListener {
                        override fun onItemClick(item: CoinPairBean, pos: Int) {
                            val data = ContractConfigManager.getInstance().symbolMap.get(item.symbolId)
                            result.success(data!!.fromObjectToAny())
                        }

                        override fun dismiss() {
                        }

                    }).show(activity.supportFragmentManager, "dialog");
                }
                "showGroupChat" -> {
                    val groupID = call.argument<String>("groupID")
                    // groupID is required.
                    IntentUtils.goChatActivity(activity, groupID!!)
                }
                "goGridTrade" -> {
                    val bean: EventGridCopy = EventGridCopy()
                    // robotId may arrive as any Number and is truncated to an integer string, so
                    // 12 or 12.0 both become "12". Appending "" changes nothing.
                    bean.robotId = call.argument<Number>("robotId")!!.toInt().toString() + ""
                    // Slashes are stripped from the symbol, so BTC/USDT becomes BTCUSDT.
                    bean.symbolId = call.argument<String>("symbolId")!!.replace("/", "")
                    IntentUtils.goGridTrade(activity,  bean)
                }
                "verifyWithdrawalConditions" -> { //(提币)安全中心
                    // With no cached user info this branch sends no reply.
                    val userInfo = UserManager.getInstance().userInfo
                    userInfo?.let {
                        // authLevel counts bound methods: Google Authenticator, mobile and email.
                        // A user passes with a trade password set and at least two of the three.
                        // For example, GA plus email with a trade password gives 2 and true. A
                        // user with only a mobile gets false, and the verification sheet is shown.
                        var authLevel = 0
                        if (it.isBindGA) {
                            authLevel++
                        }
                        if (Strings.isNotEmpty(it.mobile)) {
                            authLevel++
                        }
                        if (Strings.isNotEmpty(it.email)) {
                            authLevel++
                        }
                        if (!it.isBindTradePwd || authLevel < 2) {//未完成验证认证
                            result.success(false)
                            IntentUtils.showWithdrawVerificationBottomSheet(activity)
                        } else {//验证通过
                            result.success(true)
                        }
                    }
                }
                "qrCodeNativeFunction" -> {
                    IntentUtils.goScan(activity, ActivityResultCode.scanQRCode)
                    // pageCallBack sends the scanned text for the scanQRCode request code.
                    this.result = result
                }
                else -> delegate.webSocketSubscribe(call)
            }
        }
    }

    /**
     * Destroys the engine and then removes the handler. An exception from either call is printed
     * and not rethrown.
     */
    fun detach() {
        try {
            engine.destroy()
            channel.setMethodCallHandler(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lets the host read or replace the pending Result.
     */
    fun getResult(): MethodChannel.Result? = result

    fun setResult(result: MethodChannel.Result?) {
        this.result = result
    }

    /**
     * The host forwards its activity results here, and the request code selects how the stored
     * Result is answered.
     */
    fun pageCallBack(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // These four request codes answer true on RESULT_OK. Any other result code leaves the
            // stored Result unanswered.
            ActivityResultCode.bindPhoneVerificationCode,
            ActivityResultCode.financePasswdVerificationCode,
            ActivityResultCode.modifyInviteCode,
            ActivityResultCode.financeEmailVerificationCode ->
                if (resultCode == Activity.RESULT_OK) if (result != null) result!!.success(true)
            // The scanned text is read from the "result" extra, and an empty value sends nothing.
            ActivityResultCode.scanQRCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    val res = data?.getStringExtra("result")
                    if (Strings.isNotEmpty(res)) {
                        result?.success(res)
                    }
                }
            }
            // The serializable "mobileCode" extra is copied into a map of six fields. A missing
            // extra sends nothing.
            ActivityResultCode.selectCountryMobileCode ->
                if (resultCode == Activity.RESULT_OK) {
                    val mobileCodeBean: MobileCodeListBean.MobileCodeBean? =
                        data?.getSerializableExtra("mobileCode") as MobileCodeListBean.MobileCodeBean?
                    mobileCodeBean?.let{
                        val resp: HashMap<String, Any> = HashMap()
                        resp["id"] = mobileCodeBean.id
                        resp["nationalCode"] = mobileCodeBean.nationalCode
                        resp["indexName"] = mobileCodeBean.indexName
                        resp["logo"] = mobileCodeBean.logo
                        resp["shortName"] = mobileCodeBean.shortName
                        resp["countryName"] = mobileCodeBean.countryName
                        result?.success(resp)
                    }
                }
        }
    }
}
