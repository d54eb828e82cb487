/*
 * Binds each TransferTokenBean to a row of the generated item binding, and each row shows only the
 * token's name.
 */
package io.bhex.app.ui.account.adapter

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ActivitySearchAssetContractItemViewBinding
import io.bhex.app.ui.account.bean.TransferTokenBean
import io.bhex.utils.Strings

class AssetNewAdapter(data: List<TransferTokenBean>) : BaseBindingAdapter<TransferTokenBean,
        ActivitySearchAssetContractItemViewBinding>(data) {

    override fun convert(holder: BaseVBViewHolder<ActivitySearchAssetContractItemViewBinding>, item: TransferTokenBean) {
        // When Strings.isEmpty reports the name empty, the row shows the placeholder string
        // resource instead of blank text.
        if (Strings.isEmpty(item.name)) {
            holder.bd.tvName.setText(context.getString(R.string.string_placeholder))
        } else {
            holder.bd.tvName.setText(item.name)
        }
    }

 }
