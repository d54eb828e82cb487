/*
 * Dims the whole view with a translucent color, then draws a lighter rounded rectangle over a
 * target view's bounds so that view stands out in a guide overlay.
 */
package io.bhex.app.view.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import io.bhex.app.utils.CommonUtil;
import io.bhex.baselib.utils.PixelUtils;

public class MaskView extends LinearLayout {
    private final Paint transparentPaint = new Paint();
    /**
     * These colors are static, so the dark-mode choice made by the one-argument constructor
     * applies to every MaskView drawn afterwards.
     */
    public static int DEFAULT_BACKGROUND_COLOR = 0x80000000;
    public static int HOLD_BACKGROUND_COLOR = 0x33ffffff;
    private View targetView;

    public MaskView(Context context) {
        this(context, null);
        DEFAULT_BACKGROUND_COLOR = CommonUtil.isBlackMode() ? 0x99000000 : 0x80000000;
        HOLD_BACKGROUND_COLOR = CommonUtil.isBlackMode() ? 0x08ffffff : 0x33ffffff;
    }

    public MaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // SRC mode writes the hold color over the dim pixels instead of blending with them; the
        // software layer gives the view its own buffer for this.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        transparentPaint.setAntiAlias(true);
        transparentPaint.setColor(HOLD_BACKGROUND_COLOR);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // LinearLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
    }

    private void drawBackGround(Canvas canvas) {
        if (targetView != null) {
            // getLeft and the other bounds are relative to the target's parent, so the highlight
            // lines up only when that parent shares this mask's coordinates.
            canvas.drawRoundRect(new RectF(targetView.getLeft(), targetView.getTop(), targetView.getRight(), targetView.getBottom()),
                    PixelUtils.dp2px(5.0F),
                    PixelUtils.dp2px(5.0F),
                    transparentPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(DEFAULT_BACKGROUND_COLOR);
        drawBackGround(canvas);
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }
}
