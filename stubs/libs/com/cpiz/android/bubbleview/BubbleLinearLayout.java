// Stand-in for cpiz BubbleView's BubbleLinearLayout (not served): a LinearLayout drawn on a rounded fill whose
// colour can be set (no arrow).
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLinearLayout extends LinearLayout {
    private final GradientDrawable fill = new GradientDrawable();

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(Color.WHITE);
        fill.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(fill);
    }

    public void setFillColor(int color) {
        fill.setColor(color);
    }
}
