/*
 * Holds the views of an activity's portrait K-line screen and toggles everything around the chart.
 * initView must run first to fill the fields. hideAllView then hides the top bar, buy/sell bar,
 * market data, period row and divider, separator line, info tab and the info pager. showAllView
 * makes them visible again, re-anchors layout_main between the top bar and the buy/sell bar, and
 * sets the chart pager to a fixed height. Unlike the landscape holders, it adds or removes no
 * child and wires no listener.
 */
package io.bhex.app.ui.kline.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvevio.kline.widget.util.PixelUtils;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.view.TopBar;
import io.bhex.app.view.viewpage.WrapContentHeightViewPager;

public class PortViewHolder {

    public RelativeLayout rootKlineView;
    /**
     * Activity used for every findViewById and for the dp conversion.
     */
    private final BaseActivity mContext;
    public TopBar topBar;
    public LinearLayout buysell_linear;
    public View top_market_data;
    public RelativeLayout layout_port_kind;
    public View layout_port_kind_divider;
    public RelativeLayout layout_kline_content;
    public View layout_line_1;
    public RelativeLayout layout_port_info_tab;
    public LinearLayout entrust_header;
    public LinearLayout latest_header;
    public WrapContentHeightViewPager viewPager;
    public NestedScrollView layout_main;
    public ViewPager2 viewPagerKline;
    public View include_latest_market_header_land_layout;

    public PortViewHolder(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * Casts throw ClassCastException if a view under these ids has a different type. Calling
     * showAllView or hideAllView before this throws NullPointerException on the null fields.
     */
    public void initView() {
        rootKlineView = (RelativeLayout) mContext.findViewById(R.id.rootKlineView);
        topBar = (TopBar) mContext.findViewById(R.id.topBar);
        buysell_linear = (LinearLayout) mContext.findViewById(R.id.buysell_linear);
        top_market_data = mContext.findViewById(R.id.top_market_data);
        layout_port_kind = (RelativeLayout) mContext.findViewById(R.id.layout_port_kind);
        layout_port_kind_divider = mContext.findViewById(R.id.layout_port_kind_divider);
        layout_kline_content = (RelativeLayout) mContext.findViewById(R.id.layout_kline_content);
        layout_line_1 = mContext.findViewById(R.id.layout_line_1);
        layout_port_info_tab = (RelativeLayout) mContext.findViewById(R.id.layout_port_info_tab);
        entrust_header = (LinearLayout) mContext.findViewById(R.id.entrust_header);
        latest_header = (LinearLayout) mContext.findViewById(R.id.latest_header);
        viewPager = (WrapContentHeightViewPager) mContext.findViewById(R.id.viewPager);
        layout_main =  (NestedScrollView) mContext.findViewById(R.id.layout_main);
        viewPagerKline = (ViewPager2) mContext.findViewById(R.id.viewPagerKline);
    }


    /**
     * Only visibility changes here. The layout rules stay as they are until showAllView replaces
     * them.
     */
    public void hideAllView(){
        topBar.setVisibility(View.GONE);
        buysell_linear.setVisibility(View.GONE);
        top_market_data.setVisibility(View.GONE);
        layout_port_kind.setVisibility(View.GONE);
        layout_port_kind_divider.setVisibility(View.GONE);
        layout_line_1.setVisibility(View.GONE);
        layout_port_info_tab.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    /**
     * Restores exactly the eight views that hideAllView hid, then rebuilds the layout rules that
     * the landscape holder may have changed.
     */
    public void showAllView(){
        topBar.setVisibility(View.VISIBLE);
        buysell_linear.setVisibility(View.VISIBLE);
        top_market_data.setVisibility(View.VISIBLE);
        layout_port_kind.setVisibility(View.VISIBLE);
        layout_port_kind_divider.setVisibility(View.VISIBLE);
        layout_line_1.setVisibility(View.VISIBLE);
        layout_port_info_tab.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        {
            // New params drop any rule set by the landscape holder, such as LEFT_OF the index
            // column. The scroll area is then placed between the top bar and the buy/sell bar,
            // aligned to the parent's end.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.topBar);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.addRule(RelativeLayout.ABOVE, R.id.buysell_linear);
            layout_main.setLayoutParams(params);
        }

        {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPagerKline.getLayoutParams();
            // A fixed 400 dp replaces the landscape height derived from widthDip.
            params.height = PixelUtils.dp2px(mContext,400);
            viewPagerKline.setLayoutParams(params);
        }

    }

}
