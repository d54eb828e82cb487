/*
 * Presenter for the rise/fall fragment with an empty UI contract, adding nothing to
 * BaseFragmentPresenter.
 */
package io.bhex.app.ui.main.presenter;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseFragmentPresenter;

public class RiseFallFragmentPresenter extends BaseFragmentPresenter<RiseFallFragmentPresenter.RiseFallUI> {

    public interface RiseFallUI extends AppUI {
    }
}
