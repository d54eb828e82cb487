/*
 * Chat row for an order notice sent as a custom message, showing one text picked from the list of
 * notices the message carries. Notices come from OrderEMCustomMessageBody's ext data when present,
 * else from the "data" JSON parameter of a plain custom body. onSetUpView filters them to the
 * current user's info id or userId 0 and prefers the device language.
 */
package com.valberex.imlib.view;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.ralvevio.imlib.R;
import com.valberex.imlib.EaseMobInit;
import com.valberex.imlib.db.entity.OrderEMCustomMessageBody;
import com.valberex.imlib.db.entity.OrderMessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An order notice (a custom message) shown in the middle of the chat. The notice carries one text per language and
 * reader (userId 0 is for everyone); the row shows the one for this user in the device language, else the first
 * for this user.
 */
public class ChatMessageTextView extends EaseChatRow {
    private TextView contentView;

    public ChatMessageTextView(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.im_ease_item_delegate, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    /**
     * Returns an empty list when the body is neither kind or the data parameter is missing.
     */
    private List<OrderMessageBean> notices() {
        EMMessageBody body = message.getBody();
        // The order body is checked first, so its ext data is used in preference to any params.
        if (body instanceof OrderEMCustomMessageBody && ((OrderEMCustomMessageBody) body).getExt() != null) {
            return ((OrderEMCustomMessageBody) body).getExt().getData();
        }
        // The "data" parameter holds a JSON array of notices, which Gson parses.
        String data = body instanceof EMCustomMessageBody ? ((EMCustomMessageBody) body).getParams().get("data") : null;
        List<OrderMessageBean> notices = data == null ? null : new Gson().fromJson(data, new TypeToken<List<OrderMessageBean>>() {
        }.getType());
        return notices == null ? new ArrayList<>() : notices;
    }

    @Override
    protected void onSetUpView() {
        // If this id is null, no userId matches it, so only userId 0 notices are eligible.
        String me = EaseMobInit.iChatCallBack.getUserInfoId();
        String language = Locale.getDefault().getLanguage();
        OrderMessageBean shown = null;
        for (OrderMessageBean notice : notices()) {
            // Example: with me = "5", notices for userId 0 and userId 5 are kept, and a notice for
            // userId 7 is skipped.
            if (notice.getUserId() != 0 && !String.valueOf(notice.getUserId()).equals(me)) continue;
            // The first eligible notice is kept as the fallback when no language matches.
            if (shown == null) shown = notice;
            // Locale language codes are lower case, so "en-US" matches a device language of "en".
            // Example: with [zh for userId 0, en-US for userId 5], a user 5 on an English device
            // sees the en-US text.
            if (notice.getLanguage() != null && notice.getLanguage().toLowerCase(Locale.ROOT).startsWith(language)) {
                shown = notice;
                break;
            }
        }
        // Shows an empty text when no notice is eligible.
        contentView.setText(shown == null ? "" : shown.getMessage());
    }
}
