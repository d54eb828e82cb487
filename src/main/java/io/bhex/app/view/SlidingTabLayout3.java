package io.bhex.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout2;

/**
 * The market page's tab strip over a ViewPager2 (the tl_* attributes of its layout style it).
 */
public class SlidingTabLayout3 extends SlidingTabLayout2 {

    public SlidingTabLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
