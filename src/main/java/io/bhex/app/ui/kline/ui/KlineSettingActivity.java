/*
 * Screen for chart indicator settings. It loads the main and sub indicator settings from
 * IndicatorManager and shows each set in its own vertical list through IndicatorListAdapter. It
 * also offers a checkbox that writes the "IsShowHoldOrder" cache key on every toggle.
 * KlineFragment reads that same key each time its visibility changes.
 */
package io.bhex.app.ui.kline.ui;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvevio.kline.indicator.IndicatorManager;
import com.ralvevio.kline.model.ChartIndicatorSetting;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.ui.kline.adapter.IndicatorListAdapter;
import io.bhex.app.view.TopBar;
import io.bhex.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class KlineSettingActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI> implements VoidActivityPresenter.VoidUI {

    private TopBar mTopBar;

    private RecyclerView mRcvMain;
    private RecyclerView mRcvSub;

    private IndicatorListAdapter mIndicatorMainAdapter;
    private IndicatorListAdapter mIndicatorSubAdapter;

    /**
     * These start empty and are replaced in initView by the lists IndicatorManager loads; each
     * adapter is given its list when it is created.
     */
    private List<ChartIndicatorSetting> mIndexMainItemList = new ArrayList<>();
    private List<ChartIndicatorSetting> mIndexSubItemList = new ArrayList<>();
    private CheckBox settingShowOrder;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();

        mTopBar = viewFinder.find(R.id.topBar);
        mTopBar.setTitle(getString(R.string.k_index_setting));
        mTopBar.setTitleGravity();

        mIndexMainItemList = IndicatorManager.getInstance().loadMainIndicator(this);
        mRcvMain = findViewById(R.id.rcv_main);
        // Each list gets its own LinearLayoutManager, since a RecyclerView will not accept a
        // layout manager already attached to another one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation((LinearLayoutManager.VERTICAL));
        mRcvMain.setLayoutManager(layoutManager);
        mIndicatorMainAdapter = new IndicatorListAdapter(this, mIndexMainItemList);
        mRcvMain.setAdapter(mIndicatorMainAdapter);
        // With nested scrolling off, this list, and the sub list below, do not take part in nested
        // scrolling with the views around them.
        mRcvMain.setNestedScrollingEnabled(false);

        mIndexSubItemList = IndicatorManager.getInstance().loadSubIndicator(this);
        mRcvSub = findViewById(R.id.rcv_sub);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation((LinearLayoutManager.VERTICAL));
        mRcvSub.setLayoutManager(layoutManager2);
        mIndicatorSubAdapter = new IndicatorListAdapter(this, mIndexSubItemList);
        mRcvSub.setAdapter(mIndicatorSubAdapter);
        mRcvSub.setNestedScrollingEnabled(false);

        settingShowOrder = viewFinder.find(R.id.settingShowOrder);
        // The box is set from the cache, default false, before the listener is attached, so this
        // initial value is not written back.
        settingShowOrder.setChecked(CacheUtils.get("IsShowHoldOrder", false));
        settingShowOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved immediately on each toggle, with no separate save step when the screen
                // closes.
                CacheUtils.put("IsShowHoldOrder",  isChecked);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kline_setting;
    }

    @Override
    protected VoidActivityPresenter createPresenter() {
        return new VoidActivityPresenter();
    }

    @Override
    protected VoidActivityPresenter.VoidUI getUI() {
        return this;
    }
}
