package com.valberex.imlib

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hyphenate.chat.ChatServer
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.ralvevio.imlib.R
import com.valberex.imlib.db.entity.OrderDetailBean
import com.valberex.imlib.manager.ImApi
import com.valberex.imlib.net.NetWorkObserver
import com.valberex.imlib.ui.ChatActivity
import com.valberex.imlib.ui.ImChatFragment
import com.valberex.imlib.userInfo.IChatCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    /** The host app's side: who is signed in, and the P2P order behind a chat group. */
    private class Host(var user: String) : IChatCallBack {
        override fun getImUserId() = user
        override fun getUserPassword() = "pw-$user"
        override fun getUserInfoId() = if (user == "merchant") "2002" else "1001"
        override fun isLogin() = true
        override fun isBlackMode() = false
        override fun goChatHistoryPage(context: Context, groupId: String) {}
        override fun queryOrderDetails(groupId: String, orderId: String?, observer: NetWorkObserver<OrderDetailBean>) {
            observer.onSuccess(Gson().fromJson("""{"code":"0","data":{"chatId":"$groupId","merchantUserId":2002,
                "userRealName":"Bob","merchantRealName":"Mia","orderStatus":10,"orderType":"1","waitPayMoneyMinute":15,
                "waitReceiveMoneyMinute":30,"adRule":"Bank transfer only"}}""", OrderDetailBean::class.java))
            observer.onFinish()
        }
    }

    /** Runs the main thread until the UI kit's background loads have come back. */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun messageSentInAnOrderChatIsStoredShownAndReachesTheOtherMember() {
        val app = RuntimeEnvironment.getApplication()
        val host = Host("buyer")
        EaseMobInit.initEM(app, "exchange#p2p", host)
        ChatServer.get().createGroup("order-42", "merchant", "buyer")
        ImApi.getInstance().login()
        idle()

        val activity = Robolectric.buildActivity(ChatActivity::class.java,
            Intent(app, ChatActivity::class.java).putExtra("groupID", "order-42")).setup().get()
        idle()
        assertEquals("Mia", activity.binding.textTitle.text.toString())
        val chat = (activity.supportFragmentManager.findFragmentByTag("chat") as ImChatFragment).chatLayout
        chat.findViewById<EditText>(R.id.et_sendmessage).setText("Paid, please release")
        chat.findViewById<View>(R.id.btn_send).performClick()
        idle()

        val sent = EMClient.getInstance().chatManager().getConversation("order-42").lastMessage
        assertEquals("Paid, please release", (sent.body as EMTextMessageBody).message)
        assertEquals(EMMessage.ChatType.GroupChat, sent.chatType)
        assertEquals(EMMessage.Status.SUCCESS, sent.status())
        val list = chat.chatMessageListLayout.findViewById<RecyclerView>(R.id.message_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).contains("Paid, please release"))

        host.user = "merchant"
        ImApi.getInstance().login()
        idle()
        val received = EMClient.getInstance().chatManager().getConversation("order-42").lastMessage
        assertEquals("merchant", EMClient.getInstance().currentUser)
        assertEquals("buyer", received.from)
        assertEquals(EMMessage.Direct.RECEIVE, received.direct())
        assertEquals("Paid, please release", (received.body as EMTextMessageBody).message)
    }
}
