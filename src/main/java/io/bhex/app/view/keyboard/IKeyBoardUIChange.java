/*
 * Receives a keyboard Paint and returns the Paint to use.
 */
package io.bhex.app.view.keyboard;

import android.graphics.Paint;

public interface IKeyBoardUIChange {

    Paint setPaint(Paint paint);
}
