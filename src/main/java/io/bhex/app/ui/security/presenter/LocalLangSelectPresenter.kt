/*
 * Loads the current locale and the list of available locales from LanguageManager once the UI is
 * ready, and hands the list to the UI. setSelect writes the chosen locale back to LanguageManager.
 */
package io.bhex.app.ui.security.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BaseCoreActivity
import io.bhex.baselib.mvp.BasePresenter
import io.bhex.sdk.data_manager.LanguageManager
import java.util.Locale

class LocalLangSelectPresenter : BasePresenter<LocalLangSelectPresenter.LocalListUI>() {

    /**
     * Assigned only in onUIReady, so reading it earlier throws.
     */
    lateinit var mSelectLocal: Locale

    interface LocalListUI : AppUI {

        fun showLocalList(rates: List<Locale>)
    }

    fun setSelect(localKind: Locale?) {
        LanguageManager.GetInstance().setCurLocalKind(localKind)
    }

    override fun onUIReady(activity: BaseCoreActivity?, ui: LocalListUI?) {
        super.onUIReady(activity, ui)
        mSelectLocal = LanguageManager.GetInstance().curLocalKind
        this.ui!!.showLocalList(LanguageManager.GetInstance().getLocaleList())
    }

}
