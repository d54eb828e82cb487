/*
 * Binds each open contract position to a detailed list row. Labels carry the margin token or the
 * symbol's fxCurrency, and values are formatted from the position and the symbol config. The
 * take-profit/stop-loss cell is filled from the PSL record that ContractUserDataManager finds for
 * the position. The isOpenEye flag, switched through setOpenEye, decides whether numbers are shown
 * or masked with stars. The showEditButton constructor flag controls the action buttons and the
 * margin edit icon.
 */
package io.bhex.app.ui.contract.adapter

import android.util.TypedValue
import android.view.View
import io.bhex.app.R
import io.bhex.app.base.adapter.BaseBindingAdapter
import io.bhex.app.base.adapter.BaseVBViewHolder
import io.bhex.app.databinding.ItemContractPositionOrderLayoutBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.utils.Strings

/**
 * showEditButton is fixed at construction; it is read on every bind to decide whether the close,
 * TP/SL and margin-edit controls appear.
 */
class ContractPositionAdapter(data: MutableList<Position>, private var showEditButton: Boolean) :BaseBindingAdapter<Position,ItemContractPositionOrderLayoutBinding>(data) {
    /**
     * Starts true, so values are visible until setOpenEye(false) is called.
     */
    private var isOpenEye = true

    init {
        // Registers these ids for child-click callbacks, so taps on the labels, the share and edit
        // icons and the two buttons reach the host's child-click listener instead of the row
        // click.
        addChildClickViewIds(R.id.textSymbol,R.id.imageShare,R.id.imageMarginEdit
            ,R.id.btnTPSL,R.id.btnClose,R.id.textUnrealizedPNL,R.id.textMargin
            ,R.id.textRealised,R.id.textEntryPrice,R.id.textMarketPrice,R.id.textLipPrice,R.id.textValue,R.id.textTPSL)
    }

    /**
     * Every call writes every value field and every visibility it touches, in both branches, so a
     * recycled row never keeps text or visibility from the position it showed before.
     */
    override fun convert(holder: BaseVBViewHolder<ItemContractPositionOrderLayoutBinding>, item: Position) {
        val marginToken = ContractUtil.getMarginToken(item.accountId)
        val refData = ContractConfigManager.getInstance().symbolMap[item.symbol]
        val fxCurrency = refData?.fxCurrency
        // This one decimal count is used for the entry, mark and liquidation prices and for every
        // price in the TP/SL cell.
        val symbolPriceDecimal = ContractConfigManager.getInstance().getSymbolPriceDecimal(item.symbol)

        // English or Chinese gets 12sp on all three price labels; any other language gets 10sp for
        // entry price and 8sp for mark and liquidation price.
        if (LanguageManager.GetInstance().isEn() || LanguageManager.GetInstance().isZh()) {
            holder.bd.textEntryPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,12F)
        }else{
            holder.bd.textEntryPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,10F)
        }
        if (LanguageManager.GetInstance().isEn() || LanguageManager.GetInstance().isZh()) {
            holder.bd.textMarketPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,12F)
        }else{
            holder.bd.textMarketPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,8F)
        }

        if (LanguageManager.GetInstance().isEn() || LanguageManager.GetInstance().isZh()) {
            holder.bd.textLipPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,12F)
        }else{
            holder.bd.textLipPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,8F)
        }

        // Value and price labels carry the quote currency fxCurrency, while the PnL and margin
        // labels carry the margin token of the position's account.
        holder.bd.textValue.text = context.getString(R.string.string_value) + " (" + fxCurrency + ")"
        holder.bd.textUnrealizedPNL.text = context.getString(R.string.string_unrealized_pnl) + " (" + marginToken + ")"
        holder.bd.textRealised.text = context.getString(R.string.string_realized_pnl) + " (" + marginToken + ")"
        holder.bd.textMargin.text = context.getString(R.string.string_margin) + " (" + marginToken + ")"
        holder.bd.textEntryPrice.text = context.getString(R.string.string_entry_price)+ " (" + fxCurrency + ")"
        holder.bd.textMarketPrice.text = context.getString(R.string.string_mark_price)+ " (" + fxCurrency + ")"
        holder.bd.textLipPrice.text = context.getString(R.string.string_liq_price)+ " (" + fxCurrency + ")"

        holder.bd.textSymbol.text = item.symbol
        // Only a side equal to "short" (case-insensitive) gets the sell colour and short text; any
        // other value is drawn as long.
        if(Strings.equalsIgnoreCase(item.side, "short")){
            holder.bd.textSide.setTextColor(SkinColorUtil.getColor(context,R.color.chart_sell))
            holder.bd.textSide.setBackgroundResource(R.drawable.bg_corner_red10)
            holder.bd.textSide.text = context.getString(R.string.string_short)
        }else{
            holder.bd.textSide.setTextColor(SkinColorUtil.getColor(context,R.color.chart_buy))
            holder.bd.textSide.setBackgroundResource(R.drawable.bg_corner_green10)
            holder.bd.textSide.text = context.getString(R.string.string_long)
        }

        // For example, an isolated position at leverage 20 shows the isolated label followed by "
        // / 20X".
        holder.bd.textCross.text = (if (item.individualPosition) context.getString(R.string.string_isolated) else context.getString(R.string.string_cross)) + " / "+ item.positionLeverage + "X"
        // Colours are set before the mask check, so they still follow the sign of pnl and roe
        // while the numbers are hidden.
        holder.bd.textRealisedValue.setTextColor(ContractUtil.getColor0(context, item.pnl))
        holder.bd.textRoe.setTextColor(ContractUtil.getColor0(context, item.roe))
        holder.bd.textUnrealizedPNLValue.setTextColor(ContractUtil.getColor0(context, item.roe))

        if (isOpenEye) {
            // The money fields take their decimal count from coinUnitWeb(fxCurrency), so they show
            // "--" when the symbol config does not exist.
            if (fxCurrency != null) {
                val coinUnitWeb = ContractConfigManager.getInstance().coinUnitWeb(fxCurrency)
                holder.bd.textRealisedValue.text = NumberUtils.roundFormat(item.pnl,coinUnitWeb)
                holder.bd.textMarginValue.text = NumberUtils.roundFormat((item.deposit + item.extraDeposit),coinUnitWeb)
                holder.bd.textUnrealizedPNLValue.text = ContractUtil.getValueWithSign(item.urPnl,coinUnitWeb)
                holder.bd.textValueValue.text = NumberUtils.roundDownString(item.usdtValue,coinUnitWeb)
            } else {
                holder.bd.textRealisedValue.text = "--"
                holder.bd.textMarginValue.text = "--"
                holder.bd.textUnrealizedPNLValue.text = "--"
                holder.bd.textValueValue.text = "--"
            }
            // Quantity is passed 0 as the decimal count, as is the closable quantity below.
            holder.bd.textAmountValue.text = NumberUtils.roundDownString(item.qty,0)

            holder.bd.textEntryPriceValue.text = NumberUtils.roundDownString( item.price,symbolPriceDecimal)
            holder.bd.textMarketPriceValue.text = NumberUtils.roundDownString( item.mark,symbolPriceDecimal)
            holder.bd.textLipPriceValue.text = NumberUtils.roundDownString( item.liquidationPrice,symbolPriceDecimal)
            holder.bd.textRemainderValue.text = NumberUtils.roundDownString( item.closableQty,0)
            holder.bd.textRoe.text = ContractUtil.getValueWithSignAndPercent(item.roe,2)

            // When no PSL record exists for this position, the cell shows "--/--".
            val psl = ContractUserDataManager.getInstance().findPSL(item)
            if(psl != null){
                //止盈
                var winPrice = "--"
                // A zero price is treated as unset and keeps the "--" placeholder.
                if(!Strings.doubleIsZero(psl.stopWinPrice)){
                    winPrice = NumberUtils.roundDownString(psl.stopWinPrice,symbolPriceDecimal)
                }
                //止損
                var lossPrice = "--"
                // Without a stop-loss price, a non-zero trailing stop takes its place. It is
                // prefixed with a line break and followed by the trail label and the trailing
                // distance in brackets. For example, stopWinPrice 0, stopLossPrice 0 and
                // trailingStopPrice 25000 give "--/" and then 25000 with its trail amount on the
                // next line.
                if(!Strings.doubleIsZero(psl.stopLossPrice)){
                    lossPrice = NumberUtils.roundDownString(psl.stopLossPrice,symbolPriceDecimal)
                }else{
                    if(!Strings.doubleIsZero(psl.trailingStopPrice)){
                        lossPrice = "\n" + NumberUtils.roundDownString(psl.trailingStopPrice,symbolPriceDecimal) + "(" + context.getString(R.string.string_trail) + " " + NumberUtils.roundDownString(psl.trailingStop,symbolPriceDecimal) + ")"
                    }
                }

                // Take-profit comes before the slash and stop-loss after it, each "--" when unset.
                holder.bd.textTPSLValue.text = "$winPrice/$lossPrice"
            }else{
                holder.bd.textTPSLValue.text = "--/--"
            }

        }else{
            // Masked mode replaces every value with the star string resource, so no number is
            // shown while the eye is closed.
            holder.bd.textMarginValue.text = context.resources.getString(R.string.string_star_star)
            holder.bd.textRealisedValue.text = context.resources.getString(R.string.string_star_star)
            holder.bd.textValueValue.text = context.resources.getString(R.string.string_star_star)

            holder.bd.textAmountValue.text = context.resources.getString(R.string.string_star_star)
            holder.bd.textEntryPriceValue.text =  context.resources.getString(R.string.string_star_star)
            holder.bd.textMarketPriceValue.text =  context.resources.getString(R.string.string_star_star)
            holder.bd.textLipPriceValue.text =  context.resources.getString(R.string.string_star_star)
            holder.bd.textRemainderValue.text =  context.resources.getString(R.string.string_star_star)

            holder.bd.textRoe.text =  context.resources.getString(R.string.string_star_star)
            holder.bd.textUnrealizedPNLValue.text =  context.resources.getString(R.string.string_star_star)
            holder.bd.textTPSLValue.text = "**/**"

        }
        // The margin-edit icon appears only for an isolated position, and only when edit controls
        // are enabled.
        holder.bd.imageMarginEdit.visibility = if(item.individualPosition && showEditButton) View.VISIBLE else View.GONE

        // Both buttons are set explicitly either way, so recycled rows do not keep the visibility
        // they had for a different position.
        if(showEditButton){
            holder.bd.btnTPSL.visibility = View.VISIBLE
            holder.bd.btnClose.visibility = View.VISIBLE
        }else{
            holder.bd.btnTPSL.visibility = View.GONE
            holder.bd.btnClose.visibility = View.GONE
        }

    }

    /**
     * notifyDataSetChanged rebinds every row, so the whole list switches between shown and masked
     * values at once.
     */
    fun setOpenEye(openEye: Boolean) {
        isOpenEye = openEye
        notifyDataSetChanged()
    }
}
