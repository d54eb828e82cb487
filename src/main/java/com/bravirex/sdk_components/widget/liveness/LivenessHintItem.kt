/*
 * Inflates the hint row layout into itself, then applies XML attributes: an optional icon, the
 * hint text, and whether the top and bottom dividers show, both defaulting to visible.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravirex.metamap_sdk.R

class LivenessHintItem(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * These lazy lookups are first read inside init after the inflate call, so the child views
     * exist by then.
     */
    private val ivHint: ImageView by lazy { findViewById(R.id.ivHint) }
    private val tvHint: TextView by lazy { findViewById(R.id.tvHint) }
    private val topDivider: View by lazy { findViewById(R.id.topDivider) }
    private val bottomDivider: View by lazy { findViewById(R.id.bottomDivider) }

    init {
        LayoutInflater.from(context).inflate(R.layout.metamap_liveness_hint_item, this, true)

        // Without attributes, the inflated layout's own values stay.
        attrs?.let { attributeSet ->
            val array = context.obtainStyledAttributes(attributeSet, R.styleable.LivenessHintItem)

            val hasTopDivider = array.getBoolean(R.styleable.LivenessHintItem_hasTopDivider, true)
            val hasBottomDivider = array.getBoolean(R.styleable.LivenessHintItem_hasBottomDivider, true)
            val hintText = array.getString(R.styleable.LivenessHintItem_hintText)
            val hintIcon = array.getDrawable(R.styleable.LivenessHintItem_hintIcon)

            // The icon is replaced only when one is given, but the text is set even when it is
            // null.
            hintIcon?.let { ivHint.setImageDrawable(it) }
            topDivider.visibility = if (hasTopDivider) VISIBLE else GONE
            bottomDivider.visibility = if (hasBottomDivider) VISIBLE else GONE
            tvHint.text = hintText

            array.recycle()
        }
    }
}
