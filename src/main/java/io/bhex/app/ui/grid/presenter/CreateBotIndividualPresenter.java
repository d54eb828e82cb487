/*
 * Presenter with no behaviour of its own. Both overrides only delegate to the base class, and its
 * UI contract adds nothing beyond AppUI.
 */
package io.bhex.app.ui.grid.presenter;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BaseFragmentPresenter;

public class CreateBotIndividualPresenter extends BaseFragmentPresenter<CreateBotIndividualPresenter.UI> {

    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
    }


    @Override
    public void onUIReady(BaseCoreActivity activity, UI ui) {
        super.onUIReady(activity, ui);
    }

    public interface UI extends AppUI {
    }
}
