/*
 * Hosts the K-line screen as an abstract activity and turns taps on the K-line tab bar and its
 * popup into chart changes. initView builds the shared KlineFragment first, then the landscape and
 * portrait header holders, and finally the popup, which receives that same fragment.
 * changeCheckItem handles taps on the tab bar, and selectItemTab handles choices made in the
 * popup. Each saves the chosen tag through CacheUtils, moves the pager to the chart page and tells
 * klineFragment which period or drawing to use. This class never assigns kLineTabLayout, so it
 * must be set before any tab callback runs.
 */
package io.bhex.app.ui.kline.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.ralvevio.kline.KlineKind;
import com.ralvevio.kline.widget.TabButtonItem;
import com.ralvevio.kline.widget.tab.KLineTabLayout;
import com.google.android.material.tabs.TabLayout;

import io.bhex.app.R;
import io.bhex.app.base.AppUI;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.ui.kline.presenter.KlinePresenter;
import io.bhex.app.ui.kline.ui.holder.LandViewHolder;
import io.bhex.app.ui.kline.ui.holder.PortViewHolder;
import io.bhex.app.view.TopBar;
import io.bhex.app.view.viewpage.WrapContentHeightViewPager;
import io.bhex.baselib.mvp.BasePresenter;
import io.bhex.baselib.mvp.BaseUI;
import io.bhex.utils.CacheUtils;

/**
 * K线界面 基类
 */
public abstract class BaseKlineActivity<P extends BasePresenter<V>, V extends AppUI & BaseUI> extends BaseActivity<P, V> implements KLineTabLayout.CheckTabListener, KlineTabPopWindow.SelectKTabListener {

    protected TopBar topBar; //顶部

    protected KLineTabLayout kLineTabLayout;

    protected ViewPager2 viewPager; //分时图与k线图

    protected WrapContentHeightViewPager contentViewPager;

    protected TabLayout tabLayout; //tab

    /**
     * Created once in initView and passed to the popup, so both the tab handlers and the popup
     * work on the same chart instance.
     */
    protected KlineFragment klineFragment; //k线图

    /**
     * Request code for KlineSettingActivity, which selectItemTab starts for index 4;
     * onActivityResult matches on it.
     */
    public static final int REQEUST_KLINE_SETTING = 100;

    protected View marketHeaderView;

    protected View landHeaderView;

    protected View portHeaderView;

    protected LandViewHolder landViewHolder;

    protected PortViewHolder portViewHolder;

    protected KlineTabPopWindow tabPopWindow;

    public RelativeLayout rootKlineView;

    @Override
    public void changeCheckItem(int index, TabButtonItem tabButtonItem) {
        if (tabButtonItem.itemType == 1) {
            CacheUtils.saveKind_T_Tag(tabButtonItem.ktag); //保存新选中的kType
            if (klineFragment != null && klineFragment.chartView != null) {
                // Shows the loading state before the page switch and the period change, so no
                // stale candles are shown while new data arrives.
                klineFragment.chartView.justShowLoading();
            }
            viewPager.setCurrentItem(1); //切换到K线
            // The period is the text after the last underscore, so "kind_t_15m" yields "15m". If
            // the tag has no underscore, lastIndexOf returns -1 and the whole tag is used.
            int position = tabButtonItem.ktag.lastIndexOf("_");
            String second = tabButtonItem.ktag.substring(position + 1);
            if (klineFragment != null) {
                klineFragment.switchKlineTypeByString(second);
            }
            // A fixed tab now holds the selection, so the "more" tab at index 4 goes back to its
            // default label.
            kLineTabLayout.changeTextByIndex(4, getString(R.string.string_more));
        } else if (tabButtonItem.itemType == 2) {
            // The popup is anchored to the tab bar; its choice comes back through selectItemTab.
            tabPopWindow.show(kLineTabLayout);
        } else if (tabButtonItem.itemType == 3) {
            viewPager.setCurrentItem(0);
            kLineTabLayout.changeTextByIndex(4, getString(R.string.string_more));
            // Leaving the K-line page also clears the selected look of the "more" tab, not just
            // its text.
            kLineTabLayout.setMoreDefaultStyle(getString(R.string.string_more));
        }
    }

    public KlineFragment getKlineFragment() {
        return klineFragment;
    }

    @Override
    protected void initView() {
        super.initView();
        KlinePresenter.initKind(this);
        topBar = findViewById(R.id.topBar);
        topBar.setRightImg(R.mipmap.icon_favorite_white);
        viewPager = (ViewPager2) viewFinder.find(R.id.viewPagerKline);
        // With swiping off, the page only changes through the setCurrentItem calls in the tab
        // handlers.
        viewPager.setUserInputEnabled(false); //不支持滑动
        rootKlineView = findViewById(R.id.rootKlineView);
        // Must exist before the popup is built, because KlineTabPopWindow receives it.
        klineFragment = new KlineFragment();

        // Inflated with attachToRoot false, so the view is not added to rootKlineView here; the
        // holder manages it.
        landHeaderView = LayoutInflater.from(this).inflate(R.layout.include_latest_market_header_land_layout, rootKlineView, false);
        landViewHolder = new LandViewHolder(this, landHeaderView);

        portViewHolder = new PortViewHolder(this);
        landViewHolder.initView();
        portViewHolder.initView();

        //初始化popWindown
        tabPopWindow = new KlineTabPopWindow(this, klineFragment, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQEUST_KLINE_SETTING) {
            if (klineFragment != null) {
                klineFragment.reloadChart();
            }
        }
    }

    protected void showLandView() {
        portViewHolder.hideAllView();
        landViewHolder.showAllView();
    }

    protected void showPortView() {
        portViewHolder.showAllView();
        landViewHolder.hideAllView();
    }

    @Override
    public void selectItemTab(int index, String kTag, String ktext) {
        CacheUtils.saveKind_T_Tag(kTag); //保存新选中的kType
        if (index == 0) {
            //1分钟显示更多里面的文字
            if (klineFragment != null && klineFragment.chartView != null) {
                klineFragment.chartView.justShowLoading();
            }
            viewPager.setCurrentItem(1); //切换到K线
            if (klineFragment != null) {
                klineFragment.switchTime("1m");
            }
            kLineTabLayout.changeIndexSelect(4, true);
        } else if (index == 1) {
            //弹框列表选中
            kLineTabLayout.changeIndexSelect(4, true);
            if (klineFragment != null && klineFragment.chartView != null) {
                klineFragment.chartView.justShowLoading();
            }
            viewPager.setCurrentItem(1); //切换到K线
            int position = kTag.lastIndexOf("_");
            String second = kTag.substring(position + 1);
            if (klineFragment != null) {
                klineFragment.switchKlineTypeByString(second);
            }
        } else if (index == 2 || index == 3) {
            // When the last tab is selected, the draw switch is skipped and only the "more" tab
            // style is reset.
            if (!kLineTabLayout.selectIsLastIndex()) {
                viewPager.setCurrentItem(1); //索引主副 图
                if (klineFragment != null) {
                    klineFragment.switchKlineDraw(index, kTag);
                }
            } else {
                kLineTabLayout.setMoreDefaultStyle(getString(R.string.string_more));
            }
        } else if (index == 4) {
            // 跳转到设置界面
            startActivityForResult(new Intent(this, KlineSettingActivity.class), REQEUST_KLINE_SETTING);
        }

        // Second pass after the branch: 0 and 1 copy the label onto the "more" tab, and 2 and 3
        // store the tag on the fragment even if the draw switch above was skipped.
        if (index == 0 || index == 1) {
            kLineTabLayout.changeTextByIndex(4, ktext);
        } else if (index == 2) {
            if (klineFragment != null) {
                klineFragment.MAIN_DRAW = kTag;
            }
        } else if (index == 3) {
            if (klineFragment != null) {
                klineFragment.SUB_DRAW = kTag;
            }
        }
    }

    /**
     * Maps the saved KlineKind.KIND_T onto a tab: 15m to 0, 1h to 1, 4h to 2 and 1d to 3.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kline_layout;
    }
}
