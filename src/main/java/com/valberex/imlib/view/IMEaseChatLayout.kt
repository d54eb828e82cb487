/*
 * Binds its child views when constructed, then registers itself as the presenter's view and the
 * input menu's listener. init must run before anything is sent, because it hands the conversation
 * id and chat type to both the presenter and the message list. Typed text, recorded voice and the
 * public send methods all go through the presenter. Its callbacks then refresh the list, remove a
 * deleted message or show the failure text in a toast. While the layout is attached to a window,
 * it listens to the chat client and refreshes only for incoming messages of its own conversation.
 */
package com.valberex.imlib.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.modules.chat.interfaces.ChatInputMenuListener
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatExtendMenuItemClickListener
import com.hyphenate.easeui.modules.chat.presenter.EaseHandleMessagePresenterImpl
import com.hyphenate.easeui.modules.chat.presenter.IHandleMessageView
import com.ralvevio.imlib.databinding.ImEaseLayoutChatBinding
import com.valberex.imlib.adapter.ImEaseMessageFooterAdapter
import com.valberex.imlib.adapter.ImEaseMessageHeaderAdapter
import com.valberex.imlib.db.HeaderBean

/**
 * An order's chat: the message list with the order header (and the end note once the order is finished) above the
 * input menu. Messages are sent through the UI kit's presenter; new ones of this conversation refresh the list.
 */
class IMEaseChatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), IHandleMessageView, ChatInputMenuListener, EMMessageListener {
    /**
     * The inflate attaches to this RelativeLayout, so the layout's views become its children. The
     * two properties below read their views from this binding, so they must stay after it in
     * initialisation order.
     */
    private val binding = ImEaseLayoutChatBinding.inflate(LayoutInflater.from(context), this, true)
    val chatMessageListLayout: ImEaseChatMessageListLayout = binding.layoutChatMessage
    val chatInputMenu: IMEaseChatInputMenu = binding.layoutMenu
    private val presenter = EaseHandleMessagePresenterImpl()
    private var conversationId: String? = null
    private var extendMenuListener: EaseChatExtendMenuItemClickListener? = null

    /**
     * Runs after the property initialisers above, so presenter and chatInputMenu already exist
     * here.
     */
    init {
        presenter.attachView(this)
        chatInputMenu.setChatInputMenuListener(this)
    }

    /**
     * A null id reaches the presenter and the list as the empty string, but the stored
     * conversationId stays null. onMessageReceived compares incoming ids against that stored null.
     */
    fun init(conversationId: String?, chatType: Int) {
        this.conversationId = conversationId
        presenter.setupWithToUser(chatType, conversationId.orEmpty())
        chatMessageListLayout.init(conversationId.orEmpty(), chatType)
    }

    fun loadDefaultData() = chatMessageListLayout.loadDefaultData()

    fun setOnChatExtendMenuItemClickListener(listener: EaseChatExtendMenuItemClickListener?) {
        extendMenuListener = listener
    }

    /**
     * A null orderFinished counts as not finished. The header adapter always gets a list holding
     * exactly this one bean.
     */
    fun setHeaderAdapter(orderType: String?, waitPayMoneyMinute: String?, waitReceiveMoneyMinute: String?, adRule: String?,
                         orderFinished: Boolean?, isBuyView: Boolean) {
        val bean = HeaderBean()
        bean.setOrderType(orderType)
        bean.setWaitPayMoneyMinute(waitPayMoneyMinute)
        bean.setWaitReceiveMoneyMinute(waitReceiveMoneyMinute)
        bean.setAdRule(adRule)
        bean.setOrderFinished(orderFinished == true)
        bean.setIsBuyView(isBuyView)
        chatMessageListLayout.addHeaderAdapter(ImEaseMessageHeaderAdapter(listOf(bean), context))
    }

    /**
     * A finished order's chat ends with the end note and takes no more input.
     */
    fun showOrderFinished(orderFinished: Boolean?, groupId: String?) {
        // A null or false flag returns before anything changes, so the input menu stays visible.
        // groupId is not read.
        if (orderFinished != true) return
        val bean = HeaderBean()
        bean.setOrderFinished(true)
        chatMessageListLayout.addFooterAdapter(ImEaseMessageFooterAdapter(listOf(bean), context))
        chatInputMenu.visibility = View.GONE
    }

    fun sendTextMessage(content: String) = presenter.sendTextMessage(content)

    fun sendImageMessage(uri: Uri) = presenter.sendImageMessage(uri)

    fun sendVideoMessage(uri: Uri, videoLength: Int) = presenter.sendVideoMessage(uri, videoLength)

    /**
     * Registration follows attach and detach, so a layout that is off screen gets no
     * incoming-message callbacks.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EMClient.getInstance().chatManager().addMessageListener(this)
    }

    override fun onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * A batch of three messages with one from this conversation triggers one refresh; a batch with
     * none leaves the list as it is.
     */
    override fun onMessageReceived(messages: List<EMMessage>) {
        if (messages.any { it.conversationId() == conversationId }) chatMessageListLayout.refreshToLatest()
    }

    override fun context(): Context = context

    override fun onSendMessage(content: String) = sendTextMessage(content)

    /**
     * The recorder handles the touch itself. Its callback gets the recorded file path and length;
     * the path is parsed into a Uri for the presenter's voice message.
     */
    override fun onPressToSpeakBtnTouch(v: View, event: MotionEvent): Boolean =
        binding.voiceRecorder.onPressToSpeakBtnTouch(v, event) { path, length -> presenter.sendVoiceMessage(Uri.parse(path), length) }

    /**
     * Extend-menu clicks go to the listener set through setOnChatExtendMenuItemClickListener; with
     * none set, the click is dropped.
     */
    override fun onChatExtendMenuItemClick(itemId: Int, view: View) {
        extendMenuListener?.onChatExtendMenuItemClick(itemId, view)
    }

    override fun onTyping(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onExpressionClicked(emojicon: Any?) {}

    /**
     * A finished send refreshes to the latest message, while a presenter error or a recall calls
     * refreshMessages instead.
     */
    override fun sendMessageFinish(message: EMMessage) = chatMessageListLayout.refreshToLatest()

    override fun onPresenterMessageError(message: EMMessage, code: Int, error: String?) = chatMessageListLayout.refreshMessages()

    override fun onPresenterMessageSuccess(message: EMMessage) {}

    override fun onPresenterMessageInProgress(message: EMMessage, progress: Int) {}

    override fun deleteLocalMessageSuccess(message: EMMessage) = chatMessageListLayout.removeMessage(message)

    override fun recallMessageFinish(message: EMMessage) = chatMessageListLayout.refreshMessages()

    /**
     * Thumbnail and recall failures reuse this toast; the recall error code is not shown.
     */
    override fun sendMessageFail(message: String?) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    override fun createThumbFileFail(message: String?) = sendMessageFail(message)

    override fun recallMessageFail(code: Int, message: String?) = sendMessageFail(message)

    override fun addMsgAttrBeforeSend(message: EMMessage) {}

    override fun translateMessageSuccess(message: EMMessage) {}

    override fun translateMessageFail(message: EMMessage, code: Int, error: String?) {}
}
