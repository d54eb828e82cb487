/*
 * Supplies the video message rows for the order chat, which inflate this module's sent or received
 * video layouts. After the library's own setup, each row writes the user name into its avatar view
 * through ChatOrderNewTextAdapterDelegate.showPeerInitial.
 */
package com.valberex.imlib.delegates;

import android.view.ViewGroup;

import com.hyphenate.easeui.delegate.EaseVideoAdapterDelegate;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVideo;
import com.ralvevio.imlib.R;

/**
 * Video messages in the order chat's own rows.
 */
public class ChatOrderVideoAdapterDelegate extends EaseVideoAdapterDelegate {
    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowVideo(parent.getContext(), isSender) {
            @Override
            protected void onInflateView() {
                // The sent or received layout is chosen by the row's showSenderType field.
                inflater.inflate(showSenderType ? R.layout.im_ease_row_sent_video : R.layout.im_ease_row_received_video, this);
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
