/*
 * Supplies the voice message rows for the order chat, which inflate this module's sent or received
 * voice layouts. After the library's own setup, each row writes the user name into its avatar view
 * through ChatOrderNewTextAdapterDelegate.showPeerInitial.
 */
package com.valberex.imlib.delegates;

import android.view.ViewGroup;

import com.hyphenate.easeui.delegate.EaseVoiceAdapterDelegate;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice;
import com.ralvevio.imlib.R;

/**
 * Voice messages in the order chat's own rows.
 */
public class ChatOrderVoiceAdapterDelegate extends EaseVoiceAdapterDelegate {
    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowVoice(parent.getContext(), isSender) {
            @Override
            protected void onInflateView() {
                // The sent or received voice layout is chosen by showSenderType.
                inflater.inflate(showSenderType ? R.layout.im_ease_row_sent_voice : R.layout.im_ease_row_received_voice, this);
            }

            @Override
            protected void onSetUpView() {
                // The base setup runs first so the name is written last.
                super.onSetUpView();
                ChatOrderNewTextAdapterDelegate.showPeerInitial(this);
            }
        };
    }
}
