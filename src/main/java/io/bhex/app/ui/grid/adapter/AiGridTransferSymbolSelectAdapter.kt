/*
 * Lists symbol strings and highlights the row whose text matches the current selection.
 */
package io.bhex.app.ui.grid.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.bhex.app.R
import io.bhex.utils.Strings

class AiGridTransferSymbolSelectAdapter(select: String, data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bank_text, data?.toMutableList()) {
    /**
     * Assigning a new value redraws every row, so the old highlight is cleared and the new one is
     * applied.
     */
    var select: String = select
        get() = field
        set(select) {
            field = select
            notifyDataSetChanged()
        }


    override fun convert(holder: BaseViewHolder, item: String) {
        if (item == null) return
        holder.setText(R.id.textContent, item)
        val llWrap = holder.getView<LinearLayout>(R.id.llWrap)
        // The match ignores case, so a selection of "btcusdt" highlights the row "BTCUSDT".
        llWrap.isSelected = Strings.equalsIgnoreCase(select, item)
    }
}
