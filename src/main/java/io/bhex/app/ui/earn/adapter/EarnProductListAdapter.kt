/*
 * Binds earn product cards for a load-more list. Each card shows the token icon, a fixed or
 * flexible label chosen by productType, an action button whose text and checked state come from
 * status, and the quota title. It also shows the product name, the annual rate, an optional
 * recommend image and the available amount. Clicks on btnEarn go to the child click listener.
 */
package io.bhex.app.ui.earn.adapter

import android.widget.CheckedTextView

import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout

import io.bhex.app.R
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.ShadowUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.earn.bean.response.ProductListResponse
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class EarnProductListAdapter : BaseLoadMoreQuickAdapter<ProductListResponse.DateBean.RecordsBean, BaseViewHolder>(R.layout.item_earn_list) {


    init {
        addChildClickViewIds(R.id.btnEarn)
    }

    override fun convert(baseViewHolder: BaseViewHolder, itemModel: ProductListResponse.DateBean.RecordsBean) {


        ImageLoader.loadCircle(context, AppConfigManager.getInstance().getCoinIcon(itemModel.token), baseViewHolder.getView(R.id.imageLogo))
        // Sets the ShadowLayout background through ShadowUtils. The same call is made again below.
        ShadowUtils.setBackcolor(baseViewHolder.getView<ShadowLayout>(R.id.iv_shadow),context)

        // Type 0 shows the duration followed by the days string, for example duration 30 gives
        // "30" plus that string. Type 1 hides the duration. Other values change neither view.
        when(itemModel.productType) {

            0 -> {
                baseViewHolder.setText(R.id.textType, context.getString(R.string.string_fixed_term))
                baseViewHolder.setText(R.id.textDuration, itemModel.duration+context.getString(R.string.string_days))
                baseViewHolder.setGone(R.id.textDuration, false)


            }

            1 -> {
                baseViewHolder.setText(R.id.textType, context.getString(R.string.string_flexible))
                baseViewHolder.setGone(R.id.textDuration, true)
            }
        }


        ShadowUtils.setBackcolor(baseViewHolder.getView<ShadowLayout>(R.id.iv_shadow),context)
        // The button is checked only when status is 1.
        baseViewHolder.getView<CheckedTextView>(R.id.btnEarn).isChecked = itemModel.status == 1
        // Status 0 to 6 each pick a button text. Any other value sets no text in this call.
        when(itemModel.status) {
            0-> {
                baseViewHolder.getView<CheckedTextView>(R.id.btnEarn).text = context.getString(R.string.string_coming_soon)
            }
            1-> {
                baseViewHolder.getView<CheckedTextView>(R.id.btnEarn).text = context.getString(R.string.string_earnr)
            }
            2-> {
                baseViewHolder.getView<CheckedTextView>(R.id.btnEarn).text = context.getString(R.string.string_sold_out_day)
            }
            3-> {
                baseViewHolder.getView<CheckedTextView>(R.id.btnEarn).text = context.getString(R.string.string_sold_out)
            }
            4-> {
                baseViewHolder.getView<CheckedTextView>(R.id.btnEarn).text = context.getString(R.string.string_end_of_subscription)
            }
            5-> {
                baseViewHolder.getView<CheckedTextView>(R.id.btnEarn).text = context.getString(R.string.string_interset_accruing)
            }
            6-> {
                baseViewHolder.getView<CheckedTextView>(R.id.btnEarn).text = context.getString(R.string.string_earn_ended)
            }
        }

        // The quota title is a format string that gets the token as its argument.
        baseViewHolder.setText(R.id.textAmountTitle,context.getString(R.string.string_available_quota_s,itemModel.token))
        baseViewHolder.setText(R.id.textProductName, itemModel.productName)
        // These two conditions are opposites, so exactly one of textRebateRate and viewSpace is
        // visible.
        baseViewHolder.setGone(R.id.textRebateRate, CollectionUtils.isEmpty(itemModel.specialRates))
        baseViewHolder.setGone(R.id.viewSpace,CollectionUtils.isNotEmpty(itemModel.specialRates))


        if (CollectionUtils.isNotEmpty(itemModel.specialRates)) {
            // With special rates, the reference APR and the first special rate's rebateRate are
            // shown joined by " / ". A single "%" comes only after the second value. Only element
            // 0 of specialRates is read.
            baseViewHolder.setText(R.id.textAnnual, NumberUtils.subZeroAndDot(itemModel.referenceApr)+" / "+NumberUtils.subZeroAndDot(itemModel.specialRates[0].rebateRate)+"%")
        } else {
            baseViewHolder.setText(R.id.textAnnual, NumberUtils.subZeroAndDot(itemModel.referenceApr)+"%")
        }


        // The recommend image is shown only when recommend is 1. logoUrl is loaded into it
        // whenever the URL is non-empty, even if the image is hidden.
        baseViewHolder.setGone(R.id.imageRecommend, itemModel.recommend != 1)
        if (Strings.isNotEmpty(itemModel.logoUrl)) {
            ImageLoader.load(context, itemModel.logoUrl, baseViewHolder.getView(R.id.imageRecommend))
        }


        // The available amount goes through NumberUtils.subZeroAndDot and is shown without the
        // token.
        baseViewHolder.setText(R.id.textReside, NumberUtils.subZeroAndDot(itemModel.availableAmount))


    }

}
