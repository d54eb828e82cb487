/*
 * Button visibility depends on two things: the style, which starts as All and changes through
 * setMenuShowType, and whether voice mode is on. showVoice lays out the mode row and then calls
 * showSend, which chooses between the send and more buttons from the text box. Each user action
 * makes its local change first and then calls the matching listener method.
 */
package com.valberex.imlib.view

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle
import com.ralvevio.imlib.databinding.ImEaseWidgetChatPrimaryMenuBinding
import com.valberex.imlib.interfaces.ImEaseChatPrimaryMenuListener

/**
 * The input row: text box with send button, press-to-speak button, and the more button that opens the extend menu.
 */
@SuppressLint("ClickableViewAccessibility")
class ImEaseChatPrimaryMenu(val binding: ImEaseWidgetChatPrimaryMenuBinding, private val listener: ImEaseChatPrimaryMenuListener) {
    private var style = EaseInputMenuStyle.All

    init {
        // Whitespace-only text is neither sent nor cleared. Clearing the box runs onTextChanged
        // with empty text first, which hides send, shows more and calls onTyping, and only then
        // onSendBtnClicked.
        binding.btnSend.setOnClickListener {
            val text = binding.etSendmessage.text.toString()
            if (text.isNotBlank()) {
                binding.etSendmessage.setText("")
                listener.onSendBtnClicked(text)
            }
        }
        binding.btnSetModeVoice.setOnClickListener { showVoice(true); listener.onToggleVoiceBtnClicked() }
        binding.btnSetModeKeyboard.setOnClickListener { showVoice(false); listener.onToggleTextBtnClicked() }
        // Passes the button's checked state. hideExtendStatus unchecks it without calling the
        // listener.
        binding.btnMore.setOnClickListener { listener.onToggleExtendClicked(binding.btnMore.isChecked) }
        binding.rlFace.setOnClickListener {
            // show is true when the normal icon was visible, so the first tap shows the checked
            // icon and passes true.
            val show = binding.ivFaceNormal.visibility == View.VISIBLE
            binding.ivFaceNormal.visibility = if (show) View.GONE else View.VISIBLE
            binding.ivFaceChecked.visibility = if (show) View.VISIBLE else View.GONE
            listener.onToggleEmojiconClicked(show)
        }
        binding.etSendmessage.setOnClickListener { listener.onEditTextClicked() }
        binding.etSendmessage.setOnFocusChangeListener { _, hasFocus -> listener.onEditTextHasFocus(hasFocus) }
        binding.btnPressToSpeak.setOnTouchListener { v, event -> listener.onPressToSpeakBtnTouch(v, event) }
        binding.etSendmessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Send appears for any non-empty text, spaces included, although a click ignores
                // blank text.
                showSend(s.isNotEmpty())
                listener.onTyping(s, start, before, count)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        showVoice(false)
    }

    private fun showSend(send: Boolean) {
        binding.btnSend.visibility = if (send) View.VISIBLE else View.GONE
        // More hides whenever send shows, and always under ONLY_TEXT.
        binding.btnMore.visibility = if (send || style == EaseInputMenuStyle.ONLY_TEXT) View.GONE else View.VISIBLE
    }

    private fun showVoice(voice: Boolean) {
        // The voice toggle shows only under All and DISABLE_EMOJICON, and the face button only
        // under All and DISABLE_VOICE. Under DISABLE_VOICE in text mode, the text box and face
        // show but the voice toggle hides.
        val voiceAllowed = style == EaseInputMenuStyle.All || style == EaseInputMenuStyle.DISABLE_EMOJICON
        binding.btnPressToSpeak.visibility = if (voice) View.VISIBLE else View.GONE
        binding.edittextLayout.visibility = if (voice) View.GONE else View.VISIBLE
        binding.btnSetModeKeyboard.visibility = if (voice) View.VISIBLE else View.GONE
        binding.btnSetModeVoice.visibility = if (!voice && voiceAllowed) View.VISIBLE else View.GONE
        binding.rlFace.visibility = if (!voice && (style == EaseInputMenuStyle.All || style == EaseInputMenuStyle.DISABLE_VOICE)) View.VISIBLE else View.GONE
        // Send stays hidden in voice mode. Leaving voice mode with text still in the box brings
        // send back.
        showSend(!voice && binding.etSendmessage.text.isNotEmpty())
    }

    fun setMenuShowType(style: EaseInputMenuStyle) {
        this.style = style
        // Any style change returns the row to text mode.
        showVoice(false)
    }

    fun hideExtendStatus() {
        binding.btnMore.isChecked = false
    }
}
