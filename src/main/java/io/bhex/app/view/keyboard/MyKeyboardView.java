package io.bhex.app.view.keyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The key grid of the in-page number keyboard (the platform keyboard view, keys from an xml
 * keyboard).
 */
@SuppressWarnings("deprecation")
public class MyKeyboardView extends KeyboardView {

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
