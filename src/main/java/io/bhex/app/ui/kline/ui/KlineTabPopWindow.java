/*
 * Shows a screen-wide drop-down of k-line options and reports which one the user picked. init
 * inflates the layout and sets up the window, then initListener walks the root's direct children.
 * It uses each child's tag to pick a group index from 0 to 4, marks the child selected when it
 * matches the current choice, and binds a click handler. The current choices live outside the
 * popup: the time tag is in the static KlineKind.KIND_T, and the main and sub tags are in the
 * fragment's MAIN_DRAW and SUB_DRAW fields. show rebinds before each display, so the selection
 * marks follow changes made since the last showing.
 */
package io.bhex.app.ui.kline.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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

public class KlineTabPopWindow extends PopupWindow {

    private Activity mContext;
    private KlineFragment klineFragment;
    private SelectKTabListener mSelectKTabListener;
    public ViewGroup mRootView;
    public List<TabTextView> mListView;

    /**
     * The listener may be null here; clicks then do nothing until setSelectKTabListener supplies
     * one.
     */
    public KlineTabPopWindow(Activity context, KlineFragment klineFragment, SelectKTabListener selectKTabListener) {
        super(context);
        this.mContext = context;
        this.klineFragment = klineFragment;
        this.mSelectKTabListener = selectKTabListener;
        init(mContext);
    }

    private void init(Activity context) {
        mListView = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The root must be a RelativeLayout, and only its direct children are scanned as options
        // by initListener.
        mRootView = (RelativeLayout) inflater.inflate(R.layout.fragment_kline_tab, null);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
        setOutsideTouchable(false);
        setContentView(mRootView);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width comes from the display metrics, so on a 1080-pixel-wide screen the popup is
        // 1080 px wide, while the height follows the content.
        setWidth(dm.widthPixels);
        setFocusable(true);

        initListener();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Runs once from init and again on every show; setOnClickListener replaces earlier handlers,
     * so repeat runs only refresh the selected marks and rebind.
     */
    public void initListener() {
        int childCount = mRootView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = mRootView.getChildAt(i);
            // Untagged or empty-tagged children get no handler and no selection mark.
            if (view.getTag() == null) continue;
            final String tag = view.getTag().toString();
            if (TextUtils.isEmpty(tag)) continue;

            // The settings entry reports index 4 with empty text and changes no stored choice.
            if (tag.equals("kline_setting")) {
                view.setOnClickListener(view1 -> {
                    if (mSelectKTabListener == null) {
                        return;
                    }
                    mSelectKTabListener.selectItemTab(4, tag, "");
                    dismiss();
                });
            } else {
                // Every other tagged child must be an AppCompatTextView, or this cast throws
                // ClassCastException.
                AppCompatTextView tabTxt = (AppCompatTextView) view;

                // The checks below are not chained with else, so the 1fenshi tag is excluded by
                // name from the next branch: "kind_t_1fenshi" reports index 0, and any other
                // "kind_t_..." tag reports index 1.
                if (tag.equals("kind_t_1fenshi")) {
                    tabTxt.setSelected((tag.equals(KlineKind.KIND_T)));
                    tabTxt.setOnClickListener(view2 -> {
                        if (mSelectKTabListener == null) {
                            return;
                        }
                        // The choice is stored before the callback so the listener reads the new
                        // value; with a null listener the click leaves both the choice and the
                        // popup unchanged.
                        KlineKind.KIND_T = tag;
                        mSelectKTabListener.selectItemTab(0, tag, tabTxt.getText().toString());
                        dismiss();
                    });
                }
                if (tag.startsWith("kind_t_") && !tag.equals("kind_t_1fenshi")) {
                    tabTxt.setSelected((tag.equals(KlineKind.KIND_T)));
                    tabTxt.setOnClickListener(view2 -> {
                        if (mSelectKTabListener == null) {
                            return;
                        }
                        KlineKind.KIND_T = tag;
                        mSelectKTabListener.selectItemTab(1, tag, tabTxt.getText().toString());
                        dismiss();
                    });
                }
                // Main-chart tags report index 2 and are compared with the fragment's MAIN_DRAW.
                if (tag.startsWith("kind_m_")) {
                    tabTxt.setSelected((tag.equals(klineFragment.MAIN_DRAW)));
                    tabTxt.setOnClickListener(view2 -> {
                        if (mSelectKTabListener == null) {
                            return;
                        }
                        klineFragment.MAIN_DRAW = tag;
                        mSelectKTabListener.selectItemTab(2, tag, tabTxt.getText().toString());
                        dismiss();
                    });
                }
                // Sub-chart tags report index 3; a tag matching none of these prefixes gets no
                // click handler at all.
                if (tag.startsWith("kind_s_")) {
                    tabTxt.setSelected((tag.equals(klineFragment.SUB_DRAW)));
                    tabTxt.setOnClickListener(view2 -> {
                        if (mSelectKTabListener == null) {
                            return;
                        }
                        klineFragment.SUB_DRAW = tag;
                        mSelectKTabListener.selectItemTab(3, tag, tabTxt.getText().toString());
                        dismiss();
                    });
                }
            }
        }
    }

    public void setSelectKTabListener(SelectKTabListener selectKTabListener) {
        mSelectKTabListener = selectKTabListener;
    }

    public void show(View v) {
        // Rebinding here refreshes the selected marks from KIND_T, MAIN_DRAW and SUB_DRAW as they
        // stand now.
        initListener();
        showAsDropDown(v, 0, 0, Gravity.CENTER);
    }

    /**
     * index names the option group (0 to 4 as set in initListener), tag is the clicked view's tag,
     * and tabTxt is its text, or "" for settings.
     */
    public interface SelectKTabListener {
        void selectItemTab(int index, String tag, String tabTxt);
    }
}
