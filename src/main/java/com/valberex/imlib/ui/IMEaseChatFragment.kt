/*
 * Chat screen fragment that reads the conversation id and chat type from its arguments, then in
 * onViewCreated runs initView and then initData, which subclasses may override. Extend menu items
 * ask for permissions first, then start the camera, the image picker or a video picker for a
 * result. onActivityResult sends the captured photo, the picked image or the picked video, with
 * its length in seconds, through the chat layout. The camera file path is saved in the instance
 * state, so a photo taken while the fragment was recreated can still be sent.
 */
package com.valberex.imlib.ui

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hyphenate.easeui.constants.EaseConstant
import com.hyphenate.easeui.ui.base.EaseBaseFragment
import com.hyphenate.easeui.utils.EaseCompat
import com.ralvevio.imlib.R
import com.ralvevio.imlib.databinding.ImFragmentChatListBinding
import com.valberex.imlib.IMEnum
import com.valberex.imlib.interfaces.IMConstant
import com.valberex.imlib.uitls.PermissionUtilsEx
import com.valberex.imlib.view.IMEaseChatLayout
import java.io.File

/**
 * A chat screen: the conversation in arguments[conversationId] of arguments[chatType]. initView sets up the layout,
 * initData opens the conversation; the extend menu sends photos, album pictures and videos.
 */
open class IMEaseChatFragment : EaseBaseFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var chatLayout: IMEaseChatLayout
    var conversationId: String? = null
    var chatType = EaseConstant.CHATTYPE_SINGLE
    /**
     * Set when the camera starts and read when its result comes back; the saved state restores it
     * after recreation.
     */
    private var cameraFile: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImFragmentChatListBinding.inflate(inflater, container, false)
        chatLayout = binding.layoutChat
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when a capture has started; otherwise the key is absent.
        cameraFile?.let { outState.putString("camera_file", it.absolutePath) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before the result callback can run, so the photo path survives the fragment
        // being recreated.
        savedInstanceState?.getString("camera_file")?.let { cameraFile = File(it) }
        conversationId = arguments?.getString(IMConstant.EXTRA_CONVERSATION_ID)
        // Without arguments, or without the key, the chat type stays CHATTYPE_SINGLE.
        chatType = arguments?.getInt(IMConstant.EXTRA_CHAT_TYPE, chatType) ?: chatType
        // initView registers the menu listener before initData opens the conversation and loads
        // its messages.
        initView()
        initData()
    }

    open fun initView() {
        // The listener's arguments arrive as (itemId, view) and are passed on in the opposite
        // order.
        chatLayout.setOnChatExtendMenuItemClickListener { itemId, view -> onChatExtendMenuItemClick(view, itemId) }
    }

    open fun initData() {
        chatLayout.init(conversationId, chatType)
        chatLayout.loadDefaultData()
    }

    open fun onChatExtendMenuItemClick(view: View, itemId: Int) {
        when (itemId) {
            R.id.extend_item_take_picture -> PermissionUtilsEx.permissionStorageAndCamera(mContext, object : PermissionUtilsEx.OnPermissionCallback {
                override fun onGranted() {
                    // The file returned by EaseCompat.takePicture is kept so onActivityResult can
                    // send it.
                    cameraFile = EaseCompat.takePicture(this@IMEaseChatFragment, IMEnum.REQUEST_CODE_CAMERA.code)
                }
            })
            R.id.extend_item_picture -> PermissionUtilsEx.permissionStorage(mContext, object : PermissionUtilsEx.OnPermissionCallback {
                override fun onGranted() = EaseCompat.openImage(this@IMEaseChatFragment, IMEnum.REQUEST_CODE_LOCAL.code)
            })
            R.id.extend_item_video -> PermissionUtilsEx.permissionStorage(mContext, object : PermissionUtilsEx.OnPermissionCallback {
                override fun onGranted() = startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("video/*"),
                    IMEnum.REQUEST_CODE_SELECT_VIDEO.code)
            })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results send nothing.
        if (resultCode != Activity.RESULT_OK) return
        val uri = data?.data
        when (requestCode) {
            // Sends only if the file exists, so a capture that wrote no file sends nothing.
            IMEnum.REQUEST_CODE_CAMERA.code -> cameraFile?.takeIf { it.exists() }?.let { chatLayout.sendImageMessage(Uri.fromFile(it)) }
            // A result without a data uri sends nothing.
            IMEnum.REQUEST_CODE_LOCAL.code -> uri?.let { chatLayout.sendImageMessage(it) }
            IMEnum.REQUEST_CODE_SELECT_VIDEO.code -> uri?.let { chatLayout.sendVideoMessage(it, videoSeconds(it)) }
        }
    }

    /**
     * Gives the video length in whole seconds, cut down: a duration of 4750 ms gives 4. A missing
     * duration gives 0, and a RuntimeException from the retriever, such as an unreadable uri, also
     * gives 0.
     */
    private fun videoSeconds(uri: Uri): Int = try {
        MediaMetadataRetriever().run {
            try {
                setDataSource(mContext, uri)
                ((extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L) / 1000).toInt()
            } finally {
                // Release runs whether or not reading the duration succeeded.
                release()
            }
        }
    } catch (e: RuntimeException) {
        0
    }
}
