/*
 * Answers the chat library from the app's own singletons. The chat account id and the user info id
 * are the same user id. queryOrderDetails turns the app's HTTP listener callbacks into
 * NetWorkObserver calls on the observer it is given.
 */
package io.bhex.app.app;

import android.content.Context;

import com.valberex.imlib.db.entity.OrderDetailBean;
import com.valberex.imlib.net.NetWorkObserver;
import com.valberex.imlib.userInfo.IChatCallBack;

import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.IntentUtils;
import io.bhex.baselib.constant.AppData;
import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.Urls;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.UserInfo;

/**
 * What order chat asks of the app: the signed-in user (their id is also their chat account, with
 * the shared chat password), the theme, the chat history page, and the P2P order behind a chat
 * group.
 */
class AppChatCallBack implements IChatCallBack {

    @Override
    public String getImUserId() {
        return UserManager.getInstance().getUserId();
    }

    @Override
    public String getUserPassword() {
        return AppData.HY_COMMON_PASSWORD;
    }

    @Override
    public String getUserInfoId() {
        return UserManager.getInstance().getUserId();
    }

    @Override
    public boolean isLogin() {
        return UserInfo.isLogin();
    }

    @Override
    public boolean isBlackMode() {
        return CommonUtil.isBlackMode();
    }

    @Override
    public void goChatHistoryPage(Context context, String groupId) {
        IntentUtils.goChatHistoryPage(context, groupId);
    }

    @Override
    public void queryOrderDetails(String groupId, String orderId, NetWorkObserver<OrderDetailBean> observer) {
        // Asks Urls.API_P2P_ORDER_DETAIL_NUMBER with groupId and orderId as parameters and parses
        // the reply as OrderDetailBean.
        HttpUtils.getInstance().request(BParamsBuilder.get().url(Urls.API_P2P_ORDER_DETAIL_NUMBER)
                .addParam("groupId", groupId).addParam("orderId", orderId).build(), OrderDetailBean.class, new SimpleResponseListener<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean response) {
                super.onSuccess(response);
                // Success requires a response that carries data. A null response reports a null
                // message; a response without data reports its own msg.
                if (response != null && response.getData() != null) {
                    observer.onSuccess(response);
                } else {
                    observer.onError(response == null ? null : response.getMsg());
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // A null throwable gives the observer a null message.
                observer.onError(error == null ? null : error.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The finish callback is passed on after super, so the observer also hears that
                // the request ended.
                observer.onFinish();
            }
        });
    }
}
