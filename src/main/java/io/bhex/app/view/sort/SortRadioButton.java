/*
 * Implements one sortable column header for a SortRadioGroup: a title with a sort icon whose
 * clicks cycle the sort direction through none, ascending and descending. Each click updates
 * orientation and then calls setChecked. setChecked passes the id and direction to the parent
 * group's listener and, when the checked state changes, notifies the widget listener. refreshView
 * chooses the icon from the checked state, orientation and night mode. The parent group is looked
 * up lazily, and orientation goes back to 0 whenever the view is refreshed while unchecked.
 */
package io.bhex.app.view.sort;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import io.bhex.app.R;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.view.ShadowDrawable;
import io.bhex.baselib.utils.PixelUtils;

public class SortRadioButton extends LinearLayout implements SortRadioGroup.SortCheckable {
    private TextView textTitle;
    private ImageView imageSortType;
    private OnCheckedChangeListener mOnCheckedChangeWidgetListener;
    /**
     * Selection flag read by refreshView; changed only by setChecked and toggle.
     */
    private boolean ischecked;

    /**
     * External click listener, run by the wrapper installed in setOnClickListener before the
     * direction changes.
     */
    private View.OnClickListener clickListener;
    /**
     * Tracks whether we're broadcasting a state change.
     */
    private boolean mBroadcasting;
    /**
     * 排序方式
     */
    private int orientation = 0;
    /**
     * Cached parent group, filled on the first getGroup call that finds a SortRadioGroup parent.
     */
    private SortRadioGroup softGroup;

    private SortRadioButton(Context context) {
        super(context);
    }

    public SortRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public SortRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Theme-dependent shadow while no direction is set, green once one is; setShadow uses it
     * together with getWarpBackground.
     */
    private int getShadowColor() {
        if (orientation == 0) {
            return getResources().getColor(CommonUtil.isBlackMode() ? R.color.tab_color_night : R.color.tab_color_shadow);
        } else {
            return getResources().getColor(R.color.green10);
        }
    }

    private int getWarpBackground() {
        if (orientation == 0) {
            return getResources().getColor(CommonUtil.isBlackMode() ? R.color.tab_color_night : R.color.page_bg);
        } else {
            return getResources().getColor(R.color.green);
        }
    }

    private void initView(AttributeSet attrs) {
        // Attribute index 0 enables sorting and defaults to true when absent; index 1 is the
        // title.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SortRadioButton);
        String title = a.getString(1);
        boolean isSortEnable = a.getBoolean(0, true);
        a.recycle();
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_soft_item, this, true);
        textTitle = (TextView) findViewById(R.id.textTitle);
        imageSortType = (ImageView) findViewById(R.id.imageSortType);
        textTitle.setText(title);
        if (!isSortEnable) {
            imageSortType.setVisibility(View.GONE);
        } else {
            imageSortType.setVisibility(View.VISIBLE);
        }
        // A header with sorting disabled is also disabled as a view, and its icon is hidden.
        this.setEnabled(isSortEnable);
        refreshView();
        // Installs the cycling click wrapper with no external listener; without this call clicks
        // would not change the direction.
        setOnClickListener(null);
    }

    /**
     * Reports this view's id and the requested direction to the group's listener; does nothing
     * when there is no SortRadioGroup parent or the group has no listener.
     */
    private void makeCallBack(int isOrientation) {
        SortRadioGroup radioGroup = getGroup();
        if (radioGroup != null && radioGroup.getOnCheckedChangeListener() != null) {// 支持监听
            radioGroup.getOnCheckedChangeListener().onCheckedChanged(radioGroup, getId(), isOrientation);
        }
    }

    /**
     * 设置阴影
     */
    private void setShadow() {
        ShadowDrawable.setShadowDrawable(this, getWarpBackground(), PixelUtils.dp2px(3.0F), getShadowColor(), PixelUtils.dp2px(3.0F), 0, PixelUtils.dp2px(1.0F));
    }

    public SortRadioGroup getGroup() {
        // Resolved lazily because the parent is not known while the constructor runs; once cached,
        // later reparenting is not picked up.
        if (softGroup == null && getParent() != null && getParent() instanceof SortRadioGroup) {
            softGroup = (SortRadioGroup) getParent();
        }
        return softGroup;
    }

    public CharSequence getText() {
        return textTitle.getText();
    }

    @Override
    public boolean isChecked() {
        return ischecked;
    }

    public int isOrientation() {
        return orientation;
    }


    /**
     * The icon follows the orientation field, not any argument: unchecked or 0 shows the neutral
     * icon, 1 the up icon, any other value the down icon, each with a night variant.
     */
    public void refreshView() {
        if (isChecked()) {
            if (orientation == 0) {
                imageSortType.setImageResource(CommonUtil.isBlackMode() ? R.mipmap.icon_sort_night : R.mipmap.icon_sort);
            } else if (orientation == 1) {// 升序
                imageSortType.setImageResource(CommonUtil.isBlackMode() ? R.mipmap.icon_sort_checked_up_night : R.mipmap.icon_sort_checked_up);
            } else {// 降序
                imageSortType.setImageResource(CommonUtil.isBlackMode() ? R.mipmap.icon_sort_checked_down_night : R.mipmap.icon_sort_checked_down);
            }
        } else {
            // Unchecking discards the direction, so the next click on this header starts again at
            // ascending.
            orientation = 0;
            // 回退
            imageSortType.setImageResource(CommonUtil.isBlackMode() ? R.mipmap.icon_sort_night : R.mipmap.icon_sort);
        }
    }

    /**
     * 切换选中
     *
     * @param checked
     * @param isOrientation 排序方式 0 不排序 1 升序 -1 降序
     */
    @Override
    public void setChecked(boolean checked, int isOrientation) {
        // The group callback fires on every call with checked true, before the state changes, even
        // when nothing changes.
        if (checked) makeCallBack(isOrientation);// 回调到排序逻辑
        if (this.ischecked != checked) {
            this.ischecked = checked;
            refreshView();
            // Stops nested notification when the listener itself calls setChecked; the outer call
            // has already stored the new state and clears the flag afterwards.
            if (mBroadcasting) {
                return;
            }
            mBroadcasting = true;
            if (mOnCheckedChangeWidgetListener != null) {
                mOnCheckedChangeWidgetListener.onCheckedChanged(SortRadioButton.this, this.ischecked);
            }
            mBroadcasting = false;
        } else {
            // Compares against the orientation field, which this method never sets; from a click
            // the two already match, so a repeated click on a checked header reaches only the
            // group callback.
            if (isOrientation != this.orientation) {
                refreshView();
                if (mBroadcasting) {
                    return;
                }
                mBroadcasting = true;
                if (mOnCheckedChangeWidgetListener != null) {
                    mOnCheckedChangeWidgetListener.onCheckedChanged(SortRadioButton.this, this.ischecked);
                }
                mBroadcasting = false;
            }
        }
    }

    public void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeWidgetListener = listener;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        clickListener = l;
        // Always wraps, so clicks keep cycling the direction whatever listener is passed, null
        // included.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                // 循环切换: 0 -> 1 -> -1 -> 0
                if (orientation == 0) {
                    orientation = 1;
                } else if (orientation == 1) {
                    orientation = -1;
                } else {
                    orientation = 0;
                }
                // Trace: an unchecked header at 0 moves to 1, becomes checked and notifies both
                // listeners; the next click moves to -1 and only the group hears it; a third click
                // returns to 0 and the header stays checked.
                setChecked(true, orientation);
                // Needed because setChecked skips refreshView when the checked state is unchanged
                // and the argument equals the field, which is always the case here.
                refreshView();
            }
        });
    }

    public void setText(CharSequence text) {
        textTitle.setText(text);
    }

    @Override
    public void toggle() {
        // Flips the state without calling any listener; unchecking this way resets the direction
        // to 0 through refreshView.
        ischecked = !ischecked;
        refreshView();
    }

    /**
     * <p>
     * Interface definition for a callback to be invoked when the checked state
     * of a compound button changed.
     * </p>
     */
    public interface OnCheckedChangeListener {
        /**
         * 对应 button 修改选中状态
         *
         * @param view
         * @param isChecked
         */
        void onCheckedChanged(SortRadioButton view, boolean isChecked);
    }
}
