/*
 * Adapts a list of HeaderBean items into header rows inflated from the header-view layout. Each
 * bind first hides the second text and icon, then stamps the current time. It then fills the first
 * line from the bean: a fixed new-order message for the buy view, or otherwise a styled sentence
 * around the wait-pay minutes plus an optional rule line.
 */
package com.valberex.imlib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevio.imlib.R
import com.ralvevio.imlib.databinding.ImEaseChatMessageListHeaderViewBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.valberex.imlib.ImSkinColorUitls
import com.valberex.imlib.db.HeaderBean
import com.hyphenate.easecallkit.utils.Strings

open class ImEaseMessageHeaderAdapter constructor(list: List<HeaderBean>, context: Context) :
    RecyclerView.Adapter<ImEaseMessageHeaderAdapter.ImEaseMessageHeaderHolder>() {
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
                R.layout.im_ease_chat_message_list_header_view,
                parent,
                false
            )
        )
    }

    inner class ImEaseMessageHeaderHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding = ImEaseChatMessageListHeaderViewBinding.bind(v)
        fun bind(bean: HeaderBean) {
            // Reset first because holders are recycled; without it, a row previously bound with a
            // rule would keep the rule row visible for a buy-view bean or one with no rule.
            binding.tvTwo.visibility = View.GONE
            binding.ivTwo.visibility = View.GONE
            // Current time at bind, not a value from the bean.
            binding.tvTime.text = TimeUtils.getNowString()
            if (bean.getIsBuyView()) {
                binding.tvOne.text = mContext.getString(R.string.string_p2p_chat_there_is_a_new_order)
            } else {
                // SpanUtils colors only the item appended just before each setForegroundColor
                // call. So the two fixed string parts get the skin text color, while the minutes
                // value keeps the view's default color; appendSpace(8) puts a gap on each side of
                // it.
                SpanUtils.with(binding.tvOne)
                    .append(mContext.getString(R.string.string_p2p_chat_you_order_has_been_one))
                    .setForegroundColor(
                        ImSkinColorUitls.getTextNew(
                            mContext
                        )
                    )
                    .appendSpace(8)
                    .append(bean.waitPayMoneyMinute)
                    .appendSpace(8)
                    .append(mContext.getString(R.string.string_p2p_chat_you_order_has_been_two))
                    .setForegroundColor(
                        ImSkinColorUitls.getTextNew(
                            mContext
                        )
                    )
                    .create()
                // The rule text is set even when the row stays hidden, so whether it shows depends
                // only on the visibility switch below.
                SpanUtils.with(binding.tvTwo)
                    .append(bean.adRule)
                    .setForegroundColor(
                        ImSkinColorUitls.getTextNew(
                            mContext
                        )
                    )
                    .create()
                // The rule row is only shown when the ad has a rule text
                if(!Strings.checkNull(bean.adRule)){
                    binding.tvTwo.visibility = View.VISIBLE
                    binding.ivTwo.visibility = View.VISIBLE
                }
            }
        }
    }

}
