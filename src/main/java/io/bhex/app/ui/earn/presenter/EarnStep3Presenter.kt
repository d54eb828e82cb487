/*
 * Presenter with an empty view contract and no requests.
 */
package io.bhex.app.ui.earn.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BasePresenter

class EarnStep3Presenter : BasePresenter<EarnStep3Presenter.EarnStep3UI>() {

    interface EarnStep3UI : AppUI
}
