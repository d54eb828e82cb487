/*
 * Calls onBottom on every scroll-state change, idle included, that finds the list unable to scroll
 * further down, so it can fire repeatedly.
 */
package com.bravirex.sdk_components.widget

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewBottomScrollListener(private val onBottom: () -> Unit) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!recyclerView.canScrollVertically(1)) {
            onBottom()
        }
    }
}
