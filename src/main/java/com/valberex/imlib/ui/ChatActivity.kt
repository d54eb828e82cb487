/*
 * Shows a chat screen for one order's group. onCreate logs in to the IM layer, builds the view,
 * then sets up the local database, loads conversations and groups, and opens a group conversation
 * keyed by the current IM user id. initView finds the group id and asks the chat callback for the
 * order details. On success it packs those details into a ChatParam bundle and hands it to a new
 * ImChatFragment. A progress dialog stays up while the request runs, and onNewIntent reruns
 * initView, so a new intent swaps in a new fragment.
 */
package com.valberex.imlib.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.ralvevio.imlib.databinding.ActivityImChatViewBinding
import com.valberex.imlib.EaseMobInit
import com.valberex.imlib.ImHelper
import com.valberex.imlib.db.ChatParam
import com.valberex.imlib.db.entity.OrderDetailBean
import com.valberex.imlib.manager.ImApi
import com.valberex.imlib.net.NetWorkObserver
import com.hyphenate.chat.EMConversation

class ChatActivity : BaseInitActivity() {
    val binding by lazy {
        ActivityImChatViewBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImApi.getInstance().login()
        initView()
        ImHelper.getInstance().initDb()
        ImHelper.getInstance().getChatManager().loadAllConversations()
        ImHelper.getInstance().getGroupManager().loadAllGroups()
        ImHelper.getInstance().getConversation(EaseMobInit.iChatCallBack.getImUserId(), EMConversation.EMConversationType.GroupChat, true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The activity's intent is read inside initView, so the group id comes from whatever
        // intent the activity currently holds.
        initView()
    }

    /**
     * Returns true when the order's merchant user id, compared as a string, equals the current
     * user info id.
     */
    fun getIsBuyView(response: OrderDetailBean): Boolean {
        return (response.data.merchantUserId.toString() == EaseMobInit.iChatCallBack.getUserInfoId())
    }
    /**
     * Returns the other party's name: the user's real name when the current user is the merchant,
     * otherwise the merchant's real name.
     */
    fun getUserName(response: OrderDetailBean):String{
        return if (response.data.merchantUserId.toString() == EaseMobInit.iChatCallBack.getUserInfoId()){
            response.data.userRealName
        }else{
            response.data.merchantRealName
        }
    }


    fun initView(){

        binding.textTitle.text = ""
        // If the extra is missing, toString on the null yields the text "null" rather than null.
        var  groupId = intent.getStringExtra("groupID").toString()
        // For notifier launches, ImHelper's stored group id replaces the extra.
        if (intent.getBooleanExtra("isNotifier", false)){
             groupId = ImHelper.getInstance().groupID
        }
        binding.imageHistory.setOnClickListener {
            EaseMobInit.iChatCallBack.goChatHistoryPage(this,groupId)
        }
        binding.imageBack.setOnClickListener{finish()}
        showProgressDialog("","")

        EaseMobInit.iChatCallBack.queryOrderDetails(groupId , null, object : NetWorkObserver<OrderDetailBean>(){
            override fun onSuccess(resp: OrderDetailBean?) {
                if (resp != null) {
                  resp.data?.let{
                      val bundle = Bundle()
                      val chatParam = ChatParam()
                      chatParam.adRule = resp.data.adRule
                      // Only an orderStatus of 40 marks the order as finished.
                      chatParam.orderFinished =  resp.data.orderStatus == 40

                      chatParam.waitPayMoneyMinute = resp.data.waitPayMoneyMinute.toString()
                      chatParam.waitReceiveMoneyMinute=resp.data.waitReceiveMoneyMinute.toString()
                      chatParam.orderType = resp.data.orderType
                      chatParam.groupID = resp.data.chatId
                      chatParam.isBuyView = getIsBuyView(resp)
                      // Keeps only the first character.
                      ImHelper.getInstance().userName = getUserName(resp).take(1)
                      binding.textTitle.text = getUserName(resp)
                      bundle.putParcelable("chatParam", chatParam)
                      bundle.putInt("chatType", 2)
                      val fragment: ImChatFragment = ImChatFragment()
                      fragment.setArguments(bundle)
                      // commitAllowingStateLoss keeps the replace from throwing when the response
                      // arrives after the activity's state was saved.
                      supportFragmentManager.beginTransaction().replace(binding.flFragment.id, fragment, "chat").commitAllowingStateLoss()
                      ImApi.getInstance().login()
                  }

                }
            }

            override fun onError(err: String?) {
                Toast.makeText(this@ChatActivity, err ?: "", Toast.LENGTH_SHORT).show()
            }

            override fun onFinish() {
                // This closes the dialog opened before the request.
                dismissProgressDialog()
            }
        })



    }

}
