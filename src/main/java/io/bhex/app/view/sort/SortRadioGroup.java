package io.bhex.app.view.sort;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of sort buttons of which one at a time is checked: checking one unchecks the others. The
 * listener hears the checked button's id and its direction (1 ascending, -1 descending, 0 none).
 */
public class SortRadioGroup extends LinearLayout {

    public interface SortCheckable {
        boolean isChecked();

        void setChecked(boolean checked, int orientation);

        void toggle();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SortRadioGroup group, int checkedId, int orientation);
    }

    private OnCheckedChangeListener onCheckedChangeListener;

    public SortRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof SortRadioButton) {
            ((SortRadioButton) child).setOnCheckedChangeWidgetListener((button, isChecked) -> {
                if (isChecked) uncheckOthers(button);
            });
        }
    }

    private void uncheckOthers(View checked) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != checked && child instanceof SortCheckable && ((SortCheckable) child).isChecked()) {
                ((SortCheckable) child).setChecked(false, 0);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    public void clearCheck() {
        uncheckOthers(null);
    }

    /** Redraws the buttons' sort icons, e.g. after the theme changed. */
    public void refreshView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof SortRadioButton) {
                ((SortRadioButton) getChildAt(i)).refreshView();
            }
        }
    }
}
