/*
 * Binds each open contract position to a compact list row. The row shows symbol, side, margin mode
 * and leverage, margin, unrealized PnL, ROE, amount and liquidation price. Values are formatted
 * with the baselib NumberUtils.decimalPlacesToStr, using the symbol's fxCurrency and price decimal
 * settings. The isOpenEye flag, changed through setOpenEye, either shows these numbers or masks
 * them with stars.
 */
package io.bhex.app.ui.contract.adapter

import android.util.TypedValue
import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemContractPositionOrderSimpleLayoutBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.SkinColorUtil
import io.bhex.baselib.utils.NumberUtils
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.utils.Strings

class ContractPositionSimpleAdapter(data: MutableList<Position>) :BaseBindingAdapter<Position,ItemContractPositionOrderSimpleLayoutBinding>(data) {
    /**
     * Starts true, so numbers are shown until setOpenEye(false) is called.
     */
    private var isOpenEye = true

    init {
        // Only the share icon and the unrealized PnL label report child clicks in this layout.
        addChildClickViewIds(R.id.imageShare,R.id.textUnrealizedPNL)
    }

    override fun convert(holder: BaseVBViewHolder<ItemContractPositionOrderSimpleLayoutBinding>, item: Position) {
        val marginToken = ContractUtil.getMarginToken(item.accountId)
        val refData = ContractConfigManager.getInstance().symbolMap[item.symbol]
        val fxCurrency = refData?.fxCurrency
        // symbolPriceDecimal here is only used for the liquidation price.
        val symbolPriceDecimal = ContractConfigManager.getInstance().getSymbolPriceDecimal(item.symbol)

        // English or Chinese gets a 12sp liquidation price label; any other language gets 8sp.
        if (LanguageManager.GetInstance().isEn() || LanguageManager.GetInstance().isZh()) {
            holder.bd.textLipPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,12F)
        }else{
            holder.bd.textLipPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,8F)
        }
        holder.bd.textUnrealizedPNL.text = context.getString(R.string.string_unrealized_pnl) + " (" + marginToken + ")"
        holder.bd.textMargin.text = context.getString(R.string.string_margin) + " (" + marginToken + ")"
        holder.bd.textLipPrice.text = context.getString(R.string.string_liq_price)+ " (" + fxCurrency + ")"


        holder.bd.textSymbol.text = item.symbol
        if(Strings.equalsIgnoreCase(item.side, "short")){
            holder.bd.textSide.setTextColor(SkinColorUtil.getColor(context,R.color.chart_sell))
            holder.bd.textSide.setBackgroundResource(R.drawable.bg_corner_red10)
            holder.bd.textSide.text = context.getString(R.string.string_short)
        }else{
            holder.bd.textSide.setTextColor(SkinColorUtil.getColor(context,R.color.chart_buy))
            holder.bd.textSide.setBackgroundResource(R.drawable.bg_corner_green10)
            holder.bd.textSide.text = context.getString(R.string.string_long)
        }

        // Shows the isolated or cross label plus leverage, for example "<cross label> / 10X" at
        // leverage 10.
        holder.bd.textCross.text = (if (item.individualPosition) context.getString(R.string.string_isolated) else context.getString(R.string.string_cross)) + " / "+ item.positionLeverage + "X"
        holder.bd.textRoe.setTextColor(ContractUtil.getColor0(context, item.roe))
        holder.bd.textUnrealizedPNLValue.setTextColor(ContractUtil.getColor0(context, item.roe))


        // Both branches write the same five value fields, which keeps recycled rows from showing
        // another position's numbers.
        if (isOpenEye) {
            if (fxCurrency != null) {
                val coinUnitWeb = ContractConfigManager.getInstance().coinUnitWeb(fxCurrency)
                // Margin is the sum of deposit and extraDeposit, formatted with the currency's
                // coinUnitWeb decimals.
                holder.bd.textMarginValue.text = NumberUtils.decimalPlacesToStr( (item.deposit + item.extraDeposit),coinUnitWeb)
                holder.bd.textUnrealizedPNLValue.text = ContractUtil.getValueWithSign(item.urPnl,coinUnitWeb)
            } else {
                // Without a symbol config these fields are left empty rather than showing "--".
                holder.bd.textMarginValue.text = ""
                holder.bd.textUnrealizedPNLValue.text = ""
            }
            // Quantity is formatted with 0 as the decimal count.
            holder.bd.textAmountValue.text = NumberUtils.decimalPlacesToStr(item.qty,0)

            holder.bd.textLipPriceValue.text = NumberUtils.decimalPlacesToStr( item.liquidationPrice,symbolPriceDecimal)
            holder.bd.textRoe.text = ContractUtil.getValueWithSignAndPercent(item.roe,2)

        }else{
            // Masked mode puts the star string resource in every numeric field; ROE and PnL keep
            // the colour set above.
            holder.bd.textMarginValue.text = context.resources.getString(R.string.string_star_star)

            holder.bd.textAmountValue.text = context.resources.getString(R.string.string_star_star)
            holder.bd.textLipPriceValue.text =  context.resources.getString(R.string.string_star_star)

            holder.bd.textRoe.text =  context.resources.getString(R.string.string_star_star)
            holder.bd.textUnrealizedPNLValue.text =  context.resources.getString(R.string.string_star_star)

        }


    }

    /**
     * Rebinds all rows through notifyDataSetChanged so the mask change applies to the whole list.
     */
    fun setOpenEye(openEye: Boolean) {
        isOpenEye = openEye
        notifyDataSetChanged()
    }
}
