/*
 * Contract for fragments reporting visibility, with optional first and later-visibility callbacks.
 */
package io.bhex.app.base

interface IFragmentVisibility {
    fun isVisibleToUser(): Boolean
    fun onVisibleFirst() {}
    fun onVisibleExceptFirst() {}
}
