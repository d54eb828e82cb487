package com.valberex.imlib.interfaces;

/**
 * @file IMConstant
 * 常量类
 */
public interface IMConstant {

    /**
     * 会话ID
     */
    String EXTRA_CONVERSATION_ID = "conversationId";
    /**
     * 聊天方式
     */
    String EXTRA_CHAT_TYPE = "chatType";
    //获取token地址
    String TOkEN_URL = "http://a1.easemob.com/token/rtcToken/v1";
}
