/*
 * Builds PassCodeView.Style values from resources, either as a process-wide default or from a
 * view's XML attributes. getDefault builds the default once and caches it in the object.
 * getFromAttributes always fetches that default first, then reads each attribute with the matching
 * default value as its fallback. Any attribute left out of the XML therefore keeps its default
 * value.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R

internal object PassCodeViewStyleUtils {
    /**
     * The cache is filled on the first call and never cleared, so all later callers get values
     * resolved from the first Context passed in, including its theme's window background.
     */
    private var defaultStyle: PassCodeView.Style? = null

    fun getDefault(context: Context): PassCodeView.Style {
        if (defaultStyle == null) {
            val resources = context.resources
            // The positional arguments follow the order used in getFromAttributes: width, height,
            // background, border color, focus border color, border width, corner radius, text
            // color, text size and font resource.
            val symbolStyle = SymbolView.Style(
                resources.getDimensionPixelSize(R.dimen.mm_symbol_view_width),
                resources.getDimensionPixelSize(R.dimen.mm_symbol_view_height),
                context.getThemeColor(android.R.attr.windowBackground),
                ContextCompat.getColor(context, R.color.metamap_view_element),
                ContextCompat.getColor(context, R.color.metamap_blue),
                resources.getDimensionPixelSize(R.dimen.mm_symbol_view_stroke_width),
                resources.getDimension(R.dimen.mm_symbol_view_corner_radius),
                ContextCompat.getColor(context, R.color.metamap_primary_text),
                resources.getDimensionPixelSize(R.dimen.mm_symbol_view_text_size),
                R.font.lato_regular
            )
            defaultStyle = PassCodeView.Style(
                PassCodeView.DEFAULT_CODE_LENGTH,
                resources.getDimensionPixelSize(R.dimen.mm_symbols_spacing),
                symbolStyle
            )
        }
        // The branch above assigns the field whenever it was null, so the value returned here
        // comes from the cache or from that branch.
        return defaultStyle!!
    }

    fun getFromAttributes(attrs: AttributeSet, context: Context): PassCodeView.Style {
        // The default is fetched before the array is obtained so every read below has a fallback
        // value ready.
        val defaultStyle = getDefault(context)
        val symbolDefaultStyle = defaultStyle.symbolViewStyle
        // Passing 0 for both the default style attribute and the default style resource means no
        // default style is applied, so missing values come only from the fallbacks below.
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.PassCodeView, 0, 0)

        val symbolWidth = attributes.getDimensionPixelSize(
            R.styleable.PassCodeView_symbol_width,
            symbolDefaultStyle.width
        )
        val symbolHeight = attributes.getDimensionPixelSize(
            R.styleable.PassCodeView_symbol_height,
            symbolDefaultStyle.height
        )
        val symbolBackgroundColor = attributes.getColor(
            R.styleable.PassCodeView_symbol_background_color,
            symbolDefaultStyle.backgroundColor
        )
        val symbolBorderColor = attributes.getColor(
            R.styleable.PassCodeView_symbol_border_color,
            symbolDefaultStyle.borderColor
        )
        val symbolInFocusBorderColor = attributes.getColor(
            R.styleable.PassCodeView_symbol_focus_border_color,
            symbolDefaultStyle.inFocusBorderColor
        )
        val symbolBorderWidth = attributes.getDimensionPixelSize(
            R.styleable.PassCodeView_symbol_border_width,
            symbolDefaultStyle.borderWidth
        )
        val symbolTextColor = attributes.getColor(
            R.styleable.PassCodeView_symbol_text_color,
            symbolDefaultStyle.textColor
        )
        val symbolTextSize = attributes.getDimensionPixelSize(
            R.styleable.PassCodeView_symbol_text_size,
            symbolDefaultStyle.textSize
        )
        // The font is kept as a resource id, and the default font resource id is used when the
        // attribute is absent.
        val symbolFontFamily = attributes.getResourceId(
            R.styleable.PassCodeView_symbol_font_family,
            symbolDefaultStyle.fontFamily
        )
        val symbolBorderCornerRadius: Float = attributes.getDimension(
            R.styleable.PassCodeView_symbol_border_corner_radius,
            symbolDefaultStyle.borderCornerRadius
        )

        // For example, a layout without pass_code_length gets PassCodeView.DEFAULT_CODE_LENGTH,
        // taken from the default style.
        val codeLength: Int = attributes.getInt(
            R.styleable.PassCodeView_pass_code_length,
            defaultStyle.codeLength
        )
        val symbolsSpacing = attributes.getDimensionPixelSize(
            R.styleable.PassCodeView_symbols_spacing,
            defaultStyle.symbolsSpacing
        )

        // Recycling must come after the last read, because a TypedArray cannot be used once it has
        // been recycled.
        attributes.recycle()

        return PassCodeView.Style(
            codeLength,
            symbolsSpacing,
            SymbolView.Style(
                symbolWidth,
                symbolHeight,
                symbolBackgroundColor,
                symbolBorderColor,
                symbolInFocusBorderColor,
                symbolBorderWidth,
                symbolBorderCornerRadius,
                symbolTextColor,
                symbolTextSize,
                symbolFontFamily
            )
        )
    }
}
