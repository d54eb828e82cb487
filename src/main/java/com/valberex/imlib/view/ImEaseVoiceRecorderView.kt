package com.valberex.imlib.view

import android.content.Context
import android.util.AttributeSet
import com.hyphenate.easeui.widget.EaseVoiceRecorderView

/**
 * The UI kit's press-to-speak recorder, placed by the order chat layout.
 */
class ImEaseVoiceRecorderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    EaseVoiceRecorderView(context, attrs, defStyleAttr)
