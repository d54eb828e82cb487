/*
 * ConstraintLayout that can add a custom error drawable state, so state-list backgrounds can
 * restyle it after setError. It also folds its children's drawable states into its own.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravirex.metamap_sdk.R

internal class MetamapConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var inErrorState = false
    private val errorStateAttr = intArrayOf(R.attr.cl_state_error)

    init {
        // With this enabled, a focused or pressed child also shows as focused or pressed on this
        // layout.
        setAddStatesFromChildren(true)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState: IntArray =
            super.onCreateDrawableState(extraSpace + 2 /* something big enough */)
        if (inErrorState) {
            mergeDrawableStates(drawableState, errorStateAttr)
        }
        return drawableState
    }

    fun setError(isError: Boolean) {
        inErrorState = isError
        // The flag is read only inside onCreateDrawableState, so the state must be rebuilt here
        // for the change to show.
        refreshDrawableState()
    }
}
