package io.bhex.app.base;

import io.bhex.baselib.mvp.BasePresenter;

/**
 * use with Activities that need no presenter logic
 *
 */
public class VoidActivityPresenter extends BasePresenter<VoidActivityPresenter.VoidUI> {
    /**
     * An empty view contract, so presenter-less activities still meet the type bound.
     */
    public interface VoidUI extends AppUI {
        // no-op
    }
}
