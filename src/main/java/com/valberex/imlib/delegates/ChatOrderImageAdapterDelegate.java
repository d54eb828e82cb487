/*
 * Swaps the chat list's image row for one that inflates this library's own sent or received
 * picture layout, then passes the row to ChatOrderNewTextAdapterDelegate.showPeerInitial after the
 * usual image setup.
 */
package com.valberex.imlib.delegates;

import android.view.ViewGroup;

import com.hyphenate.easeui.delegate.EaseImageAdapterDelegate;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.ralvevio.imlib.R;

/**
 * Picture messages in the order chat's own rows.
 */
public class ChatOrderImageAdapterDelegate extends EaseImageAdapterDelegate {
    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // The anonymous subclass keeps all of EaseChatRowImage's behavior and overrides only
        // inflation and setup.
        return new EaseChatRowImage(parent.getContext(), isSender) {
            @Override
            protected void onInflateView() {
                inflater.inflate(showSenderType ? R.layout.im_ease_row_sent_picture : R.layout.im_ease_row_received_picture, this);
            }

            @Override
            protected void onSetUpView() {
                // The parent setup runs first so that showPeerInitial works on a row that is
                // already filled.
                super.onSetUpView();
                ChatOrderNewTextAdapterDelegate.showPeerInitial(this);
            }
        };
    }
}
