/*
 * Presenter whose MyBonusUI view contract adds nothing beyond AppUI.
 */
package io.bhex.app.ui.invite.presenter

import io.bhex.app.base.AppUI
import io.bhex.baselib.mvp.BasePresenter

class MyBonusPresenter : BasePresenter<MyBonusPresenter.MyBonusUI>() {
    interface MyBonusUI : AppUI {
    }
}
