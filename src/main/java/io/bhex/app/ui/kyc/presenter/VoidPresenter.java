package io.bhex.app.ui.kyc.presenter;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseBootSheetFragmentPresenter;

/**
 * Presenter of bottom sheets with no presenter logic; VoidUI adds nothing to AppUI.
 */
public class VoidPresenter extends BaseBootSheetFragmentPresenter<VoidPresenter.VoidUI> {

    public interface VoidUI extends AppUI {
    }
}
