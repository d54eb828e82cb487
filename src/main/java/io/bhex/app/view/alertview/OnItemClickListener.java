package io.bhex.app.view.alertview;

/**
 * Told which choice of an AlertView was taken: 0 for the first choice, -1 for cancel.
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
