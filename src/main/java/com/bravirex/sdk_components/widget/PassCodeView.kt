/*
 * A horizontal LinearLayout that collects a numeric code from key events and shows it in a row of
 * SymbolView cells separated by Space views. Key presses reach handleKeyEvent through the key
 * listener set on attach, which routes them to appendSymbol or removeLastSymbol. Both assign
 * enteredCode, whose setter checks the length, notifies onChangeListener and calls updateState.
 * updateState rebuilds the cells when their count differs from codeLength, then pushes characters
 * and focus into them. The view asks the input method for number input with a Done action, and
 * shows the keyboard after a delay on attach and again on touch.
 */
package com.bravirex.sdk_components.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.bravirex.metamap_sdk.R

/**
 * Keeps and draws entered pass code.
 * </br>
 * Listens keyboard events.
 * </br>
 * Automatically shows keyboard when view is attached to window.
 */
class PassCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var onChangeListener: OnChangeListener? = null

    /**
     * Every assignment runs this setter, even an unchanged value, so the listener fires and the
     * cells refresh each time. With codeLength 4, "123" reports isComplete false and "1234"
     * reports true.
     */
    var enteredCode: String = ""
        set(value) {
            require(value.length <= codeLength) {
                "enteredCode=$value is longer than $codeLength"
            }

            // The field is stored before notifying, so a listener that reads enteredCode sees the
            // new value.
            field = value
            onChangeListener?.onCodeChange(value, value.length == codeLength)
            updateState()
        }

    var style: Style = PassCodeViewStyleUtils.getDefault(context)
        /**
         * Updates UI when [value] differs
         * */
        set(value) {
            if (value == field) return
            field = value
            // Clearing the children makes the count check in updateState fail, so the cells are
            // rebuilt with the new spacing and cell style.
            removeAllViews()
            updateState()
        }

    init {
        orientation = HORIZONTAL
        isFocusable = true
        isFocusableInTouchMode = true
        style = if (attrs == null) PassCodeViewStyleUtils.getDefault(context)
        else PassCodeViewStyleUtils.getFromAttributes(attrs, context)
        // The style setter returns early when the new style equals the current one, so this call
        // still builds the cells in that case.
        updateState()

        if (isInEditMode) {
            // In the layout editor every cell is filled with zero, one setter call per character.
            repeat(codeLength) { enteredCode += "0" }
        }
    }

    private fun appendSymbol(symbol: Char) {
        // Extra digits are dropped here so the setter's length check never throws for keyboard
        // input.
        if (enteredCode.length >= codeLength) return // ignore symbols input when max length reached
        enteredCode += symbol
    }

    fun changeColor(@ColorRes borderColorRes: Int, @ColorRes textColorRes: Int = R.color.metamap_primary_text) {
        val password_borderColor = ContextCompat.getColor(context, borderColorRes)
        val password_textColor = ContextCompat.getColor(context, textColorRes)
        symbolTextColor = password_textColor
        symbolBorderColor = password_borderColor
    }

    private fun getSymbolSubviews(): Sequence<SymbolView> {
        return children.asSequence().filterIsInstance<SymbolView>()
    }

    private fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean =
        when {
            // Only ACTION_DOWN is handled, so each press acts once and the matching up event is
            // not consumed.
            event.action != KeyEvent.ACTION_DOWN -> false

            isDigitKey(event) -> {
                appendSymbol(event.keyCharacterMap.getNumber(keyCode))
                true
            }
            event.keyCode == KeyEvent.KEYCODE_DEL -> {
                removeLastSymbol()
                true
            }
            event.keyCode == KeyEvent.KEYCODE_ENTER -> {
                hideKeyboard()
                true
            }
            else -> false
        }

    private fun isDigitKey(keyEvent: KeyEvent) = keyEvent.keyCode in
            7..16 // KEYCODE_0..KEYCODE_9

    private fun removeLastSymbol() {
        if (enteredCode.isEmpty()) return // ignore removal when no symbols left
        enteredCode = enteredCode.substring(0, enteredCode.length - 1)
    }

    /**
     * Removes all subviews then adds new ones according to [PassCodeView.style]
     */
    private fun setupSymbolSubviews() {
        removeAllViews()

        // With codeLength 4 the children are cell, space, cell, space, cell, space, cell: seven
        // views, four of them SymbolViews.
        repeat(codeLength) { index ->
            val symbolView = SymbolView(
                context = context,
                style = style.symbolViewStyle
            )
            addView(symbolView)

            if (index < codeLength - 1) {
                addView(Space(context).apply {
                    // A zero height makes the Space add only horizontal gap.
                    layoutParams = ViewGroup.LayoutParams(style.symbolsSpacing, 0)
                })
            }
        }
    }

    /**
     * Updates [SymbolView]s and their focus according to [enteredCode]
     * and [PassCodeView.style]
     */
    private fun updateState() {
        if (codeLength != getSymbolSubviews().count()) {
            setupSymbolSubviews()
        }

        // The code is compared with the joined non-null cell symbols. When they differ, the cell
        // at index enteredCode.length gets focus. With "12" and four cells the third cell is
        // focused, and with a full code no cell is focused.
        if (enteredCode != getSymbolSubviews().map { it.symbol }.filterNotNull().joinToString("")) {
            getSymbolSubviews().forEachIndexed { symbolIndex, symbolView ->
                symbolView.isInFocus = symbolIndex == enteredCode.length
                symbolView.symbol = enteredCode.getOrNull(symbolIndex)
            }
        } else if (enteredCode.isEmpty()) {
            // When both are empty the branch above is skipped, so the first cell is focused here.
            // Nothing is focused if there are no SymbolView children.
            getSymbolSubviews().firstOrNull()?.apply {
                isInFocus = true
                invalidate()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnKeyListener { _, keyCode, event -> handleKeyEvent(keyCode, event) }
        // Focus is requested before the keyboard is shown so the keyboard targets this view.
        postDelayed({
            requestFocus()
            showKeyboard()
        }, KEYBOARD_AUTO_SHOW_DELAY)
    }

    override fun onCheckIsTextEditor(): Boolean = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // Returning true from onCheckIsTextEditor plus this number type lets the soft keyboard
        // connect to this view. A non-full-editor BaseInputConnection delivers typed text as key
        // events to handleKeyEvent.
        outAttrs.inputType = EditorInfo.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
        return BaseInputConnection(this, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The keyboard is shown only when the view actually takes focus.
        if (event.action == MotionEvent.ACTION_DOWN && requestFocus()) {
            showKeyboard() // show keyboard on demand
        }
        return super.onTouchEvent(event)
    }

    fun reset() {
        // The change goes through the setter, so the listener is told "" with isComplete false.
        enteredCode = ""
    }

    data class Style(
        val codeLength: Int,
        val symbolsSpacing: Int,
        val symbolViewStyle: SymbolView.Style
    )

    fun interface OnChangeListener {
        fun onCodeChange(code: String, isComplete: Boolean)
    }

    companion object {
        /**
         * Delay in milliseconds before auto focus and keyboard on attach.
         */
        private const val KEYBOARD_AUTO_SHOW_DELAY = 500L
        const val DEFAULT_CODE_LENGTH = 4
    }
}
