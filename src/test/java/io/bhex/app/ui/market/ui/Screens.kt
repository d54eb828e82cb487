/*
 * Provides view-tree and fragment look-ups for Robolectric UI tests. views walks depth-first from
 * a root and skips hidden subtrees. view and texts build on views, and fragment searches the
 * nested child fragment managers. idle waits for a set time, and dump prints the visible tree.
 */
package io.bhex.app.ui.market.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.bhex.app.AppHost

/** Small view and fragment look-ups for the market, trade and k-line tests. */
object Screens {
    /**
     * Awaits a condition that is never true and swallows the AssertionError raised when it times
     * out, so the call simply lets ms pass while the app runs.
     */
    fun idle(ms: Long) = try { AppHost.await(ms) { false } } catch (e: AssertionError) {}

    /** The shown views under [root] that hold [id], or whose text is [text]. */
    fun views(root: View, id: Int = 0, text: String? = null): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A view that is not VISIBLE is skipped together with its whole subtree, since its
            // children cannot be seen either.
            if (v.visibility != View.VISIBLE) return
            // An id of 0 matches any id and a null text matches any text; if both are given, a
            // view must match both.
            if ((id == 0 || v.id == id) && (text == null || v is TextView && v.text.toString() == text)) out.add(v)
            // Parents are added before their children, in child order, so the results follow
            // layout order, which texts relies on.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Returns the first match; the error message names the id's resource entry, or just the text
     * when the id is 0.
     */
    fun view(root: View, id: Int = 0, text: String? = null): View = views(root, id, text).firstOrNull()
            ?: throw AssertionError("no view ${if (id != 0) root.resources.getResourceEntryName(id) else ""} $text")

    /** Texts of the views with [id] under [root], in order. */
    fun texts(root: View, id: Int) = views(root, id).map { (it as TextView).text.toString() }

    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T = fragment(activity.supportFragmentManager, T::class.java)
            ?: throw AssertionError("no ${T::class.java.simpleName}")

    /**
     * Searches each fragment in turn and then its child fragments; the first match found in this
     * depth-first order is returned, or null if none matches.
     */
    fun <T : Fragment> fragment(fm: FragmentManager, type: Class<T>): T? =
            fm.fragments.firstNotNullOfOrNull { f -> if (type.isInstance(f)) type.cast(f) else fragment(f.childFragmentManager, type) }

    fun dump(v: View, d: Int = 0) {
        if (v.visibility != View.VISIBLE) return
        // Views with no positive id, and ids whose resource name cannot be found, print an empty
        // name.
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        println("  ".repeat(d) + v.javaClass.simpleName + " " + id + (if (v is TextView) " '" + v.text + "'" else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }
}
