package io.bhex.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cpiz.android.bubbleview.BubbleLinearLayout;

/**
 * A focusable popup of a bubble menu (contentView, whose bubble is bubbleView) that closes on a
 * touch outside it.
 */
public class RateSelectPopWindow extends PopupWindow {

    public RateSelectPopWindow(Context context, View contentView, BubbleLinearLayout bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /** Below the anchor with its right edge at the anchor's right edge, moved down by yOff. */
    public void showAsDropDownRight(View anchor, int yOff) {
        showAsDropDownRight(anchor, 0, yOff);
    }

    public void showAsDropDownRight(View anchor, int xOff, int yOff) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        showAsDropDown(anchor, anchor.getWidth() - content.getMeasuredWidth() + xOff, yOff);
    }
}
