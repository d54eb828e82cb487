/*
 * Holds an order notice row by passing its view and click listener straight to
 * EaseChatRowViewHolder; it adds no behaviour of its own.
 */
package com.valberex.imlib.view;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/**
 * Holds an order notice row.
 */
public class ChatMessageTextViewViewHolder extends EaseChatRowViewHolder {
    public ChatMessageTextViewViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
