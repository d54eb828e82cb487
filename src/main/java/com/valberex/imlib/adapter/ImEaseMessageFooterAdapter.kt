/*
 * Adapts a list of HeaderBean items into footer rows inflated from the foot-view layout, one row
 * per item. Binding fills each row's timestamp with the current time and shows or hides the end
 * label based on whether the bean's order is finished.
 */
package com.valberex.imlib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevio.imlib.R
import com.ralvevio.imlib.databinding.ImEaseChatMessageListFootViewBinding
import com.blankj.utilcode.util.TimeUtils
import com.valberex.imlib.db.HeaderBean

open class ImEaseMessageFooterAdapter constructor(list: List<HeaderBean>, context: Context) :
    RecyclerView.Adapter<ImEaseMessageFooterAdapter.ImEaseMessageHeaderHolder>() {
    var listData = list
    var inflater: LayoutInflater = LayoutInflater.from(context)
    var mContext = context

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ImEaseMessageHeaderHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImEaseMessageHeaderHolder {
        return ImEaseMessageHeaderHolder(
            inflater.inflate(
                R.layout.im_ease_chat_message_list_foot_view,
                parent,
                false
            )
        )
    }

    inner class ImEaseMessageHeaderHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding = ImEaseChatMessageListFootViewBinding.bind(v)
        fun bind(bean: HeaderBean) {
            // The time shown is when the row was bound, not a value from the bean, so rebinding
            // after scrolling shows a newer time.
            binding.timestamp.text = TimeUtils.getNowString()
            // Both branches set visibility, so a recycled holder never keeps the label state of
            // the item it showed before.
            if (bean.isOrderFinished()) {
                binding.tvEnd.visibility = View.VISIBLE
            } else {
                binding.tvEnd.visibility = View.GONE
            }
        }
    }

}
