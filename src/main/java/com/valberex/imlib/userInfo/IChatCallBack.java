package com.valberex.imlib.userInfo;

import android.content.Context;

import com.valberex.imlib.db.entity.OrderDetailBean;
import com.valberex.imlib.net.NetWorkObserver;

/**
 * What the chat module needs from the host app: the signed-in user, the theme, the order behind a chat
 * group and the chat history page.
 */
public interface IChatCallBack {
    String getImUserId();

    String getUserPassword();

    String getUserInfoId();

    boolean isLogin();

    boolean isBlackMode();

    void goChatHistoryPage(Context context, String groupId);

    /**
     * Loads the P2P order of a chat group (or of orderId when given) and reports it to observer, then calls onFinish.
     */
    void queryOrderDetails(String groupId, String orderId, NetWorkObserver<OrderDetailBean> observer);
}
