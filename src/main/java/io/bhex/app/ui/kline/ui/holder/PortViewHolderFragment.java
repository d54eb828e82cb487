/*
 * Fragment-hosted portrait holder: it finds views in the fragment's root view and hides or
 * restores the parts around the chart. hideAllView hides six views: the top bar, market data,
 * period row, separator line, info tab and info pager. showAllView shows the same six again,
 * re-anchors layout_main below the top bar and above buysell_linear, and gives the chart pager a
 * fixed height. initView has to run before either call.
 */
package io.bhex.app.ui.kline.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.ralvevio.kline.widget.util.PixelUtils;

import io.bhex.app.R;
import io.bhex.app.ui.kline.ui.BaseKlineFragment;
import io.bhex.app.view.NoScrollViewPager;
import io.bhex.app.view.TopBar;

import java.util.Objects;

public class PortViewHolderFragment {

    public RelativeLayout rootKlineView;
    /**
     * Fragment whose root view supplies every lookup and whose context is used for the dp
     * conversion.
     */
    private final BaseKlineFragment mContext;
    public TopBar topBar;
    public LinearLayout top_market_data;
    public RelativeLayout layout_port_kind;
    public RelativeLayout layout_kline_content;
    public View layout_line_1;
    public RelativeLayout layout_port_info_tab;
    public LinearLayout entrust_header;
    public LinearLayout latest_header;
    public NoScrollViewPager viewPager;
    public NestedScrollView layout_main;
    public NoScrollViewPager viewPagerKline;
    public View include_latest_market_header_land_layout;

    public PortViewHolderFragment(BaseKlineFragment context) {
        this.mContext = context;
    }

    /**
     * Runs against getRootView, so the fragment's view must already exist. Mismatched view types
     * under these ids make the casts throw.
     */
    public void initView() {
        rootKlineView = (RelativeLayout) mContext.getRootView().findViewById(R.id.rootKlineView);
        topBar = (TopBar) mContext.getRootView().findViewById(R.id.topBar);
        top_market_data = (LinearLayout) mContext.getRootView().findViewById(R.id.top_market_data);
        layout_port_kind = (RelativeLayout) mContext.getRootView().findViewById(R.id.layout_port_kind);
        layout_kline_content = (RelativeLayout) mContext.getRootView().findViewById(R.id.layout_kline_content);
        layout_line_1 = mContext.getRootView().findViewById(R.id.layout_line_1);
        layout_port_info_tab = (RelativeLayout) mContext.getRootView().findViewById(R.id.layout_port_info_tab);
        entrust_header = (LinearLayout) mContext.getRootView().findViewById(R.id.entrust_header);
        latest_header = (LinearLayout) mContext.getRootView().findViewById(R.id.latest_header);
        viewPager = (NoScrollViewPager) mContext.getRootView().findViewById(R.id.viewPager);
        layout_main =  (NestedScrollView) mContext.getRootView().findViewById(R.id.layout_main);
        viewPagerKline = (NoScrollViewPager) mContext.getRootView().findViewById(R.id.viewPagerKline);
    }


    /**
     * Changes visibility only. Layout rules set in landscape stay until showAllView replaces them.
     */
    public void hideAllView(){
        topBar.setVisibility(View.GONE);
        top_market_data.setVisibility(View.GONE);
        layout_port_kind.setVisibility(View.GONE);
        layout_line_1.setVisibility(View.GONE);
        layout_port_info_tab.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    /**
     * Brings back the same six views that hideAllView hid, then resets the layout rules of the
     * scroll area and the chart pager.
     */
    public void showAllView(){
        topBar.setVisibility(View.VISIBLE);
        top_market_data.setVisibility(View.VISIBLE);
        layout_port_kind.setVisibility(View.VISIBLE);
        layout_line_1.setVisibility(View.VISIBLE);
        layout_port_info_tab.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        {
            // Fresh params clear every earlier rule on layout_main before it is anchored between
            // the top bar and buysell_linear, aligned to the parent's end.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.topBar);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.addRule(RelativeLayout.ABOVE, R.id.buysell_linear);
            layout_main.setLayoutParams(params);
        }

        {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPagerKline.getLayoutParams();
            Context context = mContext.getContext();
            // getContext returns null while the fragment is not attached. The check turns that
            // case into an immediate NullPointerException here instead of inside dp2px.
            Objects.requireNonNull(context);
            // The chart pager is fixed at 400 dp, converted to pixels for the current density.
            params.height = PixelUtils.dp2px(context,400);
            viewPagerKline.setLayoutParams(params);
        }

    }

}
