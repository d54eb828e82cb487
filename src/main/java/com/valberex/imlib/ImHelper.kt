/*
 * Singleton that holds per-user IM state on top of EMClient. initDb opens a Room database whose
 * file name is derived from an MD5 hash of the logged-in user, and closeDb releases it; the DAO
 * getters return null outside that window. Notification settings are read through valueCache and,
 * on a miss, from PreferenceManager. addCallkitListener registers an EaseCallKit listener that
 * fetches RTC tokens and uid-to-account mappings over HTTP on AsyncTasks, with results delivered
 * on the main thread. mContext must be assigned before initNotifier or initDb, and initDb must run
 * after login because it reads the current EMClient user.
 */
package com.valberex.imlib

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.text.TextUtils
import android.util.Pair

import androidx.lifecycle.MutableLiveData
import androidx.room.Room

import com.valberex.imlib.db.dao.AppKeyDao
import com.valberex.imlib.db.dao.EmUserDao
import com.valberex.imlib.db.dao.InviteMessageDao
import com.valberex.imlib.db.dao.MsgTypeManageDao
import com.valberex.imlib.delegates.ChatOrderImageAdapterDelegate
import com.valberex.imlib.delegates.ChatOrderMessageAdapterDelegate
import com.valberex.imlib.delegates.ChatOrderNewTextAdapterDelegate
import com.valberex.imlib.delegates.ChatOrderVideoAdapterDelegate
import com.valberex.imlib.delegates.ChatOrderVoiceAdapterDelegate
import com.valberex.imlib.interfaceOrImplement.UserActivityLifecycleCallbacks
import com.valberex.imlib.interfaces.AppDatabase
import com.valberex.imlib.notifier.ImEaseNotifier
import com.valberex.imlib.uitls.MD5
import com.valberex.imlib.uitls.PreferenceManager
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroupManager
import com.hyphenate.chat.EMMessage
import com.hyphenate.cloud.EMHttpClient
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallEndReason
import com.hyphenate.easecallkit.base.EaseCallKitListener
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.base.EaseGetUserAccountCallback
import com.hyphenate.easecallkit.base.EaseUserAccount
import com.hyphenate.easecallkit.utils.Strings
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.easeui.domain.EaseAvatarOptions
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager
import com.hyphenate.util.EMLog

import java.util.ArrayList

import org.json.JSONObject

/**
 * The constructor is private, so getInstance, backed by SingleHolder, supplies the only instance.
 */
class ImHelper private constructor() {
    /**
     * A missing or null entry means the value is not loaded yet, so each settings getter falls
     * back to PreferenceManager and then stores the result here. This class never writes
     * DisabledIds or DisabledGroups, so their getters return null unless another caller puts a
     * list here.
     */
    var valueCache = HashMap<Key, Any?>()
    var userName = "T"
    var groupID = ""
    /**
     * getLifecycleCallbacks reads this lateinit property, so calling it before
     * setActivityLifecycleCallbacks throws UninitializedPropertyAccessException rather than
     * returning null.
     */
    lateinit var mLifecycleCallbacks: UserActivityLifecycleCallbacks
    /**
     * This is null before initDb and after closeDb. Every DAO getter checks it and returns null in
     * that state.
     */
    private var mDatabase: AppDatabase? = null
    lateinit var mContext: Context
    lateinit var notifier: ImEaseNotifier
    /**
     * initDb posts true here each time it opens a database. Nothing in this class reads the value.
     */
    private val mIsDatabaseCreated = MutableLiveData<Boolean>()

    private val tokenUrl: String = "https://a1.easemob.com/token/rtcToken/v1"
    private val uIdUrl: String = "https://a1.easemob.com/channel/mapper"
    private var callKitListener: EaseCallKitListener? = null
    /**
     * Holds the EMClient user that the open database belongs to. initDb compares against it to
     * decide whether to reuse or reopen.
     */
    private var currentUser: String? = null
    fun initNotifier() {
        notifier = ImEaseNotifier(mContext)
    }

    fun getToken(context: Context) {
    }

    //要实现为注册用户生成 RTC Token,可以通过实现 EaseCallKitListener 的
    // onGenerateToken 回调方法来完成。该方法需要 app server 提供获取 Token 的接口。
    @SuppressLint("StaticFieldLeak")
    private fun getRtcToken(tokenUrl: String, callback: EaseCallKitTokenCallback) {
        // The HTTP call runs in doInBackground, off the main thread. onPostExecute, and therefore
        // every callback method, runs on the main thread. The closure captures tokenUrl, so the
        // argument passed to execute is not read.
        object : AsyncTask<String?, Void?, Pair<Int, String>>() {
            override fun doInBackground(vararg str: String?): Pair<Int, String>? {
                try {
                    // The result pairs the HTTP status code with the response body. A
                    // HyphenateException yields null, which onPostExecute reports as error 100.
                    return EMHttpClient.getInstance().sendRequestWithToken(tokenUrl, null, EMHttpClient.GET)
                } catch (e: HyphenateException) {
                    e.printStackTrace()
                    return null
                }
            }

            override fun onPostExecute(response: Pair<Int, String>?) {
                if (response != null) {
                    try {
                        // Any status other than 200 forwards both the status and the body
                        // unchanged. For example, a 401 response becomes onGetTokenError(401,
                        // body).
                        if (response.first == null || response.first != 200) {
                            callback.onGetTokenError(response.first!!, response.second)
                        } else {
                            val result = response.second
                            if (result != null && result.isNotEmpty()) {
                                try {
                                    // Expects {"accessToken":..., "agoraUserId":...}, e.g.
                                    // {"accessToken":"t","agoraUserId":7} gives onSetToken("t",
                                    // 7). A missing key throws and is caught, and then
                                    // onGetTokenError runs.
                                    val jobj = JSONObject(result)
                                    val token = jobj.getString("accessToken")
                                    val zigID = jobj.getInt("agoraUserId")
                                    //计算好后调用 callback 把 Token 设置回去
                                    callback.onSetToken(token, zigID)
                                } catch (e: Exception) {
                                    e.stackTrace
                                    callback.onGetTokenError(response.first!!, response.second)
                                }
                            } else {
                                callback.onGetTokenError(response.first!!, response.second)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Code 100 with this message is the only report for a request that threw or
                    // returned nothing.
                    callback.onGetTokenError(100, "response is null")
                }
            }
        }.execute(tokenUrl)
    }

    //当有用户进入频道后，如果 callKit 进来时没有传入 userAccount，那么需要通过一个用户回调的接口在收到频道内新用户的回调后，从 app server 拿到该用户的账号。当有用户进入频道后，会回调 EaseCallKitListener 的 onRemoteUserJoinChannel 方法。
    @SuppressLint("StaticFieldLeak")
    private fun getUserIdAgoraUid(uId: Int, url: String, callback: EaseGetUserAccountCallback) {
        // This follows the same background-then-main-thread flow as getRtcToken. The URL comes
        // fully built from onRemoteUserJoinChannel.
        object : AsyncTask<String?, Void?, Pair<Int, String>>() {
            override fun doInBackground(vararg p0: String?): Pair<Int, String>? {
                try {
                    return EMHttpClient.getInstance().sendRequestWithToken(url, null, EMHttpClient.GET)
                } catch (e: HyphenateException) {
                    e.printStackTrace()
                    return null
                }
            }

            override fun onPostExecute(response: Pair<Int, String>?) {
                if (response != null) {
                    try {
                        if (response.first == null || response.first != 200) {
                            callback.onSetUserAccountError(response.first!!, response.second)
                        } else {
                            val result = response.second
                            // A fresh list is built for each response, so accounts from earlier
                            // channel joins are never mixed in.
                            val userAccounts: MutableList<EaseUserAccount> = ArrayList()
                            if (result != null && result.isNotEmpty()) {
                                try {
                                    val jsonRoot = JSONObject(result)
                                    // If the "result" object is missing, getJSONObject throws, and
                                    // the catch below turns that into onSetUserAccountError with
                                    // the original status and body.
                                    val jsonObject = jsonRoot.getJSONObject("result")
                                    val keys = jsonObject.keys()
                                    while (keys.hasNext()) {
                                        // Each key under "result" is a numeric uid and its value
                                        // is the account, e.g. {"result":{"12":"u1"}} gives
                                        // EaseUserAccount(12, "u1"). A non-numeric key makes toInt
                                        // throw; the throw is caught below and
                                        // onSetUserAccountError runs.
                                        val zigId = keys.next().toString()
                                        val zigID: Int = zigId.toInt()
                                        val userID = jsonObject.optString(zigId)
                                        userAccounts.add(EaseUserAccount(zigID, userID))
                                    }
                                    //将 UserAccount 放回，注意 EaseUserAccount 可以是多个，但是生成 Token 的 Account 需要放到第一个位置
                                    callback.onUserAccount(userAccounts)
                                } catch (e: Exception) {
                                    e.stackTrace
                                    callback.onSetUserAccountError(response.first!!, response.second)
                                }
                            } else {
                                callback.onSetUserAccountError(response.first!!, response.second)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    callback.onSetUserAccountError(100, "response is null")
                }
            }
        }.execute(url)
    }

    /**
     * Each call builds a new listener object and hands it to the EaseCallKit singleton. Token
     * generation and remote-join lookups only reach the HTTP helpers below after this has run.
     */
    fun addCallkitListener() {
        callKitListener = object : EaseCallKitListener {
            override fun onInviteUsers(context: Context, userId: Array<out String>, ext: JSONObject) {
            }

            override fun onCallError(callType: EaseCallKit.EaseCallError, fromUserId: Int, description: String) {
                EMLog.d("onCallError", "onRecivedCall" + callType.name + " fromUserId:" + fromUserId)
            }

            override fun onInViteCallMessageSent() {

            }

            override fun onReceivedCall(callType: EaseCallType, fromUserId: String, ext: JSONObject) {
            }

            override fun onEndCallWithReason(
                callType: EaseCallType?,
                channelName: String?,
                reason: EaseCallEndReason?,
                callTime: Long
            ) {
                EMLog.d("onEndCallWithReason", channelName)
            }

            override fun onRemoteUserJoinChannel(
                channelName: String?,
                userAccount: String?,
                uid: Int,
                callback: EaseGetUserAccountCallback
            ) {
                //当有用户进入频道后，如果 callKit 进来时没有传入 userAccount，那么需要通过一个用户回调的接口在收到频道内新用户的回调后，从 app server 拿到该用户的账号。当有用户进入频道后，会回调 EaseCallKitListener 的
                if (userAccount != null && userAccount != "") {
                    val userAccounts: MutableList<EaseUserAccount> = ArrayList()
                    userAccounts.add(EaseUserAccount(uid, userAccount))
                    callback.onUserAccount(userAccounts)
                } else {
                    // The lookup query carries the channel, this client's own logged-in account
                    // and the SDK app key. The result arrives asynchronously through
                    // getUserIdAgoraUid.
                    val url = "$uIdUrl?channelName=$channelName&userAccount=${EMClient.getInstance().currentUser}&appkey=${EMClient.getInstance().options.appKey}"
                    getUserIdAgoraUid(uid, url, callback)
                }
            }

            override fun onGenerateToken(userId: String, channelName: String, appKey: String, callback: EaseCallKitTokenCallback) {
                //要实现为注册用户生成 RTC Token,可以通过实现 EaseCallKitListener 的
                //onGenerateToken 回调方法来完成。该方法需要 app server 提供获取 Token 的接口。
                val url = "$tokenUrl?userAccount=${userId}&channelName=$channelName&appkey=$appKey"
                getRtcToken(url, callback)
            }

        }
        EaseCallKit.getInstance().setCallKitListener(callKitListener)
    }

    /**
     * Precondition: a database must be open, or the `!!` throws a NullPointerException. Clearing
     * currentUser makes the next initDb open a fresh database even for the same user.
     */
    fun closeDb() {
        mDatabase!!.close()
        mDatabase = null
        currentUser = null
    }

    fun setActivityLifecycleCallbacks(mLifecycleCallbacks: UserActivityLifecycleCallbacks) {
        this.mLifecycleCallbacks = mLifecycleCallbacks
    }

    fun getLifecycleCallbacks(): UserActivityLifecycleCallbacks? {
        return mLifecycleCallbacks
    }


    /**
     * These are the keys of valueCache. Each settings getter and setter uses exactly one of them.
     */
    enum class Key {
        VibrateAndPlayToneOn,
        VibrateOn,
        PlayToneOn,
        SpakerOn,
        DisabledGroups,
        DisabledIds
    }


    /**
     * The holder object is initialized on first access to getInstance, so the JVM creates ImHelper
     * lazily and only once.
     */
    private object SingleHolder {
        val holder = ImHelper()
    }

    /**
     * This getter and the other DAO getters return null until initDb has opened a database.
     */
    fun getUserDao(): EmUserDao? {
        return if (mDatabase != null) mDatabase!!.userDao() else null
    }

    fun getInviteMessageDao(): InviteMessageDao? {
        return if (mDatabase != null) mDatabase!!.inviteMessageDao() else null
    }

    fun getAppKeyDao(): AppKeyDao? {
        return if (mDatabase != null) mDatabase!!.appKeyDao() else null
    }

    /*数据库*/
    fun initDb() {
        // The same user keeps the open database. A different user closes the old one first. For
        // example, logging in as "a" and then "b" closes the database for "a" and opens a new one
        // for "b".
        if (currentUser != null) {
            if (TextUtils.equals(currentUser, EMClient.getInstance().currentUser)) {
                return
            }
            closeDb()
        }
        currentUser = EMClient.getInstance().currentUser
        //根据用户名创建该用户对应的数据库。
        val encypName: String = MD5.encrypt2MD5(EMClient.getInstance().currentUser)
        // The name is "em_" followed by the MD5 hex of the user name and ".db", so each user gets
        // a separate file.
        val dbName = String.format("em_%1\$s.db", encypName)
        EMLog.i("hx==", "db name = $dbName")
        // allowMainThreadQueries lets DAO calls run on the UI thread.
        // fallbackToDestructiveMigration recreates the database, discarding its data, when the
        // schema version changes and no migration path is defined.
        mDatabase = Room.databaseBuilder(
                mContext,
                AppDatabase::class.java,
                dbName
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
        // postValue is used so that initDb can be called from any thread.
        mIsDatabaseCreated.postValue(true)
    }

    fun getSettingMsgNotification(): Boolean {
        // The first call loads the value from preferences and caches it, and later calls skip
        // PreferenceManager. The `as Boolean` cast throws if a non-Boolean value was stored under
        // this key.
        var vibrateAndPlayToneOn = valueCache[Key.VibrateAndPlayToneOn]
        if (vibrateAndPlayToneOn == null) {
            vibrateAndPlayToneOn = PreferenceManager.getInstance().getSettingMsgNotification()
            valueCache[Key.VibrateAndPlayToneOn] = vibrateAndPlayToneOn
        }
        return vibrateAndPlayToneOn as Boolean
    }

    fun getSettingMsgSound(): Boolean {
        var playToneOn = valueCache[Key.PlayToneOn]
        if (playToneOn == null) {
            playToneOn = PreferenceManager.getInstance().getSettingMsgSound()
            valueCache[Key.PlayToneOn] = playToneOn
        }
        return playToneOn as Boolean
    }

    fun getSettingMsgSpeaker(): Boolean {
        var speakerOn = valueCache[Key.SpakerOn]
        if (speakerOn == null) {
            speakerOn = PreferenceManager.getInstance().getSettingMsgSpeaker()
            valueCache[Key.SpakerOn] = speakerOn
        }
        return speakerOn as Boolean
    }

    fun getSettingMsgVibrate(): Boolean {
        var vibrateOn = valueCache[Key.VibrateOn]
        if (vibrateOn == null) {
            vibrateOn = PreferenceManager.getInstance().getSettingMsgVibrate()
            valueCache[Key.VibrateOn] = vibrateOn
        }
        return vibrateOn as Boolean
    }

    //获取黑名单
    fun getDisabledIds(): List<String>? {
        // The cast is unchecked, so a non-string list stored under this key only fails later, when
        // its elements are read.
        return valueCache[Key.DisabledIds] as List<String>?
    }

    //获取屏蔽群聊
    fun getDisabledGroups(): List<String>? {
        return valueCache[Key.DisabledGroups] as List<String>?
    }


    /*设置声音*/
    fun setSettingMsgSpeaker(paramBoolean: Boolean) {
        // The preference is written before the cache is updated, so later getSettingMsgSpeaker
        // calls see the new value without reading preferences again.
        PreferenceManager.getInstance().setSettingMsgSpeaker(paramBoolean)
        valueCache[Key.SpakerOn] = paramBoolean
    }

    /*消息提醒设置*/
    fun setSettingMsgNotification(paramBoolean: Boolean) {
        // Like setSettingMsgSpeaker, this updates the stored preference and the cache together, so
        // the getter never reloads a stale value.
        PreferenceManager.getInstance().setSettingMsgNotification(paramBoolean)
        valueCache[Key.VibrateAndPlayToneOn] = paramBoolean
    }


    /**
     * This and the other manager getters delegate straight to the EMClient singleton and hold no
     * state of their own.
     */
    fun getChatManager(): EMChatManager {
        return EMClient.getInstance().chatManager()
    }

    fun getConversation(
            username: String?,
            type: EMConversation.EMConversationType?,
            createIfNotExists: Boolean
    ): EMConversation? {
        return getChatManager().getConversation(username, type, createIfNotExists)
    }

    fun getGroupManager(): EMGroupManager {
        return EMClient.getInstance().groupManager()
    }


    fun isLoggedIn(): Boolean {
        return EMClient.getInstance().isLoggedIn
    }

    /**
     * A new options object is built on each call with avatarShape set to 1, so callers can change
     * their copy without affecting anyone else.
     */
    fun getAvatarOptions(): EaseAvatarOptions? {
        val options = EaseAvatarOptions()
        options.avatarShape = 1
        return options
    }

    fun getMsgTypeManageDao(): MsgTypeManageDao? {
        return if (mDatabase != null) mDatabase!!.msgTypeManageDao() else null
    }


    /**
     * Returns false when Strings.checkNull flags the id or when no conversation exists. Otherwise
     * it returns true only if the conversation's last message has type CUSTOM.
     */
    fun getGroupLastMessage(conversitionID: String): Boolean {
        if (Strings.checkNull(conversitionID)) {
            return false
        }
        val conversition = EMClient.getInstance().chatManager().getConversation(conversitionID)
        return conversition?.lastMessage?.type == EMMessage.Type.CUSTOM
    }


    // 注册订单消息类型
    fun registerConversationType() {
        // The order-message delegates are added to the shared EaseMessageTypeSetManager.
        // ChatOrderNewTextAdapterDelegate becomes the default for messages that none of the added
        // types handle.
        EaseMessageTypeSetManager.getInstance()
                .addMessageType(ChatOrderImageAdapterDelegate::class.java)
                .addMessageType(ChatOrderVoiceAdapterDelegate::class.java)
                .addMessageType(ChatOrderVideoAdapterDelegate::class.java)
                .addMessageType(ChatOrderMessageAdapterDelegate::class.java)
                .setDefaultMessageType(ChatOrderNewTextAdapterDelegate::class.java)
    }

    companion object {
        @JvmStatic
        fun getInstance() = SingleHolder.holder
    }
}
