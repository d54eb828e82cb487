/*
 * Tab label that draws its own decorations under the text. It draws an underline when selected
 * and, for type 2, a small filled triangle at the text's lower right. Text, underline and triangle
 * colors are applied again from the select and normal colors on every draw.
 */
package com.ralvevio.kline.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralvevio.kline.widget.util.PixelUtils;

public class TabTextView extends androidx.appcompat.widget.AppCompatTextView {
    private Context mContext;
    /**
     * Set by KLineTabLayout. A value of 2 draws the triangle and hides the underline unless the
     * tab is selected.
     */
    public int type;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Paint mArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    private int mSelectColor = Color.parseColor("#00BA6C");
    private int mNormalColor = Color.parseColor("#919598");

    private CornerPathEffect cornerPathEffect;


    public TabTextView(Context context) {
        this(context, null);
    }

    public TabTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created before init because init attaches it to the arrow paint; it rounds path corners
        // with a 2dp radius.
        cornerPathEffect = new CornerPathEffect(PixelUtils.dp2px(getContext(), 2));
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;


        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mSelectColor);
        // This stroke width sets the thickness of the underline drawn by drawLine.
        mPaint.setStrokeWidth(PixelUtils.dp2px(mContext, 1.5F));

        //箭头的画笔
        mArrowPaint.setDither(true);
        mArrowPaint.setStyle(Paint.Style.STROKE);
        mArrowPaint.setColor(mSelectColor);
        mArrowPaint.setStrokeCap(Paint.Cap.ROUND);
        mArrowPaint.setDither(true);
        mArrowPaint.setPathEffect(cornerPathEffect);
        mArrowPaint.setStrokeWidth(PixelUtils.dp2px(mContext, 1));
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public int getSelectColor() {
        return mSelectColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Forces 12sp on every draw, overriding any other text size that was set.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        Rect bounds = new Rect();
        Paint textPaint = getPaint();
        textPaint.getTextBounds(getText().toString(), 0, getText().toString().length(), bounds);
        // dis is the baseline that centers the font box vertically: half the height, plus half the
        // font height, minus its bottom. y is that baseline plus the bottom, which is the lower
        // edge of the text box.
        int dis = (int) ((getMeasuredHeight() / 2) + (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top) / 2 - textPaint.getFontMetrics().bottom);
        int y = (int) (dis + textPaint.getFontMetrics().bottom);


        int characterIconW = 0;
        // Index 2 is the right compound drawable; 11dp is reserved for it so text and icon are
        // centered together.
        if (getCompoundDrawables()[2] != null) {
            characterIconW = PixelUtils.dp2px(mContext, 11F);
        }


        // Example: width 180, text 40 wide, no icon gives mX=70 and mLineX=110, the ends of the
        // underline.
        int mX = (getMeasuredWidth() - bounds.width() - characterIconW) / 2;
        int mLineX = mX + bounds.width();

        if (isSelected()) {

            mPaint.setColor(mSelectColor);
            mArrowPaint.setColor(mSelectColor);
            setTextColor(mSelectColor);
        } else {

            mArrowPaint.setColor(mNormalColor);
            // An unselected tab paints the underline transparent instead of skipping it.
            mPaint.setColor(Color.TRANSPARENT);
            setTextColor(mNormalColor);
        }

        if (type == 2)//type为2的标签在文字右下角画三角标记
        {

            Path path = new Path();
            // Right triangle with 6dp legs: it starts 0.5dp left of the text end and 3dp below the
            // baseline, with its vertical edge rising on the right.
            int x0 = mLineX - PixelUtils.dp2px(mContext, 0.5f);
            int y0 = dis + PixelUtils.dp2px(mContext, 3);


            path.moveTo(x0, y0);

            path.lineTo(x0 + PixelUtils.dp2px(mContext, 6), y0);
            path.lineTo(x0 + PixelUtils.dp2px(mContext, 6), y0 - PixelUtils.dp2px(mContext, 6));

            path.close();
            // The arrow paint stays in FILL style for every later draw.
            mArrowPaint.setStyle(Paint.Style.FILL);

            canvas.drawPath(path, mArrowPaint);
        }


        // The underline sits 5dp below y. It is drawn for all non-type-2 tabs and for a type-2 tab
        // only when it is selected.
        if (type != 2 || isSelected())
            canvas.drawLine(
                    mX,
                    y + PixelUtils.dp2px(mContext, 5),
                    mLineX,
                    y + PixelUtils.dp2px(mContext, 5), mPaint);
    }

    public void setNormalColor(int normalColor) {
        // invalidate forces a redraw with the new color. setSelectColor below does not, so a new
        // select color shows only at the next redraw.
        mNormalColor = normalColor;
        invalidate();
    }

    public void setSelectColor(int selectColor) {
        mSelectColor = selectColor;
    }
}
