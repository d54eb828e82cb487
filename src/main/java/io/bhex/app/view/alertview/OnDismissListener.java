package io.bhex.app.view.alertview;

/**
 * Told when an AlertView has closed, however it closed.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
