/*
 * Drives the P2P order chat end to end with the app running as HostApplication. Each test seeds
 * users and an order in AppHost.store, walks the app through consent and the boot pages to the
 * main screen, signs in through the sdk, and then starts the launcher intent with the order's chat
 * group in the "g" extra, as a push would. openChatFromPush expects the splash to start
 * MainActivity and then ChatActivity, and it waits until the fragment tagged "chat" has a view.
 * assertShows forces the message list through a layout at a fixed phone size, so that its rows
 * exist before their texts are read. When the user is signed out, the same push opens only the
 * main screen.
 */
package com.valberex.imlib

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.ralvevio.imlib.R
import com.valberex.imlib.ui.ChatActivity
import com.valberex.imlib.ui.ImChatFragment
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.ui.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ChatActivityTest {
    @Test
    fun chatPushOpensTheOrderChatAndASentMessageReachesTheMerchant() {
        val buyer = AppHost.store.createUser("buyer57@exchange.example", "Passw0rd!")
        val merchant = AppHost.store.createUser("merchant57@exchange.example", "Passw0rd!")
        // From the titles asserted below, the buyer's chat shows the fourth argument and the
        // merchant's chat shows the third. order.chatId is both the push's group and the
        // conversation id used to check the messages.
        val order = AppHost.store.p2pOrder(buyer, merchant, "Bob", "Mia")
        // open has to come before signIn. It runs the first-launch consent and the boot pages, and
        // it waits for the app's configuration on the way.
        AppHost.open()
        AppHost.signIn("buyer57@exchange.example", "Passw0rd!")

        val chat = openChatFromPush(order.chatId)
        assertEquals("Mia", chat.binding.textTitle.text.toString())

        // The chat UI lives in the fragment tagged "chat". The cast fails the test at once if a
        // different fragment holds that tag.
        val layout = (chat.supportFragmentManager.findFragmentByTag("chat") as ImChatFragment).chatLayout
        layout.findViewById<EditText>(R.id.et_sendmessage).setText("Paid, please release")
        layout.findViewById<View>(R.id.btn_send).performClick()
        // A status of SUCCESS on the conversation's last message shows that the send reached the
        // chat server, not only that the input was cleared. A null conversation or message keeps
        // the wait going until AppHost.await times out.
        AppHost.await(what = "the message sent") { EMClient.getInstance().chatManager().getConversation(order.chatId)?.lastMessage?.status() == EMMessage.Status.SUCCESS }
        assertShows(layout.chatMessageListLayout, "Paid, please release")

        // the merchant, signed in on this device, opens the same order chat from its push: the message came from the buyer
        AppHost.signIn("merchant57@exchange.example", "Passw0rd!")
        // The second sign-in on the same device switches EMClient's current user, which is
        // asserted below.
        val merchantChat = openChatFromPush(order.chatId)
        assertEquals("Bob", merchantChat.binding.textTitle.text.toString())
        assertShows((merchantChat.supportFragmentManager.findFragmentByTag("chat") as ImChatFragment).chatLayout.chatMessageListLayout, "Paid, please release")
        assertEquals(merchant.userId, EMClient.getInstance().currentUser)
        // There is no null check here: once the merchant's chat shows the message, its
        // conversation has to exist.
        val received = EMClient.getInstance().chatManager().getConversation(order.chatId).lastMessage
        // The sender id and the RECEIVE direction show that this is the buyer's message arriving,
        // not a message the merchant sent.
        assertEquals(buyer.userId, received.from)
        assertEquals(EMMessage.Direct.RECEIVE, received.direct())
    }

    @Test
    fun chatPushWhenSignedOutOpensOnlyMain() {
        AppHost.open()
        val splash = AppHost.start(launcher().putExtra("g", "p2p-1"))
        assertTrue(AppHost.next(splash) is MainActivity)
        // Three seconds of main-looper time let any delayed start fire before the test checks that
        // the splash started nothing after main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun anOrderWhoseMerchantHasAnEmptyRealNameOpensItsChat() {
        val buyer = AppHost.store.createUser("buyer58@exchange.example", "Passw0rd!")
        val merchant = AppHost.store.createUser("merchant58@exchange.example", "Passw0rd!")
        // An empty fourth argument should still open the chat, with an empty title.
        val order = AppHost.store.p2pOrder(buyer, merchant, "Bob", "")
        AppHost.open()
        AppHost.signIn("buyer58@exchange.example", "Passw0rd!")

        val chat = openChatFromPush(order.chatId)
        assertEquals("", chat.binding.textTitle.text.toString())
    }

    /**
     * getLaunchIntentForPackage returns null when there is no launcher activity. The !! turns that
     * into an immediate failure.
     */
    private fun launcher() = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }

    /** The chat push: the launcher intent with the order's chat group in "g" opens main, then the chat. */
    private fun openChatFromPush(chatId: String): ChatActivity {
        val splash = AppHost.start(launcher().putExtra("g", chatId))
        // next is called twice on the same splash. The first start has to be MainActivity and the
        // second ChatActivity, so a splash that opened the chat before main fails the test.
        assertTrue(AppHost.next(splash) is MainActivity)
        val chat = AppHost.next(splash) as ChatActivity
        // AppHost.await runs the main looper in 20 ms steps. The chat fragment has a view only
        // once the order has loaded.
        AppHost.await(what = "the order") { chat.supportFragmentManager.findFragmentByTag("chat")?.view != null }
        return chat
    }

    private fun assertShows(messages: View, text: String) {
        val list = messages.findViewById<RecyclerView>(R.id.message_list)
        AppHost.await(what = "the message shown") {
            // Under Robolectric, a detached RecyclerView binds no rows until it is measured.
            // Laying it out at 1080x1920 on each poll makes its visible rows exist. AppHost.texts
            // skips views that are not VISIBLE and texts that are blank.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            AppHost.texts(list).contains(text)
        }
    }
}
