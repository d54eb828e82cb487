/*
 * A TextView whose text is drawn underlined from construction on.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text link: the text is always underlined.
 */
class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // The flag is added with or, so paint flags already set by the style are kept.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
