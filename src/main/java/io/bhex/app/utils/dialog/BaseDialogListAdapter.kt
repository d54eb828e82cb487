/*
 * Binds BaseDialogBean items as radio-button rows in a list dialog, coloring checked rows green
 * and routing row clicks to an external listener. The listener and dialog are lateinit, so
 * setOnClickListener must run before any row is tapped, or the click throws
 * UninitializedPropertyAccessException.
 */
package io.bhex.app.utils.dialog

import android.app.AlertDialog
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.bhex.app.R
import io.bhex.app.utils.SkinColorUtil

open class BaseDialogListAdapter(private val hasTitle: Boolean) :
    BaseQuickAdapter<BaseDialogBean, BaseViewHolder>(R.layout.dialog_common_item_layout) {
    lateinit var listener: OnItemListener
    lateinit var dialog: AlertDialog
    override fun convert(baseViewHolder: BaseViewHolder, itemModel: BaseDialogBean) {
        val text = baseViewHolder.getView<RadioButton>(R.id.rv_name)
        val default = SkinColorUtil.getTextNew(context)
        // Checked rows use the green color; all others use the skin's current text color from
        // SkinColorUtil.
        val rgb = if (itemModel.isCheck) ContextCompat.getColor(context, R.color.green) else default
        text.text = itemModel.name
        text.setTextColor(rgb)
        text.setOnClickListener {
            listener.onItemListener(itemModel, dialog)
        }
        // Without a title, the first row takes the rounded top-and-bottom background. indexOf
        // returns the first equal element, so a later item equal to the first one would also get
        // it.
        if (!hasTitle && data.indexOf(itemModel) == 0) {
            text.setBackgroundResource(R.drawable.bg_alertbutton_top_bottom)
        } else {
            text.setBackgroundResource(R.drawable.bg_alertbutton_line_bottom)
        }
    }

    /**
     * Stores the listener together with the dialog, so each click can hand the dialog back to the
     * listener, for example to dismiss it.
     */
    fun setOnClickListener(monClickLister: OnItemListener, dialog: AlertDialog) {
        this.listener = monClickLister
        this.dialog = dialog
    }

    interface OnItemListener {
        fun onItemListener(bean: BaseDialogBean, dialog: AlertDialog);
    }

}
