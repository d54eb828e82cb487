/*
 * Shows custom-type messages in the chat list. isForViewType claims each message whose type is
 * CUSTOM. getEaseChatRow builds a ChatMessageTextView row for the sender or receiver side.
 * createViewHolder wraps that row in a ChatMessageTextViewViewHolder that carries the click
 * listener.
 */
package com.valberex.imlib.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.valberex.imlib.view.ChatMessageTextView;
import com.valberex.imlib.view.ChatMessageTextViewViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * @file ChatOrderMessageAdapterDelegate
 * @brief 自定义订单消息适配器
 */
public class ChatOrderMessageAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatMessageTextViewViewHolder(view, itemClickListener);
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Only the type is checked, so every custom message is routed here, whatever its content.
        return item.getType() == EMMessage.Type.CUSTOM;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatMessageTextView(parent.getContext(), isSender);
    }

}
