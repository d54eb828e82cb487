/*
 * Material button that, when declared in XML with isPrimary, takes its background and text colours
 * from the prefetched config and falls back to bundled colours. It switches to a disabled tint
 * when it is turned off. The constructor reads the attribute, applies the colours, and then
 * applies the enabled state. After construction, setEnabled repeats that last step only for
 * primary buttons. Colour setup is skipped in edit mode, so layout previews never touch the Koin
 * container.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import org.koin.core.component.get

internal class MetamapIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    MaterialButton(context, attrs, defStyleAttr), SdkKoinComponent {

    private var isPrimary: Boolean = false

    init {
        // The dimension is truncated to whole pixels because cornerRadius takes an int.
        cornerRadius = resources.getDimension(R.dimen._5sdp).toInt()
        // When no XML attributes are given, isPrimary stays false, so setUpColors does nothing.
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MetamapIconButton)
            isPrimary = ta.getBoolean(R.styleable.MetamapIconButton_isPrimary, false)
            if (!isInEditMode) {
                setUpColors()
            }
            // The typed array must be recycled after its values are read.
            ta.recycle()
        }

        if (!isInEditMode) {
            // This runs for every button, primary or not, so any button created disabled starts
            // with the disabled tint.
            setUpEnabledState(isEnabled)
        }
    }

    private fun setUpColors() {
        if (isPrimary) {
            val config =
                get<PrefetchDataHolder>().config
            val buttonColor = config?.buttonColor
                ?: ContextCompat.getColor(
                    context,
                    R.color.metamap_blue
                )
            val buttonTextColor = config?.buttonTextColor
                ?: ContextCompat.getColor(
                    context,
                    R.color.metamap_primary_text_inverse
                )

            backgroundTintList = ColorStateList.valueOf(buttonColor)
            setTextColor(buttonTextColor)
        }
    }

    private fun setUpEnabledState(isEnabled: Boolean) {
        if (isEnabled) {
            // Clearing the tint undoes the icon tint set while the button was disabled.
            iconTint = null
            setUpColors()
        } else {
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.metamap_color_disabled
                )
            )
            iconTint = ColorStateList.valueOf(-1)
            // The button stays fully opaque, so the disabled look comes only from the tints.
            alpha = 1f
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // The super call runs first so that the enabled state is updated before the button is
        // restyled.
        super.setEnabled(enabled)
        if (isPrimary) {
            setUpEnabledState(enabled)
        }
    }
}
