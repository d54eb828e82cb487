/*
 * Loads the state list once when the UI is ready and filters it in memory. The last search text is
 * kept in filter, so a list that arrives after the user has typed is shown already filtered. Until
 * the list arrives, search shows an empty result.
 */
package io.bhex.app.ui.kyc.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.account.MexoKycApi
import io.bhex.sdk.account.bean.mexokyc.StringListResponse

/**
 * The states of the address form, loaded once and then searched locally.
 */
class SelectStateListPresenter : BasePresenter<SelectStateListPresenter.MobileCodeListUI>() {

    private var states: List<String> = emptyList()
    private var filter: String = ""

    interface MobileCodeListUI : AppUI {
        fun showCodeList(date: List<String>)
    }

    override fun onUIReady(activity: BaseCoreActivity?, ui: MobileCodeListUI?) {
        super.onUIReady(activity, ui)
        MexoKycApi.requestKycMexicoState(object : SimpleResponseListener<StringListResponse>() {
            override fun onBefore() {
                super.onBefore()
                getUI()?.showProgressDialog("", "")
            }

            override fun onFinish() {
                super.onFinish()
                getUI()?.dismissProgressDialog()
            }

            override fun onSuccess(response: StringListResponse?) {
                super.onSuccess(response)
                if (CodeUtils.isFiatSuccess(response, true)) {
                    // A null data field becomes an empty list, so later searches give an empty
                    // result instead of failing.
                    states = response?.data ?: emptyList()
                    search(filter)
                }
            }
        })
    }

    /** Shows the states containing [text], ignoring case; all of them for an empty text. */
    fun search(text: String) {
        filter = text
        // The text is trimmed before matching but stored as typed. For example, " new " matches
        // "New York".
        getUI()?.showCodeList(states.filter { it.contains(text.trim(), ignoreCase = true) })
    }
}
