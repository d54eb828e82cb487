/*
 * Supplies the text message rows for the order chat, which inflate this module's own sent and
 * received layouts in place of the library's default row layouts. After the library fills a row,
 * the row writes the user name from ImHelper into its avatar text view. The video and voice
 * delegates call showPeerInitial for the same step.
 */
package com.valberex.imlib.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.ralvevio.imlib.R;
import com.valberex.imlib.ImHelper;

/**
 * Text messages in the order chat's own rows; the other party's avatar shows the initial of their name.
 */
public class ChatOrderNewTextAdapterDelegate extends EaseTextAdapterDelegate {

    /**
     * Writes the name returned by ImHelper's getUserName into the iv_userhead2 text view. Layouts
     * without that view are left unchanged.
     */
    static void showPeerInitial(View row) {
        TextView initial = row.findViewById(R.id.iv_userhead2);
        if (initial != null) initial.setText(ImHelper.Companion.getInstance().getUserName());
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowText(parent.getContext(), isSender) {
            @Override
            protected void onInflateView() {
                // showSenderType, not the isSender argument, picks the sent or the received
                // layout.
                inflater.inflate(showSenderType ? R.layout.im_ease_row_sent_message : R.layout.im_ease_row_received_message, this);
            }

            @Override
            public void onSetUpView() {
                // Runs after the library's setup, so this name replaces whatever the library put
                // in that view.
                super.onSetUpView();
                showPeerInitial(this);
            }
        };
    }
}
