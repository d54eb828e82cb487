/*
 * Edit text that adds R.attr.state_error to its drawable state while setError(true) is in effect,
 * letting state-list drawables restyle it. It handles the flag the same way as the layout, but
 * uses a different attribute.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.bravirex.metamap_sdk.R

internal class MetamapEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var inErrorState = false

    private val errorStateAttr = intArrayOf(R.attr.state_error)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState: IntArray =
            super.onCreateDrawableState(extraSpace + 2 /* something big enough */)
        if (inErrorState) {
            // The state is merged only while the flag is set, so setError(false) followed by a
            // refresh removes it again.
            mergeDrawableStates(drawableState, errorStateAttr)
        }
        return drawableState
    }

    fun setError(isError: Boolean) {
        inErrorState = isError
        // Without this refresh, the stored flag would not reach the drawables until some other
        // state change happened.
        refreshDrawableState()
    }
}
