/*
 * Binds BaseDialogBean items into a grid cell through view binding, setting each cell's icon and
 * name. The nested listener also receives the adapter itself along with the bean and dialog.
 */
package io.bhex.app.utils.dialog

import android.app.AlertDialog
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.DialogCommonGridItemLayoutBinding

class BaseGridDialogListAdapter(data: List<BaseDialogBean>) : BaseBindingAdapter<BaseDialogBean, DialogCommonGridItemLayoutBinding>(data) {
    /**
     * Lateinit; reading it before assignment throws.
     */
    lateinit var dialog: AlertDialog

    override fun convert(holder: BaseVBViewHolder<DialogCommonGridItemLayoutBinding>, item: BaseDialogBean) {
        holder.bd.image.setImageResource(item.icon)
        holder.bd.textName.setText(item.name)
    }

    interface OnItemListener {
        fun onItemListener(dialogCommonGridAdapter: BaseGridDialogListAdapter, bean: BaseDialogBean, dialog: AlertDialog);
    }
}
