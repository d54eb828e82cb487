// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served): a vertical wheel of items, the
// current one in the middle between divider lines; dragging moves it and, on release, it settles on the nearest
// item and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType { WRAP, LINE_FILL }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int current;
    private int visibleCount = 5;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private int dividerColor = Color.LTGRAY;
    private DividerType dividerType = DividerType.WRAP;
    private float downY;
    private float offset;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * Attributes go only to View. The library's WheelView reads its wheel attributes, such as the
     * centre text colour, from XML, and this stub reads none.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        current = Math.max(0, Math.min(current, adapter.getItemsCount() - 1));
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        current = index;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * An even count is raised by one so that a middle row exists: 4 becomes 5.
     */
    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) return;
        float ih = itemHeight(), cx = getWidth() / 2f, cy = getHeight() / 2f;
        int shift = Math.round(-offset / ih);
        float rest = offset + shift * ih;
        for (int i = -visibleCount / 2 - 1; i <= visibleCount / 2 + 1; i++) {
            int index = current + shift + i;
            if (index < 0 || index >= adapter.getItemsCount()) continue;
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            float y = cy + i * ih + rest;
            canvas.drawText(String.valueOf(adapter.getItem(index)), cx, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(dividerColor);
        float half = dividerType == DividerType.WRAP ? paint.getTextSize() * 2 : cx;
        canvas.drawLine(cx - half, cy - ih / 2, cx + half, cy - ih / 2, paint);
        canvas.drawLine(cx - half, cy + ih / 2, cx + half, cy + ih / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            // On release the wheel settles by rounding the drag alone, clamped to the item range.
            // The library's wheel also keeps scrolling after a fling, which this stub does not do.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = Math.max(0, Math.min(adapter.getItemsCount() - 1, current + Math.round(-offset / itemHeight())));
                offset = 0;
                boolean changed = target != current;
                current = target;
                invalidate();
                if (changed && listener != null) listener.onItemSelected(current);
                return true;
        }
        return false;
    }
}
