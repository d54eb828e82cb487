/*
 * Horizontal strip of period tabs. The TabButtonItem list must be given through setTabList before
 * the first measure. Each measure pass sizes slots to a sixth of the width, creates any missing
 * TabTextView children in list order, and then reselects a tab from KlineKind.KIND_T. mChildViews
 * and mTabList line up index by index. A click reads the child's tag and goes through
 * changeSegment, which updates selection and notifies the CheckTabListener.
 */
package com.ralvevio.kline.widget.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralvevio.kline.KlineKind;
import com.ralvevio.kline.R;
import com.ralvevio.kline.widget.TabButtonItem;

import java.util.ArrayList;
import java.util.List;

public class KLineTabLayout extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private int mHeight;
    private int mItemWidth;
    private List<TabTextView> mChildViews;
    /**
     * Width is always split into this many slots, even when there are fewer tabs.
     */
    private int maxCount = 6;
    private int mTextNormalColor;
    private int mTextPressColor;
    private int mWidth;
    private CheckTabListener mCheckTabListener;
    private ArrayList<TabButtonItem> mTabList;

    public KLineTabLayout(Context context) {
        this(context, null);
    }

    public KLineTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void addItemView() {
        for (int i = 0; i < mTabList.size(); i++) {
            View child = getChildAt(i);

            // Skips any index whose child already carries that index as its tag, so repeated
            // measure passes do not add duplicates; an existing child without a tag would throw
            // here.
            if (child != null && child.getTag().toString().equals("" + i))
                continue;

            TabButtonItem item = mTabList.get(i);
            TabTextView textView = new TabTextView(mContext);

            textView.setText(item.title);

            textView.setSelectColor(mTextPressColor);
            textView.setNormalColor(mTextNormalColor);

            textView.type = item.itemType;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(mTextNormalColor);

            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LayoutParams(mItemWidth, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            textView.setLayoutParams(params);
            // onClick reads this tag back as the tab's index, and the skip check above compares
            // against it.
            textView.setTag(i);
            textView.setOnClickListener(this);

            addView(textView, i);
            // Children are appended in list order, so position i in mChildViews matches mTabList
            // entry i.
            mChildViews.add(textView);
        }


        //根据当前K线周期选中对应的标签
        if (KlineKind.KIND_T.equals("kind_t_15m")) {
            changeIndexSelect(0, true);
        } else if (KlineKind.KIND_T.equals("kind_t_1h")) {
            changeIndexSelect(1, true);
        } else if (KlineKind.KIND_T.equals("kind_t_4h")) {
            changeIndexSelect(2, true);
        } else if (KlineKind.KIND_T.equals("kind_t_1d")) {
            changeIndexSelect(3, true);
        } else if (KlineKind.KIND_T.startsWith("kind_t_")) {
            changeIndexSelect(4, true);
        }


    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegmentButton);
        // Both colors fall back to opaque white when the attribute is not set.
        mTextNormalColor = typedArray.getColor(R.styleable.SegmentButton_textNormalColor, 0xffffffff);
        mTextPressColor = typedArray.getColor(R.styleable.SegmentButton_textPressColor, 0xffffffff);
        typedArray.recycle();

        mChildViews = new ArrayList<>();
    }

    /**
     * Only updates selected state and text color; it does not call the listener. An index outside
     * the list leaves every tab unselected, and the loop needs mChildViews to be at least as long
     * as mTabList.
     */
    public void changeIndexSelect(int selectIndex, boolean event) {
        for (int i = 0; i < mTabList.size(); i++) {
            if (i == selectIndex)
            {
                mChildViews.get(i).setSelected(true);
                mChildViews.get(i).setTextColor(mTextPressColor);
            } else {
                mChildViews.get(i).setSelected(false);
                mChildViews.get(i).setTextColor(mTextNormalColor);
            }
        }
    }

    public void changeSegment(int firstPos) {
        if (mChildViews == null || mChildViews.size() == 0)
            return;

        TabButtonItem item = mTabList.get(firstPos);

        // A type-2 tab does not change which tab is selected. It only turns its text white and
        // notifies the listener, then returns.
        if (item.itemType == 2) {
            mChildViews.get(firstPos).setTextColor(0xFFFFFFFF);
            if (mCheckTabListener != null) {
                mCheckTabListener.changeCheckItem(firstPos, item);
            }
            return;
        }
        // Every other tab becomes the only selected one before the listener is told.
        for (int i = 0; i < mTabList.size(); i++) {
            if (i == firstPos) {
                mChildViews.get(i).setSelected(true);
                mChildViews.get(i).setTextColor(mTextPressColor);
            } else {
                mChildViews.get(i).setSelected(false);
                mChildViews.get(i).setTextColor(mTextNormalColor);
            }
        }

        if (mCheckTabListener != null) {
            mCheckTabListener.changeCheckItem(firstPos, item);
        }
    }

    public void changeTextByIndex(int firstPos, String text) {
        // Out-of-range indexes are ignored instead of throwing.
        if (firstPos >= 0 && firstPos < mChildViews.size()) {
            mChildViews.get(firstPos).setText(text);
        }

    }

    public ArrayList<TabButtonItem> getTabList() {
        return mTabList;
    }

    @Override
    public void onClick(View v) {
        // The Integer tag set in addItemView is unboxed here.
        int firstPos = (int) v.getTag();
        changeSegment(firstPos);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Integer division: a width of 1080 gives 180 pixels per slot.
        mItemWidth = mWidth / maxCount;

        // Children are created here, during measurement, so mTabList must be set before the view
        // is first laid out.
        addItemView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

    }


    /**
     * Finds the first selected child. With no selection the result is false unless the list is
     * empty, because -1 then equals size - 1.
     */
    public boolean selectIsLastIndex() {
        int select = -1;
        for (int i = 0; i < mChildViews.size(); i++) {
            if (mChildViews.get(i).isSelected()) {
                select = i;
                break;
            }
        }
        return select == mChildViews.size() - 1;
    }

    public void setCheckTabListener(CheckTabListener listener) {
        mCheckTabListener = listener;
    }

    public void setMoreDefaultStyle(String moreText) {
        // Assumes at least five children; index 4 is the slot that addItemView picks for other
        // kind_t_ periods.
        mChildViews.get(4).setText(moreText);
    }

    public void setTabList(ArrayList<TabButtonItem> arrays) {
        mTabList = arrays;
    }

    public void setTabTextColors(int normalColor) {
        // Only the normal color is pushed to the children. The press color is still used for
        // selected text in changeIndexSelect and changeSegment.
        mTextNormalColor = normalColor;
        if (mChildViews != null) {
            for (TabTextView textView : mChildViews) {
                textView.setNormalColor(mTextNormalColor);
            }
        }
    }

    public interface CheckTabListener {
        void changeCheckItem(int selectIndex, TabButtonItem item);
    }
}
