/*
 * Wraps the EMClient session for the current app user and forwards chat events to a single
 * observer. One shared instance comes from getInstance, created when InstanceHelper is first
 * accessed. login and loginOut act on EMClient's logged-in state. subscribeUChatMessageList
 * registers this object as a message and conversation listener and must be called after login,
 * since it does nothing while logged out. Received messages go to the observer as they arrive, and
 * conversation updates arrive as an empty list.
 */
package com.valberex.imlib.manager

import com.valberex.imlib.EaseMobInit
import com.valberex.imlib.net.NetWorkObserver
import com.hyphenate.EMCallBack
import com.hyphenate.EMConversationListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog

class ImApi : EMMessageListener, EMConversationListener {

    object InstanceHelper {
        val sSingle = ImApi()
    }

    companion object {
        fun getInstance(): ImApi {
            return InstanceHelper.sSingle
        }
    }

    /**
     * Set only by subscribeUChatMessageList, in the same branch that registers the listeners, so
     * callbacks never read it before assignment; a later subscribe replaces it.
     */
    lateinit var observer: NetWorkObserver<List<EMMessage>>
    fun login() {
        // When not logged in, logs in with the user id and password from
        // EaseMobInit.iChatCallBack; the outcome is not reported to any caller.
        if (!EMClient.getInstance().isLoggedIn) {
            EMClient.getInstance().login(EaseMobInit.iChatCallBack.imUserId,
                EaseMobInit.iChatCallBack.userPassword,
                object : EMCallBack {
                    override fun onSuccess() {

                    }

                    override fun onError(code: Int, error: String?) {

                    }
                })
        }else{
            // Logged in with a different account: log out, then log in with the current one
            if (EaseMobInit.iChatCallBack.imUserId != EMClient.getInstance().currentUser) {
                EMClient.getInstance().logout(true, object : EMCallBack {
                    override fun onSuccess() {
                        // The new login starts only after logout succeeds; if logout fails, no
                        // login is attempted.
                        EMClient.getInstance().login(EaseMobInit.iChatCallBack.imUserId,
                            EaseMobInit.iChatCallBack.userPassword,
                            object : EMCallBack {
                                override fun onSuccess() {
                                    EMLog.d("ImApi", "success")
                                }

                                override fun onError(code: Int, error: String?) {
                                    EMLog.d("ImApi", "error=${error}code=${code}")
                                }
                            })
                    }

                    override fun onError(code: Int, error: String?) {

                    }
                })
            }
        }
    }

    fun loginOut() {
        if (EMClient.getInstance().isLoggedIn) {
            EMClient.getInstance().logout(true, object : EMCallBack {
                override fun onSuccess() {

                }

                override fun onError(code: Int, error: String?) {

                }
            })
        }
    }

    override fun onMessageReceived(messages: MutableList<EMMessage>?) {
        observer.onSuccess(messages)
    }

    override fun onConversationRead(from: String?, to: String?) {

    }

    override fun onConversationUpdate() {
        // An empty list only signals that conversations changed; it carries no messages.
        observer.onSuccess(mutableListOf())
    }

    fun subscribeUChatMessageList(observer: NetWorkObserver<List<EMMessage>>) {
        if (EMClient.getInstance().isLoggedIn){
            this.observer = observer
            EMClient.getInstance().chatManager().addMessageListener(this)
            EMClient.getInstance().chatManager().addConversationListener(this)
        }
    }

    /**
     * Removes both listeners without checking login state; the stored observer is kept.
     */
    fun unsubscribeUChatMessageList() {
        EMClient.getInstance().chatManager().removeConversationListener(this)
        EMClient.getInstance().chatManager().removeMessageListener(this)
    }


}
