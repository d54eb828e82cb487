/*
 * Provides the same K-line tab handling as the activity version, as an abstract fragment.
 * Subclasses supply the chart through getKlineFragment, which every chart call here reaches
 * through a null check. initViews builds the landscape and portrait header holders and then the
 * popup. changeCheckItem and selectItemTab save the chosen tag, switch the pager and forward the
 * period or drawing to the chart. toggleKlineContent uses the isShow flag to switch the chart area
 * between shown and hidden on each call. kLineTabLayout is never assigned in this class, so it
 * must be set before any tab callback runs.
 */
package io.bhex.app.ui.kline.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvevio.kline.KlineKind;
import com.ralvevio.kline.widget.TabButtonItem;
import com.ralvevio.kline.widget.tab.KLineTabLayout;
import com.google.android.material.tabs.TabLayout;

import io.bhex.app.R;
import io.bhex.app.base.AppUI;
import io.bhex.app.base.BaseFragment;
import io.bhex.app.ui.kline.presenter.KlinePresenter;
import io.bhex.app.ui.kline.ui.holder.LandViewHolderFragment;
import io.bhex.app.ui.kline.ui.holder.PortViewHolderFragment;
import io.bhex.app.view.NoScrollViewPager;
import io.bhex.app.view.TopBar;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.mvp.BaseUI;
import io.bhex.utils.CacheUtils;

/**
 * K线界面 基类（Fragment）
 */
public abstract class BaseKlineFragment<P extends BaseFragmentPresenter<V>, V extends AppUI & BaseUI> extends BaseFragment<P, V> implements KLineTabLayout.CheckTabListener, KlineTabPopWindowFragment.SelectKTabListener {

    protected TopBar topBar; //顶部

    protected KLineTabLayout kLineTabLayout;

    protected NoScrollViewPager viewPager; //分时图与k线图

    protected NoScrollViewPager subViewPager;

    protected TabLayout tabLayout; //tab

    protected View marketHeaderView;

    protected View landHeaderView;

    protected LandViewHolderFragment landViewHolder;

    protected PortViewHolderFragment portViewHolder;

    protected KlineTabPopWindowFragment tabPopWindow;

    public RelativeLayout rootKlineView;

    protected KlineFragment klineFragment;

    /**
     * Holds what the next toggleKlineContent call will do, not the current state. It starts true,
     * so the first call shows the content.
     */
    private boolean isShow = true;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_kline_layout, null, false);
    }

    @Override
    public void changeCheckItem(int index, TabButtonItem tabButtonItem) {
        if (tabButtonItem.itemType == 1) {
            CacheUtils.saveKind_T_Tag(tabButtonItem.ktag); //保存新选中的kType
            justShowLoading();
            viewPager.setCurrentItem(1);
            int position = tabButtonItem.ktag.lastIndexOf("_");
            String second = tabButtonItem.ktag.substring(position + 1);
            if (getKlineFragment() != null) {
                getKlineFragment().switchKlineTypeByString(second);
            }
            // A fixed tab took the selection, so the "more" tab returns to its default label.
            kLineTabLayout.changeTextByIndex(4, getString(R.string.string_more));
        } else if (tabButtonItem.itemType == 2) {
            tabPopWindow.show(kLineTabLayout);
        } else if (tabButtonItem.itemType == 3) {
            // Type 3 shows page 0, the time-sharing chart, and resets both the text and the style
            // of the "more" tab.
            viewPager.setCurrentItem(0);
            kLineTabLayout.changeTextByIndex(4, getString(R.string.string_more));
            kLineTabLayout.setMoreDefaultStyle(getString(R.string.string_more));
        }
    }

    protected void showLandView() {
        portViewHolder.hideAllView();
        landViewHolder.showAllView();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs before any view lookup, at the start of setup, using the fragment's context.
        KlinePresenter.initKind(getContext());
        viewPager = (NoScrollViewPager) viewFinder.find(R.id.viewPagerKline);
        // Pages change only through setCurrentItem in the tab handlers.
        viewPager.setScanScroll(false);
        rootKlineView = (RelativeLayout) viewFinder.find(R.id.rootKlineView);

        // attachToRoot is false, so the header is not added to rootKlineView here;
        // LandViewHolderFragment receives it.
        landHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.include_latest_market_header_land_layout, rootKlineView, false);
        landViewHolder = new LandViewHolderFragment(this, landHeaderView);

        portViewHolder = new PortViewHolderFragment(this);
        landViewHolder.initView();
        portViewHolder.initView();

        //初始化popWindown
        tabPopWindow = new KlineTabPopWindowFragment(this, this);
    }

    protected void showPortView() {
        portViewHolder.showAllView();
        landViewHolder.hideAllView();
    }

    /**
     * The subclass decides which chart instance the tab handlers drive. It may return null; each
     * call site checks for that.
     */
    public abstract KlineFragment getKlineFragment();

    /**
     * Null-safe shortcut, so tab handlers can show loading before the chart or its view exists.
     */
    public void justShowLoading() {
        if (getKlineFragment() != null && getKlineFragment().chartView != null) {
            getKlineFragment().chartView.justShowLoading();
        }
    }

    /**
     * Switches the chart content and the period row together and swaps the arrow icon. Calls go
     * show, hide, show, starting from isShow being true.
     */
    protected void toggleKlineContent() {
        if (isShow) {
            viewFinder.find(R.id.layout_kline_content).setVisibility(View.VISIBLE);
            viewFinder.find(R.id.layout_port_kind).setVisibility(View.VISIBLE);
            ((ImageView) viewFinder.find(R.id.imageHideAndShow)).setImageResource(R.mipmap.image_kline_up);
        } else {
            viewFinder.find(R.id.layout_kline_content).setVisibility(View.GONE);
            viewFinder.find(R.id.layout_port_kind).setVisibility(View.GONE);
            ((ImageView) viewFinder.find(R.id.imageHideAndShow)).setImageResource(R.mipmap.image_kline_down);
        }
        // Flipped after the views update, so the flag always holds the action for the next call.
        isShow = !isShow;
    }

    @Override
    public void selectItemTab(int index, String kTag, String ktext) {
        CacheUtils.saveKind_T_Tag(kTag); //保存新选中的kType
        if (index == 0) {
            //1分钟显示更多里面的文字
            justShowLoading();
            viewPager.setCurrentItem(1); //切换到K线
            if (getKlineFragment() != null) {
                getKlineFragment().switchTime("1m");
            }
            kLineTabLayout.changeIndexSelect(4, true);
        } else if (index == 1) {
            //弹框列表选中
            kLineTabLayout.changeIndexSelect(4, true);
            justShowLoading();
            viewPager.setCurrentItem(1); //切换到K线
            // The period is the text after the last underscore: "kind_t_4h" gives "4h".
            int position = kTag.lastIndexOf("_");
            String second = kTag.substring(position + 1);
            if (getKlineFragment() != null) {
                getKlineFragment().switchKlineTypeByString(second);
            }
        } else if (index == 2 || index == 3) {
            // When the last tab is selected, the drawing is not switched and the "more" tab style
            // is reset instead.
            if (!kLineTabLayout.selectIsLastIndex()) {
                viewPager.setCurrentItem(1); //索引主副 图
                if (getKlineFragment() != null) {
                    getKlineFragment().switchKlineDraw(index, kTag);
                }
            } else {
                kLineTabLayout.setMoreDefaultStyle(getString(R.string.string_more));
            }
        }

        // This runs after the branch above for every index. 0 and 1 copy the chosen label onto the
        // "more" tab. 2 and 3 record the tag as main or sub drawing, when the chart fragment
        // exists, even when the draw switch was skipped.
        if (index == 0 || index == 1) {
            kLineTabLayout.changeTextByIndex(4, ktext);
        } else if (index == 2 && getKlineFragment() != null) {
            getKlineFragment().MAIN_DRAW = kTag;
        } else if (index == 3 && getKlineFragment() != null) {
            getKlineFragment().SUB_DRAW = kTag;
        }
    }

    /**
     * KIND_T 15m, 1h, 4h and 1d map to tabs 0 to 3. Any other kind_t_ value selects tab 4 and uses
     * its label from kind_t_map. Values without the prefix change nothing.
     */
    public void synchronizedKindTab() {
        if (KlineKind.KIND_T.equals("kind_t_15m")) {
            kLineTabLayout.changeIndexSelect(0, true);
        } else if (KlineKind.KIND_T.equals("kind_t_1h")) {
            kLineTabLayout.changeIndexSelect(1, true);
        } else if (KlineKind.KIND_T.equals("kind_t_4h")) {
            kLineTabLayout.changeIndexSelect(2, true);
        } else if (KlineKind.KIND_T.equals("kind_t_1d")) {
            kLineTabLayout.changeIndexSelect(3, true);
        } else if (KlineKind.KIND_T.startsWith("kind_t_")) {
            kLineTabLayout.changeIndexSelect(4, true);
            kLineTabLayout.changeTextByIndex(4, KlineKind.kind_t_map.get(KlineKind.KIND_T));
        }
    }
}
