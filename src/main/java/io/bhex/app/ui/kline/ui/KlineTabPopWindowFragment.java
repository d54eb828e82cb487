/*
 * A popup listing kline options: chart intervals, main and sub indicators, and a settings entry,
 * all taken from the fragment_kline_tab layout. Each tagged direct child of the root gets a click
 * handler. The handler stores the choice in shared state (the static KlineKind.KIND_T, or the
 * kline fragment's MAIN_DRAW/SUB_DRAW), reports a group index, the tag and the item text to the
 * SelectKTabListener, and dismisses the popup. Highlights are recomputed from that state each time
 * show rebinds the handlers. Only the BaseKlineFragment constructor inflates the content; the two
 * AttributeSet constructors just call the superclass.
 */
package io.bhex.app.ui.kline.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralvevio.kline.KlineKind;
import com.ralvevio.kline.widget.tab.TabTextView;

import io.bhex.app.R;

import java.util.ArrayList;
import java.util.List;

public class KlineTabPopWindowFragment extends PopupWindow {
    public List<TabTextView> mListView;
    public ViewGroup mRootView;
    private BaseKlineFragment mContext;
    private SelectKTabListener mSelectKTabListener;

    /**
     * Uses the fragment's context for the popup and its activity for the inflater and the display
     * width, so the fragment must be attached when this runs.
     */
    public KlineTabPopWindowFragment(BaseKlineFragment context, SelectKTabListener selectKTabListener) {
        super(context.getContext());
        mContext = context;
        mSelectKTabListener = selectKTabListener;
        init(context.getActivity());
    }

    public KlineTabPopWindowFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KlineTabPopWindowFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The background is transparent, the width is the display's full pixel width and the height
     * wraps the content.
     */
    private void init(Activity mActivity) {

        mListView = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = (RelativeLayout) inflater.inflate(R.layout.fragment_kline_tab, null);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(false);
        setContentView(mRootView);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(dm.widthPixels);
        setFocusable(true);
        initListener();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Scans only the root's direct children, skipping those with no tag or an empty tag.
     * "kline_setting" reports group 4 with an empty name, "kind_t_1fenshi" reports group 0, other
     * "kind_t_" tags report group 1, "kind_m_" reports group 2 and "kind_s_" reports group 3.
     * Other tags get no listener.
     */
    public void initListener() {
        //处理事件
        for (int index = 0, sum = mRootView.getChildCount(); index < sum; index++) {
            View child = mRootView.getChildAt(index);
            if (child.getTag() != null) {
                String tag = child.getTag().toString();
                if (!TextUtils.isEmpty(tag)) {
                    if (tag.equals("kline_setting")) {
                        child.setOnClickListener(view -> {
                            if (mSelectKTabListener == null) return;
                            mSelectKTabListener.selectItemTab(4, tag, "");
                            dismiss();
                        });
                    } else {
                        // Every tagged child other than kline_setting must be an
                        // AppCompatTextView, or this cast throws.
                        AppCompatTextView itemTextView = (AppCompatTextView) child;
                        if (tag.equals("kind_t_1fenshi")) {
                            // An item is highlighted only when its tag equals the static KIND_T,
                            // so every popup shares one interval selection.
                            itemTextView.setSelected(tag.equals(KlineKind.KIND_T));
                            itemTextView.setOnClickListener(view -> {
                                if (mSelectKTabListener == null) return;
                                KlineKind.KIND_T = tag;
                                mSelectKTabListener.selectItemTab(0, tag, itemTextView.getText().toString());
                                dismiss();
                            });
                        }
                        if (tag.startsWith("kind_t_") && !tag.equals("kind_t_1fenshi")) {
                            itemTextView.setSelected(tag.equals(KlineKind.KIND_T));
                            itemTextView.setOnClickListener(view -> {
                                if (mSelectKTabListener == null) return;
                                KlineKind.KIND_T = tag;
                                mSelectKTabListener.selectItemTab(1, tag, itemTextView.getText().toString());
                                dismiss();
                            });
                        }

                        if (tag.startsWith("kind_m_")) {
                            // Reads the kline fragment through mContext, which only the
                            // BaseKlineFragment constructor sets.
                            itemTextView.setSelected(tag.equals(mContext.getKlineFragment().MAIN_DRAW));
                            itemTextView.setOnClickListener(view -> {
                                if (mSelectKTabListener == null) return;
                                mContext.getKlineFragment().MAIN_DRAW = tag;
                                mSelectKTabListener.selectItemTab(2, tag, itemTextView.getText().toString());
                                dismiss();
                            });
                        }

                        if (tag.startsWith("kind_s_")) {
                            itemTextView.setSelected(tag.equals(mContext.getKlineFragment().SUB_DRAW));
                            itemTextView.setOnClickListener(view -> {
                                if (mSelectKTabListener == null) return;
                                mContext.getKlineFragment().SUB_DRAW = tag;
                                mSelectKTabListener.selectItemTab(3, tag, itemTextView.getText().toString());
                                dismiss();
                            });
                        }
                    }
                }
            }
        }
    }


    public void setSelectKTabListener(SelectKTabListener selectKTabListener) {
        mSelectKTabListener = selectKTabListener;
    }

    /**
     * Rebinds the handlers first, so the highlights match the current selections, then drops the
     * popup below the anchor with no offset.
     */
    public void show(View view) {
        initListener();
        showAsDropDown(view, 0, 0, Gravity.CENTER);
    }

    /**
     * groupPosition is 0 to 4 as assigned in initListener; showName is the clicked item's text, or
     * empty for settings.
     */
    public interface SelectKTabListener {
        void selectItemTab(int groupPosition, String key, String showName);
    }
}
