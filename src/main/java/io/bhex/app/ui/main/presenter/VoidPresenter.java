/*
 * Presenter with an empty UI contract that adds nothing to BaseFragmentPresenter.
 */
package io.bhex.app.ui.main.presenter;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseFragmentPresenter;

public class VoidPresenter  extends BaseFragmentPresenter<VoidPresenter.VoidUI> {


    public interface VoidUI extends AppUI{

    }
}
