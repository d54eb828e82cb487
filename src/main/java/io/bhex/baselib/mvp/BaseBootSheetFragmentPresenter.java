package io.bhex.baselib.mvp;

/**
 * Presenter of a bottom sheet fragment.
 */
public class BaseBootSheetFragmentPresenter<V> extends BaseFragmentPresenter<V> {
}
