/*
 * Customizes a chat fragment built on IMEaseChatFragment. initView reads an optional ChatParam
 * from the arguments to set up the order header and the conversation id, then applies skin colors,
 * text size and display options to the message list and input menu. initData rebuilds the extend
 * menu so its icons follow ImSkinColorUitls.isBlackMode(). Extend menu clicks go to the superclass
 * first. The video-call item then starts a voice call to conversationId, and the conference-call
 * item first fetches the group from the server to pick the callee.
 */
package com.valberex.imlib.ui

import android.view.View
import com.ralvevio.imlib.R
import com.valberex.imlib.ImSkinColorUitls
import com.valberex.imlib.db.ChatParam
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.ui.EaseVideoCallActivity
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout
import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.hyphenate.exceptions.HyphenateException

class ImChatFragment : IMEaseChatFragment() {


    /**
     * Runs asynchronously: the group is fetched from the server under the "conversationId"
     * argument, and the call starts only inside onSuccess, after this method has returned.
     */
    private fun getAllGroupMemberByServer() {
        try {
            val username = ArrayList<String>()
            val callMembers = ArrayList<String>()
            val receiver = arguments?.getString("conversationId").toString()
            EMClient.getInstance().groupManager().asyncGetGroupFromServer(
                receiver,
                object : EMValueCallBack<EMGroup?> {
                    override fun onSuccess(value: EMGroup?) {
                        //获取群组成员到群主
                        if (value != null) {
                            // Admins go in first, then the owner, then members, and this order
                            // decides who is called. Example: admins [a], owner o, members [m],
                            // current user a gives callMembers [o, m], so o is called.
                            value.adminList?.let { username.addAll(it) }
                        }
                        if (value != null) {
                            username.add(value.owner)
                        }
                        if (value != null) {
                            value.members?.let { username.addAll(it) }
                        }
                        // Only the current user is removed here, so an id that appears in more
                        // than one list stays in callMembers more than once.
                        for (i in username) {
                            if (i != EMClient.getInstance().currentUser) {
                                callMembers.add(i)
                            }
                        }
                        val map =HashMap<String, String>()
                        map["groupId"] = receiver

                        EaseCallKit.getInstance().startSingleCall(
                            EaseCallType.SINGLE_VOICE_CALL,
                            callMembers[0],
                            null,
                            VideoCallActivity::class.java
                        )

                    }

                    // A failed fetch is ignored, so no call is started and the user gets no
                    // feedback.
                    override fun onError(error: Int, errorMsg: String?) {

                    }
                })

        } catch (e: HyphenateException) {
            e.printStackTrace()

        }
    }


    /**
     * 重设输入框的添加的内容
     */
    private fun resetChatExtendMenu() {
        // clear() runs first, so after this method the menu holds only the three items registered
        // below.
        val extendMenuItem = chatLayout.chatInputMenu.chatExtendMenu
        extendMenuItem.clear() //清空所有
        extendMenuItem.registerMenuItem(
            R.string.string_p2p_photo_shoot,
            if (ImSkinColorUitls.isBlackMode()) R.mipmap.im_chat_takepic_selector_night else R.mipmap.im_chat_takepic_selector,
            R.id.extend_item_take_picture
        )
        extendMenuItem.registerMenuItem(
            R.string.string_p2p_albums,
            if (ImSkinColorUitls.isBlackMode()) R.mipmap.im_chat_image_selector_night else R.mipmap.im_chat_image_selector,
            R.id.extend_item_picture
        )
        extendMenuItem.registerMenuItem(
            R.string.string_video,
            if (ImSkinColorUitls.isBlackMode()) R.mipmap.im_chat_video_selector_night else R.mipmap.im_chat_video_selector,
            R.id.extend_item_video
        )

    }

    override fun initData() {
        // The menu is reset after super.initData(), so these items take the place of whatever the
        // superclass set up.
        super.initData()
        resetChatExtendMenu()
    }


    override fun initView() {
        super.initView()
        //这里找到发单信息
        arguments?.let {
            // If "chatParam" is missing, the header is not configured and conversationId keeps the
            // value the superclass gave it.
            val mParam: ChatParam? = it.getParcelable<ChatParam>("chatParam")
            mParam?.let { param ->
                chatLayout.setHeaderAdapter(param.orderType,param.waitPayMoneyMinute,param.waitReceiveMoneyMinute,
                    param.adRule, param.orderFinished,param.isBuyView)
                // The video-call branch in onChatExtendMenuItemClick reads this conversationId, so
                // its callee is the group id from ChatParam whenever that parameter was passed.
                conversationId = param.groupID
                chatLayout.showOrderFinished(param.orderFinished,param.groupID)
            }
        }
        var inputColor = ImSkinColorUitls.getIMInputColor(requireActivity())
        chatLayout.chatInputMenu.setBackgroundColor(inputColor)
        //消息部分
        chatLayout.chatMessageListLayout
            .setBackgroundColor(ImSkinColorUitls.getPageBgColor(requireActivity()))
        chatLayout.chatMessageListLayout.setItemTextSize(
            EaseCommonUtils.sp2px(
                requireActivity(),
                18f
            ).toInt()
        )
        //文字
        chatLayout.chatMessageListLayout.setItemTextColor(
            ImSkinColorUitls.getColor(requireActivity(), R.color.text_new_color)
        )

        //黑夜颜色
        chatLayout.chatMessageListLayout.setItemTextColor(
            ImSkinColorUitls.getTextNew(requireActivity())
        )
        chatLayout.chatMessageListLayout.setAvatarShapeType(1)
        chatLayout.chatMessageListLayout.setItemTextSize(EaseCommonUtils.sp2px(mContext, 16f).toInt())
        chatLayout.chatMessageListLayout.setItemShowType(EaseChatMessageListLayout.ShowType.NORMAL)
        chatLayout.chatInputMenu.primaryMenu.setMenuShowType(EaseInputMenuStyle.DISABLE_EMOJICON)

    }


    override fun onChatExtendMenuItemClick(view: View, itemId: Int) {
        super.onChatExtendMenuItemClick(view, itemId)
        // Both call branches run after super.onChatExtendMenuItemClick, which gets the click
        // first.
        if (itemId == R.id.extend_item_video_call) {
            EaseCallKit.getInstance().startSingleCall(
                EaseCallType.SINGLE_VOICE_CALL,
                conversationId,
                null, EaseVideoCallActivity::class.java
            )
        } else if (itemId == R.id.extend_item_conference_call) {
            getAllGroupMemberByServer()
        }
    }
}
