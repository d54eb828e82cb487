package io.bhex.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.bean.Book;

/**
 * One order book row: the price on the left in its colour, the volume (or the cumulative volume)
 * on the right, over a bar as wide as the book's progress (0..1) of the row, drawn from the right
 * (progress mode 1) or from the left. A dot before the price marks a level holding the user's
 * own order.
 */
public class BookView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Book book;

    public BookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setBook(Book book) {
        this.book = book;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (paint.getTextSize() * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (book == null) {
            return;
        }
        int w = getWidth(), h = getHeight();
        float bar = Math.max(0f, Math.min(1f, book.getProgress())) * w;
        paint.setColor(book.getProgressColor());
        if (book.getProgressMode() == 1) {
            canvas.drawRect(w - bar, 0, w, h, paint);
        } else {
            canvas.drawRect(0, 0, bar, h, paint);
        }
        float baseline = h / 2f - (paint.ascent() + paint.descent()) / 2;
        float left = getPaddingLeft();
        if (book.isHasOrderMarked()) {
            float r = paint.getTextSize() / 6;
            paint.setColor(book.getPriceColor());
            canvas.drawCircle(left + r, h / 2f, r, paint);
            left += r * 4;
        }
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(book.getPriceColor());
        canvas.drawText(book.getPrice() == null ? "" : book.getPrice(), left, baseline, paint);
        String volume = book.isShowCumulativeVolume() ? book.getCumulativeVolume() : book.getVolume();
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(SkinColorUtil.getTextNew(getContext()));
        canvas.drawText(volume == null ? "" : volume, w - getPaddingRight(), baseline, paint);
    }
}
