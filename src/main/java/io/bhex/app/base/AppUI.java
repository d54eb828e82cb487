package io.bhex.app.base;

import io.bhex.baselib.mvp.BaseUI;

/**
 * View side of the app's presenters: besides isAlive, presenters show and hide the host's shared
 * loading dialog through it.
 */
public interface AppUI extends BaseUI {

    void showProgressDialog(String title, String message);

    void showProgressDialog(String title, String message, boolean cancelable);

    void dismissProgressDialog();
}
