/*
 * Lets a multi-type adapter provider build rows from a ViewBinding instead of a layout id. The
 * view holder is inflated through reflection on the generic type, and the base convert hands that
 * holder on, cast, to the typed convert.
 */
package io.bhex.app.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.bhex.app.base.ext.inflateWithGeneric

/**
 * Item provider of a multi-type adapter whose rows are the ViewBinding VB named by the subclass.
 */
abstract class BaseBindingProvider<T, VB : ViewBinding> : BaseItemProvider<T>() {

    override val layoutId: Int
        get() = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseVBViewHolder(inflateWithGeneric<VB>(this, LayoutInflater.from(parent.context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: T) {
        // The cast relies on the holder having come from onCreateViewHolder above.
        convert(helper as BaseVBViewHolder<VB>, item)
    }

    abstract fun convert(holder: BaseVBViewHolder<VB>, item: T)
}
