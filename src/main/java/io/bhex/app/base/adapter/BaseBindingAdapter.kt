package io.bhex.app.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import io.bhex.app.base.ext.inflateWithGeneric

/**
 * Quick adapter whose rows are the ViewBinding VB named by the subclass; convert gets the holder
 * with that binding. A mutable list passed in is used as is (callers may change it and notify).
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(data: List<T>? = null) :
    BaseQuickAdapter<T, BaseVBViewHolder<VB>>(0, data as? MutableList<T> ?: data?.toMutableList()) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<VB> =
        BaseVBViewHolder(inflateWithGeneric(this, LayoutInflater.from(parent.context), parent, false))
}
