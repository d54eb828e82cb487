/*
 * Holds the views of an activity's landscape K-line screen and switches it between a bare chart
 * and the full landscape layout. initView looks the views up in the activity and wires the click
 * handlers. hideAllView and showAllView then toggle the index column, the period tab row and the
 * market header, which showAllView puts back at child 0 of the root. Period tabs write the shared
 * static KlineKind.KIND_T and ask the activity's kline fragment to reload the chart. Index buttons
 * select a main or sub chart drawing, store it through CacheUtils and pass it to the fragment.
 */
package io.bhex.app.ui.kline.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvevio.kline.KlineKind;
import com.ralvevio.kline.widget.tab.TabTextView;
import com.ralvevio.kline.widget.util.PixelUtils;

import io.bhex.app.R;
import io.bhex.app.ui.kline.ui.BaseKlineActivity;
import io.bhex.baselib.utils.PhoneUtil;
import io.bhex.utils.CacheUtils;

public class LandViewHolder {

    public RelativeLayout rootKlineView;
    public LinearLayout layout_land_index;
    public RelativeLayout layout_land_top;
    public RelativeLayout layout_land_tab_kind;
    public NestedScrollView layout_main;
    public ViewPager2 viewPagerKline;
    public View include_latest_market_header_land_layout;

    /**
     * Set only by the activity constructor. initView, the height conversion in showAllView and
     * every click handler dereference it.
     */
    private BaseKlineActivity mContext;

    /**
     * The header view passed here is what showAllView inserts into the root. All other view fields
     * stay null until initView runs.
     */
    public LandViewHolder(BaseKlineActivity context,View include_latest_market_header_land_layout) {
        this.mContext = context;
        this.include_latest_market_header_land_layout = include_latest_market_header_land_layout;

    }

    /**
     * Wraps views that were already found, without an activity, so mContext, layout_main and
     * viewPagerKline stay null on this path.
     */
    public LandViewHolder(RelativeLayout rootKlineView,LinearLayout layout_land_index,RelativeLayout layout_land_tab_kind){
        this.rootKlineView = rootKlineView;
        this.layout_land_index = layout_land_index;
        this.layout_land_tab_kind = layout_land_tab_kind;
    }

    /**
     * Must run before hideAllView or showAllView, because both dereference the fields filled here.
     * The casts throw ClassCastException if the layout puts other view types under these ids.
     */
    public void initView() {
        rootKlineView = (RelativeLayout) mContext.findViewById(R.id.rootKlineView);
        layout_land_index = (LinearLayout) mContext.findViewById(R.id.layout_land_index);
        layout_land_tab_kind =  (RelativeLayout) mContext.findViewById(R.id.layout_land_tab_kind);
        layout_main =  (NestedScrollView) mContext.findViewById(R.id.layout_main);
        viewPagerKline = (ViewPager2) mContext.findViewById(R.id.viewPagerKline);

        initListener();
    }


    /**
     * Each call removes whatever child sits at index 0 of the root, and showAllView re-inserts the
     * header there. The two calls must therefore alternate to keep the root's child list balanced.
     */
    public void hideAllView(){
        layout_land_index.setVisibility(View.GONE);
        layout_land_tab_kind.setVisibility(View.GONE);
        // 在这里删除最新行情view
        rootKlineView.removeViewAt(0);
    }

    /**
     * addView needs the header to have no parent. That holds once hideAllView has removed it.
     */
    public void showAllView(){
        layout_land_index.setVisibility(View.VISIBLE);
        layout_land_tab_kind.setVisibility(View.VISIBLE);
        // 在这里添加最新行情view
        rootKlineView.addView(include_latest_market_header_land_layout,0);

        {
            // This is the same params object that the last block fetches again. The vertical
            // centering and the later BELOW and ABOVE rules therefore all end up on it together.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_land_index.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            layout_land_index.setLayoutParams(params);
        }

        {
            // New params drop every rule layout_main had before, such as those set by the portrait
            // holder. They place it full width, to the left of the index column and above the tab
            // row.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.LEFT_OF, R.id.layout_land_index);
            params.addRule(RelativeLayout.ABOVE, R.id.layout_land_tab_kind);
            layout_main.setLayoutParams(params);
        }

        {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPagerKline.getLayoutParams();
            // The height is widthDip minus 90, in dp, converted to pixels. For example, a widthDip
            // of 360 gives 270 dp, which dp2px then scales by screen density.
            params.height = PixelUtils.dp2px(mContext,PhoneUtil.getInstance().widthDip - 90 );
            params.addRule(RelativeLayout.BELOW, R.id.layout_land_ticker);
            viewPagerKline.setLayoutParams(params);
        }

        {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_land_index.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.layout_land_ticker);
            params.addRule(RelativeLayout.ABOVE, R.id.layout_land_tab_kind);
            layout_land_index.setLayoutParams(params);
        }

        // Selection states are refreshed from KIND_T and the fragment's draw fields.
        // setOnClickListener replaces any earlier listener, so repeated calls do not stack
        // handlers.
        initListener();

    }

    /**
     * Only tagged children are wired. An untagged child gets no listener and keeps its current
     * selection state.
     */
    public void initListener(){
        {
            // The tab row's first child must be a LinearLayout whose children are all TabTextView,
            // or the casts throw.
            LinearLayout mLinearHeader = (LinearLayout)layout_land_tab_kind.getChildAt(0);

            for (int i = 0 ;i < mLinearHeader.getChildCount() ; i++){
                TabTextView textView = (TabTextView) mLinearHeader.getChildAt(i);
                if(textView.getTag() != null){
                    String tag = textView.getTag().toString();
                    textView.setOnClickListener(new ViewOnClickListener(tag,i));
                    // Only the tab whose tag equals the static KIND_T is marked selected, so a
                    // period picked earlier is shown again after a rebuild.
                    textView.setSelected(tag.equals(KlineKind.KIND_T));
                }
            }
        }

        for (int i = 0 ;i < layout_land_index.getChildCount() ; i++){
            View view = layout_land_index.getChildAt(i);
            if(view.getTag() != null){
                String tag = view.getTag().toString();

                // 2 = main chart indicator, 3 = sub chart indicator
                if(tag.startsWith("kind_m_")){
                    view.setOnClickListener((view1)->{
                        switchDraw(2,view.getTag().toString());
                    });
                    // Selection mirrors the fragment's current main drawing, so a rebuilt layout
                    // highlights the indicator that is actually drawn.
                    view.setSelected(tag.equals(mContext.getKlineFragment().MAIN_DRAW));
                }else if (view.getTag().toString().startsWith("kind_s_")){
                    view.setOnClickListener((view1)->{
                        switchDraw(3,view.getTag().toString());
                    });
                    view.setSelected(tag.equals(mContext.getKlineFragment().SUB_DRAW));
                }
            }
        }

    }

     /**
      * Writes the tag to the shared KIND_T, marks only the tab at position as selected, then
      * reloads the chart. A tag that does not start with kind_t_ only updates the selection and
      * KIND_T.
      */
     private void switchKlineType(String tag, int position) {
        KlineKind.KIND_T = tag;
        LinearLayout mLinearHeader = (LinearLayout)layout_land_tab_kind.getChildAt(0);
        for (int i = 0; i < mLinearHeader.getChildCount(); i++) {
            TabTextView textView = (TabTextView) mLinearHeader.getChildAt(i);
            textView.setSelected(i == position);
        }

        // The kind_t_1fenshi tab loads the 1m time series through switchTime, not a candle period.
        if (tag.equals("kind_t_1fenshi")){
            mContext.getKlineFragment().chartView.justShowLoading();
            // Every period tab shows the loading state first and then moves the kline pager to
            // page 1.
            viewPagerKline.setCurrentItem(1);
            mContext.getKlineFragment().switchTime("1m");
        }else if (tag.startsWith("kind_t_")){
            mContext.getKlineFragment().chartView.justShowLoading();
            viewPagerKline.setCurrentItem(1);
            // The period is the text after the last underscore. For example, kind_t_15m gives 15m.
            String s = tag.substring(tag.lastIndexOf("_") + 1);
            mContext.getKlineFragment().switchKlineTypeByString(s);
        }
     }

     /**
      * Clears the selection only in the group that type names: 2 for kind_m_ buttons, 3 for
      * kind_s_ buttons. It then selects the button whose tag equals text, so one main and one sub
      * indicator stay selected side by side.
      */
     private void switchDraw(int type,String text){
         for (int i = 0 ; i< layout_land_index.getChildCount() ; i++){
             View view = layout_land_index.getChildAt(i);
             if(view.getTag() == null){
                 continue;
             }

             if(type == 2 && view.getTag().toString().startsWith("kind_m_")){
                 view.setSelected(false);
             }else if (type == 3 && view.getTag().toString().startsWith("kind_s_")){
                 view.setSelected(false);
             }

             if( text.equals(view.getTag().toString())){
                 view.setSelected(true);
             }
         }
         // The tag is stored before the fragment is asked to redraw.
         CacheUtils.saveKind_T_Tag(text);
         mContext.getKlineFragment().switchKlineDraw(type,text);
     }


    /**
     * Captures a tab's tag and its index in the tab row when the listener is wired. The index
     * decides which tab switchKlineType marks as selected.
     */
    public class ViewOnClickListener implements View.OnClickListener {
        public String tag;
        public int index;

        public ViewOnClickListener(String tag, int index) {
            this.tag = tag;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            switchKlineType(tag, index);
        }
    }



}
