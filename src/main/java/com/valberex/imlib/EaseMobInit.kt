/*
 * Sets up the chat SDK. initEM stores the callback and application context, builds EMOptions from
 * DemoModel settings, then overrides the app key with its argument. Only if EaseIM.init accepts
 * those options does it go on to set up the notifier, debug mode, call kit, conversation types,
 * chat presenter and the two providers. initChatOptions feeds that init, and initCallKit registers
 * the activities the call kit launches. The providers read their settings and the notification
 * target from ImHelper each time they are called, not once at setup.
 */
package com.valberex.imlib

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.valberex.imlib.chat.ChatPresenter
import com.valberex.imlib.notifier.ImEaseNotifier
import com.valberex.imlib.ui.ChatActivity
import com.valberex.imlib.ui.MultipleVideoActivity
import com.valberex.imlib.ui.VideoCallActivity
import com.valberex.imlib.uitls.DemoModel
import com.valberex.imlib.uitls.PreferenceManager
import com.valberex.imlib.userInfo.IChatCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMOptions
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallKitConfig
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.provider.EaseSettingsProvider
import com.hyphenate.push.EMPushConfig

object EaseMobInit {

    /**
     * lateinit: reading it before initEM has run throws UninitializedPropertyAccessException.
     */
    lateinit var iChatCallBack: IChatCallBack

    /*****call**************/
    private fun initCallKit(context: Context){
        EaseCallKit.getInstance().init(context, EaseCallKitConfig().apply {
            // Milliseconds: 30 * 1000 = 30000, so an unanswered call times out after 30 seconds.
            callTimeOut = 30 * 1000
            agoraAppId="YOUR_AGORA_APP_ID"
            enableRTCToken = true
        })
        // Ties one-to-one and multi-party video calls to the activities the call kit starts for
        // them.
        EaseCallKit.getInstance().registerVideoCallClass(VideoCallActivity::class.java)
        EaseCallKit.getInstance().registerMultipleVideoClass(MultipleVideoActivity::class.java)
    }

    private fun initChatOptions(context: Context): EMOptions {
        val model = DemoModel(context)

        val options = EMOptions()
        options.acceptInvitationAlways = false
        options.requireAck = true
        options.requireDeliveryAck = false
        options.fpaEnable = true

        // Huawei push and FCM are both enabled on the same builder, and its build() result becomes
        // options.pushConfig.
        val config = EMPushConfig.Builder(context)
        config.enableHWPush()
            .enableFCM("YOUR_FCM_SENDER_ID")
        options.pushConfig = config.build()

        // A custom IM server may carry its port as "host:port"
        if (model.isCustomSetEnable && model.isCustomServerEnable) {
            // Both servers must be non-null, or the SDK keeps its default servers and port.
            if (model.restServer != null && model.imServer != null) {
                options.restServer = model.restServer
                options.imServer = model.imServer
                // Example: "host:6717" splits into imServer "host" and imPort 6717. A non-numeric
                // part after the colon makes toInt throw NumberFormatException.
                if (model.imServer.contains(":")) {
                    options.imServer = model.imServer.split(":").toTypedArray()[0]
                    options.imPort = model.imServer.split(":").toTypedArray()[1]
                        .toInt()
                } else {
                    // A stored port of 0 leaves imPort unchanged.
                    if (model.imServerPort != 0) {
                        options.imPort = model.imServerPort
                    }
                }
            }
        }
        // An empty custom key is ignored. Even a non-empty one never reaches EaseIM.init, because
        // initEM overwrites options.appKey with its appKey argument right after this returns.
        if (model.isCustomAppkeyEnabled) {
            if (!TextUtils.isEmpty(model.cutomAppkey)) {
                options.appKey = model.cutomAppkey
            }
        }
        options.imServer
        options.restServer
        options.allowChatroomOwnerLeave(model.isChatroomOwnerLeaveAllowed);
        options.deleteMessagesAsExitGroup = model.isDeleteMessagesAsExitGroup
        options.autoAcceptGroupInvitation = model.isAutoAcceptGroupInvitation
        options.autoTransferMessageAttachments = model.isSetTransferFileByUser
        options.autoDownloadThumbnail = model.isSetAutodownloadThumbnail

        return options
    }

    @JvmStatic
    fun initEM(context: Context, appKey:String, chatCallBack: IChatCallBack){

        PreferenceManager.init(context)
        // The application context is kept rather than the passed one, and getLaunchIntent builds
        // its Intent from it later.
        ImHelper.getInstance().mContext = context.applicationContext

        iChatCallBack = chatCallBack
        var options = initChatOptions(context)
        options.appKey = appKey
        // 初始化
        if (EaseIM.getInstance().init(context, options)) {

            // Everything from here on runs only when EaseIM.init returns true. On false, initEM
            // returns with the callback stored but no notifier, call kit or providers set up.
            ImHelper.getInstance().initNotifier()
            //调用初始化方法后才能使用EMClient.getInstance()及其他方法
            // 设置开启debug模式
            EMClient.getInstance().setDebugMode(true)


            initCallKit(context)

            ImHelper.getInstance().registerConversationType()

            EaseIM.getInstance().addChatPresenter(ChatPresenter.getInstance())
            // The sound, vibration and speaker flags are read from ImHelper on every call, so
            // changing those settings takes effect without running initEM again.
            EaseIM.getInstance().setSettingsProvider(object : EaseSettingsProvider {
                override fun isMsgNotifyAllowed(message: EMMessage?): Boolean {
                    // TODO: check if notify message
                    return true
                }

                override fun isMsgSoundAllowed(message: EMMessage?): Boolean {
                    return ImHelper.getInstance().getSettingMsgSound()
                }

                override fun isMsgVibrateAllowed(message: EMMessage?): Boolean {
                    return ImHelper.getInstance().getSettingMsgVibrate()
                }

                override fun isSpeakerOpened(): Boolean {
                    return ImHelper.getInstance().getSettingMsgSpeaker()
                }
            })

            // Set after initNotifier in the same branch, so the notifier this provider is attached
            // to has already gone through that call.
            ImHelper.getInstance().notifier.setNotificationInfoProvider(object :ImEaseNotifier.EaseNotificationInfoProvider{
                override fun getDisplayedText(message: EMMessage?): String {
                    // be used on notification bar, different text according the message type.
                    return ""
                }

            override fun getLatestText(message: EMMessage?, fromUsersNum: Int, messageNum: Int):String {
                // here you can customize the text.
                return ""
            }

            override fun getLaunchIntent(message: EMMessage?): Intent {
                // 点击消息跳转到ChatActivity里
                val mContext=ImHelper.getInstance().mContext
                val intent = Intent(mContext, ChatActivity::class.java)
                // With a null message the template yields the text "null". ImHelper.groupID gets
                // the same string, so the helper and the launched ChatActivity see the same group
                // ID.
                intent.putExtra("groupID", StringBuffer("${message?.to}").toString())
                intent.putExtra("isNotifier",true)
                ImHelper.getInstance().groupID = StringBuffer("${message?.to}").toString()
                return intent
            }

           override fun getSmallIcon(message: EMMessage?): Int {
                // here you can set the small icon
                return -1
            }

            override fun getTitle(message: EMMessage?): String {
                return ""
            }
        })
        }

    }
}
