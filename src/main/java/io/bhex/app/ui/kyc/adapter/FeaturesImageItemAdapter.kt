/*
 * Binds each extra entry to a caption taken from extra and an image loaded from url. Both views
 * are hidden and then made visible on every bind, so each row ends up showing both.
 */
package io.bhex.app.ui.kyc.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.bhex.app.R
import io.bhex.sdk.kyc.bean.ExtraDTO
import io.bhex.sdk.svgloader.ImageLoader

class FeaturesImageItemAdapter : BaseQuickAdapter<ExtraDTO, BaseViewHolder>(R.layout.item_kyc_image_item_list) {
    override fun convert(helper: BaseViewHolder, item: ExtraDTO) {

        helper.getView<AppCompatImageView>(R.id.rv_logo).visibility = View.GONE
        helper.getView<TextView>(R.id.tv_logo_name).visibility = View.GONE


        val name = item.extra
        helper.getView<TextView>(R.id.tv_logo_name).text = name
        helper.getView<TextView>(R.id.tv_logo_name).visibility = View.VISIBLE

        val url = item.url
        // The image request goes through ImageLoader. rv_logo is then made visible
        // unconditionally, even when url is empty or the load does not succeed.
        ImageLoader.load(context, url, helper.getView<ImageView>(R.id.rv_logo))
        helper.getView<AppCompatImageView>(R.id.rv_logo).visibility = View.VISIBLE

    }
}
