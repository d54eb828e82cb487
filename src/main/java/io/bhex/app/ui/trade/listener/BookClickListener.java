/*
 * Callback given the clicked view and a price held as a string.
 */
package io.bhex.app.ui.trade.listener;

import android.view.View;

public interface BookClickListener {

    void onItemClick(View view, String price);
}
