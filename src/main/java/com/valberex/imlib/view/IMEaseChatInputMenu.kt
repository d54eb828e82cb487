/*
 * The chat input bar, which stacks the primary menu above a hidden extend menu and acts as the
 * primary menu's listener. Send, typing and press-to-speak events go to the outer
 * ChatInputMenuListener. The more toggle alone shows or hides the extend menu. Switching to text,
 * emoji or voice, tapping the edit box or focusing it hides the extend menu. Tapping an extend
 * item hides the menu, then reports the item to the listener.
 */
package com.valberex.imlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.hyphenate.easeui.modules.chat.interfaces.ChatInputMenuListener
import com.ralvevio.imlib.databinding.ImEaseLayoutChatExtendMenuBinding
import com.ralvevio.imlib.databinding.ImEaseWidgetChatInputMenuContainerBinding
import com.ralvevio.imlib.databinding.ImEaseWidgetChatPrimaryMenuBinding
import com.valberex.imlib.interfaces.IChatExtendMenuIm
import com.valberex.imlib.interfaces.ImEaseChatPrimaryMenuListener

/**
 * The chat's input area: the primary menu and, below it, the extend menu that the more button shows.
 */
class IMEaseChatInputMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), ImEaseChatPrimaryMenuListener {
    /**
     * Declared first because the two menus below inflate into its containers, and property
     * initializers run in order.
     */
    private val container = ImEaseWidgetChatInputMenuContainerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Passes this view as the primary menu's listener, so its button events arrive at the
     * overrides below.
     */
    val primaryMenu = ImEaseChatPrimaryMenu(
        ImEaseWidgetChatPrimaryMenuBinding.inflate(LayoutInflater.from(context), container.primaryMenuContainer, true), this)
    val chatExtendMenu: IChatExtendMenuIm =
        ImEaseChatExtendMenu(ImEaseLayoutChatExtendMenuBinding.inflate(LayoutInflater.from(context), container.extendMenuContainer, true))
    /**
     * Until a listener is set, send, typing and extend item events are dropped.
     */
    private var listener: ChatInputMenuListener? = null

    init {
        orientation = VERTICAL
        // The extend menu starts hidden until the more toggle shows it.
        container.extendMenuContainer.visibility = View.GONE
        chatExtendMenu.setEaseChatExtendMenuItemClickListener { itemId, view ->
            hideExtendContainer()
            listener?.onChatExtendMenuItemClick(itemId, view)
        }
    }

    fun setChatInputMenuListener(listener: ChatInputMenuListener?) {
        this.listener = listener
    }

    fun hideExtendContainer() {
        container.extendMenuContainer.visibility = View.GONE
        // Also resets the primary menu's extend toggle so its state matches the hidden container.
        primaryMenu.hideExtendStatus()
    }

    override fun onSendBtnClicked(content: String) {
        listener?.onSendMessage(content)
    }

    override fun onToggleTextBtnClicked() = hideExtendContainer()

    override fun onToggleEmojiconClicked(shouldShownExtendContainer: Boolean) = hideExtendContainer()

    override fun onToggleExtendClicked(shouldShownExtendContainer: Boolean) {
        // The primary menu decides the new state; this only applies it.
        container.extendMenuContainer.visibility = if (shouldShownExtendContainer) View.VISIBLE else View.GONE
    }

    override fun onToggleVoiceBtnClicked() = hideExtendContainer()

    override fun onTyping(s: CharSequence, start: Int, before: Int, count: Int) {
        listener?.onTyping(s, start, before, count)
    }

    /**
     * Returns false with no listener, so the touch is not consumed.
     */
    override fun onPressToSpeakBtnTouch(v: View, event: MotionEvent): Boolean = listener?.onPressToSpeakBtnTouch(v, event) ?: false

    override fun onEditTextClicked() = hideExtendContainer()

    override fun onEditTextHasFocus(hasFocus: Boolean) {
        // Losing focus leaves the extend menu as it is.
        if (hasFocus) hideExtendContainer()
    }
}
