/*
 * Extension properties that read and change single fields of a PassCodeView's style, plus helpers
 * for resolving a theme color and for showing or hiding the soft keyboard. Each style setter
 * copies the nested symbol style with one field changed, then copies the outer style with that
 * symbol style, and assigns the result back to the view as a whole. Two setter calls in a row
 * therefore make two separate full style assignments.
 */
@file:JvmName("PassCodeViewKt")

package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

var PassCodeView.symbolWidth: Int
    get() = style.symbolViewStyle.width
    set(value) {
        // The getter and setter pair only touches one field, so all other symbol settings carry
        // over unchanged from the current style.
        val symbolsStyle = style.symbolViewStyle.copy(width = value)
        style = style.copy(symbolViewStyle = symbolsStyle)
    }

var PassCodeView.symbolHeight: Int
    get() = style.symbolViewStyle.height
    set(value) {
        val symbolsStyle = style.symbolViewStyle.copy(height = value)
        style = style.copy(symbolViewStyle = symbolsStyle)
    }

var PassCodeView.symbolBackgroundColor: Int
    get() = style.symbolViewStyle.backgroundColor
    set(value) {
        val symbolsStyle = style.symbolViewStyle.copy(backgroundColor = value)
        style = style.copy(symbolViewStyle = symbolsStyle)
    }

var PassCodeView.symbolBorderWidth: Int
    get() = style.symbolViewStyle.borderWidth
    set(value) {
        val symbolsStyle = style.symbolViewStyle.copy(borderWidth = value)
        style = style.copy(symbolViewStyle = symbolsStyle)
    }

var PassCodeView.symbolBorderCornerRadius: Float
    get() = style.symbolViewStyle.borderCornerRadius
    set(value) {
        val symbolsStyle = style.symbolViewStyle.copy(borderCornerRadius = value)
        style = style.copy(symbolViewStyle = symbolsStyle)
    }

var PassCodeView.symbolBorderColor: Int
    get() = style.symbolViewStyle.borderColor
    set(value) {
        val symbolsStyle = style.symbolViewStyle.copy(borderColor = value)
        style = style.copy(symbolViewStyle = symbolsStyle)
    }

var PassCodeView.symbolTextSize: Int
    get() = style.symbolViewStyle.textSize
    set(value) {
        val symbolsStyle = style.symbolViewStyle.copy(textSize = value)
        style = style.copy(symbolViewStyle = symbolsStyle)
    }

var PassCodeView.symbolTextColor: Int
    get() = style.symbolViewStyle.textColor
    set(value) {
        val symbolsStyle = style.symbolViewStyle.copy(textColor = value)
        style = style.copy(symbolViewStyle = symbolsStyle)
    }

var PassCodeView.symbolFontFamily: Int
    get() = style.symbolViewStyle.fontFamily
    set(value) {
        val symbolsStyle = style.symbolViewStyle.copy(fontFamily = value)
        style = style.copy(symbolViewStyle = symbolsStyle)
    }

var PassCodeView.codeLength: Int
    get() = style.codeLength
    set(value) {
        // Negative lengths throw IllegalArgumentException before the style is touched, while zero
        // is accepted.
        require(value >= 0) { "invalid code length - $value" }
        style = style.copy(codeLength = value)
    }

var PassCodeView.symbolsSpacing: Int
    get() = style.symbolsSpacing
    set(value) {
        style = style.copy(symbolsSpacing = value)
    }

@ColorInt
fun Context.getThemeColor(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs set to true, a reference attribute is followed to its final value, and that
    // value's data is returned as is.
    return if (theme.resolveAttribute(attrRes, typedValue, true)) {
        typedValue.data
    } else {
        // Black is the fallback whenever the attribute is not defined in the current theme.
        Color.BLACK
    }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The flags value 0 passes no hide options, and the request is tied to the window this view is
    // attached to.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT marks the request as not explicitly asked for by the user, and the input
    // method acts on it for the view it is currently serving.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
