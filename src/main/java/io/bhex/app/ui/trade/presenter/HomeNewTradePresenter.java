/*
 * Presenter with an empty view interface; it adds nothing to the base fragment presenter.
 */
package io.bhex.app.ui.trade.presenter;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseFragmentPresenter;

public class HomeNewTradePresenter extends BaseFragmentPresenter<HomeNewTradePresenter.FiatTradeHistoryUI> {
    public interface FiatTradeHistoryUI extends AppUI {

    }

}
