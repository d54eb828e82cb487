package com.valberex.imlib.view

import android.content.Context
import android.util.AttributeSet
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout

/**
 * The UI kit's message list, placed by the order chat layout.
 */
class ImEaseChatMessageListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    EaseChatMessageListLayout(context, attrs, defStyleAttr)
