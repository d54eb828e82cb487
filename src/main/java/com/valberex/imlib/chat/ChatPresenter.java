/*
 * Lazily created singleton that reacts to incoming chat messages and shows toasts on the main
 * thread. For each received batch it posts one MESSAGE event to the LiveDataBus channel
 * "message_change", then raises a notification and tone per message, except for messages in
 * push-muted groups or of CUSTOM type. Toasts go through a Handler on the app context's main
 * looper; text sent while no handler exists waits in pendingMessages until initHandler drains it.
 * ImHelper's mContext must be set before getInstance is first called.
 */
package com.valberex.imlib.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.valberex.imlib.EaseMobInit;
import com.valberex.imlib.ImHelper;
import com.valberex.imlib.livedatas.LiveDataBus;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.manager.EaseChatPresenter;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ChatPresenter extends EaseChatPresenter {

    private static final String TAG = "ChatPresenter";
    /**
     * Marked volatile so the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile ChatPresenter instance;
    private static final int HANDLER_SHOW_TOAST = 0;
    /**
     * Holds toast texts while handler is null; initHandler empties it in order.
     */
    Queue<String> pendingMessages = new ConcurrentLinkedQueue();
    private LiveDataBus messageChangeLiveData;
    protected Handler handler;


    private Context appContext;

    private ChatPresenter(){
        appContext = ImHelper.Companion.getInstance().mContext;
        // The handler is created here on the main looper, so after construction showToast posts
        // directly instead of queueing.
        initHandler(appContext.getMainLooper());
        messageChangeLiveData = LiveDataBus.get();
    }

    public static ChatPresenter getInstance(){
        if(instance == null){
            synchronized (ChatPresenter.class){
                if(instance == null){
                    instance = new ChatPresenter();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        super.onCmdMessageReceived(messages);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        super.onMessageReceived(messages);
        // Notifies only when the host app reports a logged-in user; otherwise the batch is handled
        // by the superclass alone.
        if (EaseMobInit.iChatCallBack.isLogin()) {
            if (EaseMobInit.iChatCallBack.isLogin()) {
                EaseEvent easeEvent = EaseEvent.create("message_receive", EaseEvent.TYPE.MESSAGE);
                // One event per batch, not per message, so observers of "message_change" refresh
                // once however many messages arrived.
                messageChangeLiveData.with("message_change").postValue(easeEvent);
                for (EMMessage message : messages) {
                    EMLog.d(TAG, "onMessageReceived id : " + message.getMsgId());
                    EMLog.d(TAG, "onMessageReceived: " + message.getType());
                    //判断是否设置免打扰
                    List<String> groupList = EMClient.getInstance().pushManager().getNoPushGroups();
                    // This skips only this message; later messages in the batch are still
                    // notified.
                    if(groupList != null && groupList.contains(message.conversationId())) {
                        continue;
                    }

                    // Custom messages get neither a notification nor a tone, and this also skips
                    // only this message.
                    if (message.getType() == EMMessage.Type.CUSTOM) {
                        continue;
                    }


                    ImHelper.Companion.getInstance().notifier.notify(message);

                    ImHelper.Companion.getInstance().notifier.vibrateAndPlayTone(message);
                }
            }
        }
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        super.onMessageRead(messages);
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
    }

    /**
     * Deletes every message in the system-message conversation whose ext_key attribute equals
     * msg_to. A message whose attribute lookup throws keeps null, which TextUtils.equals treats as
     * equal to a null msg_to.
     */
    private void removeTargetSystemMessage(String msg_to, String ext_key) {
        EMConversation conversation = EaseSystemMsgManager.getInstance().getConversation();
        List<EMMessage> messages = conversation.getAllMessages();
        if(messages == null || messages.isEmpty()){
            return;
        }

        for (EMMessage message : messages) {
            String msgTo = null;
            try {
                msgTo = message.getStringAttribute(ext_key);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            if(TextUtils.equals(msgTo, msg_to)){
                conversation.removeMessage(message.getMsgId());
            }
        }
    }

    /**
     * 通过type删除指定群组消息
     */
    private void removeTargetSystemMessage(String group_id, String group_id_key, String type, String type_key) {
        EMConversation conversation = EaseSystemMsgManager.getInstance().getConversation();
        List<EMMessage> messages = conversation.getAllMessages();
        if(messages == null || messages.isEmpty()){
            return;
        }

        for (EMMessage message : messages) {
            String groupId = null, msgType = null;
            try {
                // If reading group_id_key throws, type_key is not read either, and both stay null
                // for the comparison below.
                groupId = message.getStringAttribute(group_id_key);
                msgType = message.getStringAttribute(type_key);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            // Both attributes must match; for example, group "g1" with type "invite" removes only
            // messages carrying exactly those two values.
            if(TextUtils.equals(groupId, group_id) && TextUtils.equals(msgType, type)){
                conversation.removeMessage(message.getMsgId());
            }
        }
    }

    void showToastById(@StringRes int mesId){
        showToast(context.getString(mesId));
    }

    /**
     * Posts the text as a HANDLER_SHOW_TOAST message; before a handler exists it is queued
     * instead, so no toast is lost.
     */
    void showToast(final String message){
        if (handler != null){
            Message msg = Message.obtain(handler, HANDLER_SHOW_TOAST, message);
            handler.sendMessage(msg);
        }else{
            pendingMessages.add(message);
        }
    }

    public void init(){
    }

    /**
     * init handler
     * @param looper
     */
    public void initHandler(Looper looper){
        handler = new Handler(looper){
            @Override
            public void handleMessage(Message msg) {
                Object o = msg.obj;
                switch (msg.what) {
                    case HANDLER_SHOW_TOAST:
                        // Payloads that are not Strings are dropped without a toast.
                        if (o instanceof String) {
                            String str = (String) o;
                            Toast.makeText(appContext, str, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // handler is already assigned above, so each showToast here sends rather than re-queues;
        // draining before that assignment would loop forever.
        while(!pendingMessages.isEmpty()){
            showToast(pendingMessages.remove());
        }
    }

}
