/*
 * Builds the option lists for the order-type and margin-type pickers and shows the contract
 * settings grid menu. It also works out order parameters from the chosen order type.
 * orderTypeKeyObservable holds that choice, and getOrderTypeKey, getTif and hasTriggerPrice each
 * read its key. The menu entries are BaseDialogBean items tagged with fixed string keys, and
 * showMenu branches on those keys to open a page, call a MenuCallBack method or toggle the current
 * symbol's favorite state. settingList is rebuilt on every read, so its icons follow the current
 * theme and favorite state, and the favorite branch relies on that to redraw the open dialog.
 */
package io.bhex.app.ui.contract.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils

import io.bhex.app.R
import io.bhex.app.ui.contract.utils.FavoriteContractUtils
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.dialog.BaseDialogBean
import io.bhex.app.utils.dialog.BaseGridDialogListAdapter
import io.bhex.app.flutter.OpenFlutterPage
import io.bhex.baselib.analytics.AppsFlyerLibEvent
import io.bhex.baselib.utils.ToastUtils
import io.bhex.utils.Strings

import android.app.AlertDialog

class ContractHomeViewModel: ContractBaseViewModel() {

    /**
     * Starts on Limit. The getters below test this key by case-insensitive substring, so any new
     * order-type key containing "Market", "Stop" or "PostOnly" changes their results too.
     */
    var orderTypeKeyObservable = MutableLiveData<BaseDialogBean>(
        BaseDialogBean(StringUtils.getString(R.string.string_contract_limit), "Limit", "Limit")
    )

    /**
     * A computed property that allocates a new list on every access instead of caching one. Each
     * key here must match a branch of the when in showMenu, or tapping that item does nothing. The
     * third constructor argument is a drawable id, chosen per item from the night or day icon by
     * CommonUtil.isBlackMode.
     */
    private val settingList: MutableList<BaseDialogBean>
        get() {
            val list: MutableList<BaseDialogBean> = ArrayList()
            list.add(
                BaseDialogBean(
                    StringUtils.getString(R.string.string_contract_menu_transfer),
                    "Transfer",
                    if (CommonUtil.isBlackMode()) R.mipmap.icon_contract_transfer_night else R.mipmap.icon_contract_transfer
                )
            )
            list.add(
                BaseDialogBean(
                    StringUtils.getString(R.string.string_contract_menu_calculator),
                    "Calculator",
                    if (CommonUtil.isBlackMode()) R.mipmap.icon_contract_calculator_night else R.mipmap.icon_contract_calculator
                )
            )
            list.add(
                BaseDialogBean(
                    StringUtils.getString(R.string.string_margin_mode),
                    "MarginMode",
                    if (CommonUtil.isBlackMode()) R.mipmap.icon_contract_margin_night else R.mipmap.icon_contract_margin
                )
            )
            list.add(
                BaseDialogBean(
                    StringUtils.getString(R.string.string_adjust_leverage),
                    "AdjustLeverage",
                    if (CommonUtil.isBlackMode()) R.mipmap.icon_contract_leverage_night else R.mipmap.icon_contract_leverage
                )
            )
            list.add(
                BaseDialogBean(
                    StringUtils.getString(R.string.string_asset_mode),
                    "AssetMode",
                    if (CommonUtil.isBlackMode()) R.mipmap.icon_contract_asset_night else R.mipmap.icon_contract_asset
                )
            )
            list.add(
                BaseDialogBean(
                    StringUtils.getString(R.string.string_funding_history),
                    "FundingHistory",
                    if (CommonUtil.isBlackMode()) R.mipmap.icon_contract_history_night else R.mipmap.icon_contract_history
                )
            )
            list.add(
                BaseDialogBean(
                    StringUtils.getString(R.string.string_risk_limit),
                    "RiskLimit",
                    if (CommonUtil.isBlackMode()) R.mipmap.icon_contract_risk_night else R.mipmap.icon_contract_risk
                )
            )
            list.add(
                BaseDialogBean(
                    StringUtils.getString(R.string.string_preferences),
                    "Preferences",
                    if (CommonUtil.isBlackMode()) R.mipmap.icon_contract_perferences_night else R.mipmap.icon_contract_perferences
                )
            )
            // A favorited symbol always gets the same icon whatever the theme. Only the
            // non-favorited state has separate night and day icons.
            list.add(
                BaseDialogBean(
                    StringUtils.getString(R.string.string_add_remove_favorites),
                    "Favorites",
                    if (FavoriteContractUtils.isFavorite(currentSymbol)) {
                        R.mipmap.icon_contract_facorited
                    } else {
                        if (CommonUtil.isBlackMode()) R.mipmap.icon_contract_facorites_night else R.mipmap.icon_contract_facorites
                    }
                )
            )
            list.add(
                BaseDialogBean(
                    StringUtils.getString(R.string.string_guide),
                    "Guide",
                    if (CommonUtil.isBlackMode()) R.mipmap.icon_contract_guide_night else R.mipmap.icon_contract_guide
                )
            )
            return list
        }

    /**
     * Both entries receive the same selectKey alongside their own fixed key ("Cross" or
     * "Isolated"), so the caller decides which key counts as selected.
     */
    fun getMarginTypeList(selectKey: String): MutableList<BaseDialogBean> {
        val list: MutableList<BaseDialogBean> = ArrayList()
        list.add(BaseDialogBean(StringUtils.getString(R.string.string_cross), "Cross", selectKey))
        list.add(BaseDialogBean(StringUtils.getString(R.string.string_isolated), "Isolated", selectKey))

        return list
    }

    /**
     * Collapses the five order types to two. "Market" and "StopMarket" contain "Market" and map to
     * "Market", while "Limit", "PostOnly" and "StopLimit" fall through to "Limit".
     */
    fun getOrderTypeKey(): String {
        val symbol = orderTypeKeyObservable.value
        return if (Strings.containsIgnoreCase(symbol?.key, "Market")) "Market" else "Limit"
    }

    /**
     * These keys are what orderTypeKeyObservable is expected to hold, and the substring checks in
     * getOrderTypeKey, getTif and hasTriggerPrice depend on their spelling.
     */
    fun getOrderTypeList(selectKey: String): MutableList<BaseDialogBean> {
        val list: MutableList<BaseDialogBean> = ArrayList()
        list.add(BaseDialogBean(StringUtils.getString(R.string.string_contract_limit), "Limit", selectKey))
        list.add(BaseDialogBean(StringUtils.getString(R.string.string_contract_market), "Market", selectKey))
        list.add(BaseDialogBean(StringUtils.getString(R.string.string_post_only), "PostOnly", selectKey))
        list.add(BaseDialogBean(StringUtils.getString(R.string.string_stop_limit), "StopLimit", selectKey))
        list.add(BaseDialogBean(StringUtils.getString(R.string.string_stop_market), "StopMarket", selectKey))

        return list
    }

    /**
     * Only a key containing "PostOnly" gives "QUEUE_OR_CANCEL". Every other order type, including
     * the stop types, gets "GOOD_TILL_CANCEL".
     */
    fun getTif(): String {
        val symbol = orderTypeKeyObservable.value
        return if (Strings.containsIgnoreCase(symbol?.key, "PostOnly")) "QUEUE_OR_CANCEL" else "GOOD_TILL_CANCEL"
    }

    /**
     * True for "StopLimit" and "StopMarket", because both contain "Stop", and false for the other
     * three types.
     */
    fun hasTriggerPrice(): Boolean {
        val symbol = orderTypeKeyObservable.value
        return Strings.containsIgnoreCase(symbol?.key, "Stop")
    }

    /**
     * Passes the settingList snapshot built at this moment to the grid dialog. In the when below,
     * each branch except Favorites dismisses the dialog after acting. The margin mode, leverage,
     * asset mode and risk limit items are passed to menuCallBack rather than handled here.
     */
    fun showMenu(fragment: Fragment, menuCallBack: MenuCallBack) {
        DialogUtils.showCommonGridDialog(fragment.activity, StringUtils.getString(R.string.string_contract_setting), true, settingList, object : BaseGridDialogListAdapter.OnItemListener {
            override fun onItemListener(adapter: BaseGridDialogListAdapter, bean: BaseDialogBean, dialog: AlertDialog) {
                when (bean.key) {
                    "Transfer" -> {
                        // The transfer always opens with "USDT" as the currency, whatever the
                        // current symbol is.
                        IntentUtils.goTransferSpot2Contract(fragment.requireActivity(), "USDT")
                        dialog.dismiss()
                    }
                    "Calculator" -> {
                        // Uses currentSymbol and currentCurrency as they are when the item is
                        // tapped, not when the menu was opened.
                        OpenFlutterPage.contractCalculatorPage(fragment.requireContext(), currentSymbol, currentCurrency)
                        dialog.dismiss()
                    }
                    "MarginMode" -> {
                        menuCallBack.adjustMarginMode()
                        dialog.dismiss()
                    }
                    "AdjustLeverage" -> {
                        menuCallBack.adjustLeverage()
                        dialog.dismiss()
                    }
                    "AssetMode" -> {
                        menuCallBack.adjustAssetMode()
                        dialog.dismiss()
                    }
                    "FundingHistory" -> {
                        OpenFlutterPage.fundingRatesPage(fragment.requireContext(), currentSymbol)
                        dialog.dismiss()
                    }
                    "RiskLimit" -> {
                        menuCallBack.riskLimit()
                        dialog.dismiss()
                    }
                    "Preferences" -> {
                        IntentUtils.goContactPreferences(fragment.requireActivity())
                        dialog.dismiss()
                    }
                    "Favorites" -> {
                        // Copies the symbol into a local, so the check, the toggle, the analytics
                        // event and the toast all refer to the same symbol.
                        val symbol = currentSymbol
                        if (FavoriteContractUtils.isFavorite(symbol)) {
                            FavoriteContractUtils.cancelFavorite(symbol)
                        } else {
                            FavoriteContractUtils.saveFavorite(symbol)
                            // The favorite event is logged only when a symbol is added, never when
                            // it is removed.
                            AppsFlyerLibEvent.onFavoriteEvent(fragment.requireContext(), symbol)
                        }
                        // Checks the favorite state again after the toggle, so the message reports
                        // the stored result, not the branch that was taken.
                        ToastUtils.showShort(if (FavoriteContractUtils.isFavorite(symbol)) StringUtils.getString(R.string.string_favorite_add_success) else StringUtils.getString(R.string.string_favorite_cancel_success))
                        // Refresh the menu so the favorite icon reflects the new state; the dialog stays open
                        adapter.setNewInstance(settingList.toMutableList())
                    }
                    "Guide" -> {
                        IntentUtils.goContractGuide(fragment)
                        dialog.dismiss()
                    }
                }
            }

        })
    }
}
