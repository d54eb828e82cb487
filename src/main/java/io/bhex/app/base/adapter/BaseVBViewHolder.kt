package io.bhex.app.base.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * View holder that keeps the item's ViewBinding (bd).
 */
class BaseVBViewHolder<VB : ViewBinding>(val bd: VB) : BaseViewHolder(bd.root)
