// Stand-in for q.rorbin.badgeview.QBadgeView (not served): draws a number badge over the bound target view
// (in the target's overlay), placed by the badge gravity.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = Color.WHITE;
    private int backgroundColor = Color.RED;
    private int gravity = Gravity.END | Gravity.TOP;
    private boolean exactMode;
    private boolean showShadow = true;
    private int number;
    private View target;
    private final Drawable badge = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            if (number == 0) return;
            String text = number < 0 ? "" : !exactMode && number > 99 ? "99+" : String.valueOf(number);
            float pad = paint.getTextSize() / 3;
            float h = number < 0 ? pad * 2 : paint.getTextSize() + pad;
            float w = Math.max(h, paint.measureText(text) + pad * 2);
            Rect out = new Rect();
            Gravity.apply(gravity, Math.round(w), Math.round(h), getBounds(), out);
            if (showShadow) paint.setShadowLayer(pad / 2, 0, pad / 4, 0x55000000);
            else paint.clearShadowLayer();
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(out.left, out.top, out.right, out.bottom, h / 2, h / 2, paint);
            paint.clearShadowLayer();
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, out.exactCenterX(), out.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public QBadgeView(Context context) {
        super(context);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public QBadgeView setBadgeTextColor(int color) {
        textColor = color;
        return refresh();
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        backgroundColor = color;
        return refresh();
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        paint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
        return refresh();
    }

    public QBadgeView setExactMode(boolean exact) {
        exactMode = exact;
        return refresh();
    }

    public QBadgeView setShowShadow(boolean show) {
        showShadow = show;
        return refresh();
    }

    /**
     * Takes any gravity, unlike the library, which throws IllegalStateException for a gravity
     * outside its supported corner and centre set.
     */
    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return refresh();
    }

    /** 0 hides the badge, a negative number shows a dot. */
    public QBadgeView setBadgeNumber(int number) {
        this.number = number;
        return refresh();
    }

    /**
     * Draws the badge in the target's overlay and leaves the view tree as it is, unlike the
     * library, which takes the target out of its parent and wraps it in a badge container,
     * throwing IllegalStateException for a null target or one without a parent.
     */
    public QBadgeView bindTarget(View view) {
        if (target != null) target.getOverlay().remove(badge);
        target = view;
        view.getOverlay().add(badge);
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (v == target) refresh();
        });
        return refresh();
    }

    private QBadgeView refresh() {
        if (target != null) {
            badge.setBounds(0, 0, target.getWidth(), target.getHeight());
            badge.invalidateSelf();
        }
        return this;
    }
}
