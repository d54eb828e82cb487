/*
 * Fragment-hosted twin of the landscape holder: it finds views in the fragment's root view instead
 * of an activity, and uses a NoScrollViewPager for the chart pager. hideAllView hides the index
 * column and tab row and takes the market header out of the root. showAllView restores them,
 * re-inserts the header at index 0, rebuilds the layout rules and re-wires listeners. Period tab
 * clicks write the static KlineKind.KIND_T, show loading and tell the kline fragment which period
 * to load. Index button clicks pick a main or sub drawing, cache its tag and forward it to that
 * fragment.
 */
package io.bhex.app.ui.kline.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.ralvevio.kline.KlineKind;
import com.ralvevio.kline.widget.tab.TabTextView;
import com.ralvevio.kline.widget.util.PixelUtils;

import io.bhex.app.R;
import io.bhex.app.ui.kline.ui.BaseKlineFragment;
import io.bhex.app.view.NoScrollViewPager;
import io.bhex.baselib.utils.PhoneUtil;
import io.bhex.utils.CacheUtils;

public class LandViewHolderFragment {

    public RelativeLayout rootKlineView;
    public LinearLayout layout_land_index;
    public RelativeLayout layout_land_top;
    public RelativeLayout layout_land_tab_kind;
    public NestedScrollView layout_main;
    public NoScrollViewPager  viewPagerKline;
    public View include_latest_market_header_land_layout;

    /**
     * Null when the three-view constructor is used. justShowLoading checks for that, but initView
     * and the other handlers do not.
     */
    private BaseKlineFragment mContext;

    /**
     * Keeps the detached header that showAllView adds back to the root. The remaining views are
     * found later by initView.
     */
    public LandViewHolderFragment(BaseKlineFragment context, View include_latest_market_header_land_layout) {
        this.mContext = context;
        this.include_latest_market_header_land_layout = include_latest_market_header_land_layout;

    }

    /**
     * Alternative constructor for views found elsewhere. It leaves mContext, layout_main and
     * viewPagerKline unset.
     */
    public LandViewHolderFragment(RelativeLayout rootKlineView, LinearLayout layout_land_index, RelativeLayout layout_land_tab_kind){
        this.rootKlineView = rootKlineView;
        this.layout_land_index = layout_land_index;
        this.layout_land_tab_kind = layout_land_tab_kind;
    }

    /**
     * Every lookup goes through getRootView, so the fragment's view must exist before this is
     * called.
     */
    public void initView() {
        rootKlineView = (RelativeLayout) mContext.getRootView().findViewById(R.id.rootKlineView);
        layout_land_index = (LinearLayout) mContext.getRootView().findViewById(R.id.layout_land_index);
        layout_land_tab_kind =  (RelativeLayout) mContext.getRootView().findViewById(R.id.layout_land_tab_kind);
        layout_main =  (NestedScrollView) mContext.getRootView().findViewById(R.id.layout_main);
        viewPagerKline = (NoScrollViewPager) mContext.getRootView().findViewById(R.id.viewPagerKline);
        initListener();
    }


    /**
     * Removes child 0 of the root, which must be the header inserted by showAllView. Calls have to
     * alternate with showAllView, or another child would be removed.
     */
    public void hideAllView(){
        layout_land_index.setVisibility(View.GONE);
        layout_land_tab_kind.setVisibility(View.GONE);
        // 在这里删除最新行情view
        rootKlineView.removeViewAt(0);
    }

    /**
     * The header must be detached when this runs, because addView throws IllegalStateException for
     * a view that already has a parent.
     */
    public void showAllView(){
        layout_land_index.setVisibility(View.VISIBLE);
        layout_land_tab_kind.setVisibility(View.VISIBLE);
        // 在这里添加最新行情view
        rootKlineView.addView(include_latest_market_header_land_layout,0);

        {
            // layout_land_index keeps its existing params object. The last block adds BELOW and
            // ABOVE to this same object, on top of the centering.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_land_index.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            layout_land_index.setLayoutParams(params);
        }

        {
            // Starting from new params discards every earlier rule on layout_main. It then spans
            // the width left of the index column and sits above the tab row.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.LEFT_OF, R.id.layout_land_index);
            params.addRule(RelativeLayout.ABOVE, R.id.layout_land_tab_kind);
            layout_main.setLayoutParams(params);
        }

        {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPagerKline.getLayoutParams();
            // The pager height is widthDip minus 90 dp in pixels. A widthDip of 400, for example,
            // yields 310 dp before density scaling.
            params.height = PixelUtils.dp2px(mContext.getContext(),PhoneUtil.getInstance().widthDip - 90 );
            params.addRule(RelativeLayout.BELOW, R.id.layout_land_ticker);
            viewPagerKline.setLayoutParams(params);
        }

        {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_land_index.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.layout_land_ticker);
            params.addRule(RelativeLayout.ABOVE, R.id.layout_land_tab_kind);
            layout_land_index.setLayoutParams(params);
        }

        // Re-wiring is harmless because a view holds a single click listener, and the selection
        // states are re-read from the current tags.
        initListener();

    }

    public void initListener(){
        {
            // Period tabs sit in the tab row's first child, and each must be a TabTextView for the
            // cast to succeed.
            LinearLayout mLinearHeader = (LinearLayout)layout_land_tab_kind.getChildAt(0);

            for (int i = 0 ;i < mLinearHeader.getChildCount() ; i++){
                TabTextView textView = (TabTextView) mLinearHeader.getChildAt(i);
                if(textView.getTag() != null){
                    String tag = textView.getTag().toString();
                    textView.setOnClickListener(new ViewOnClickListener(tag,i));
                    // The static KIND_T is shared with every other holder, so the highlighted
                    // period matches whichever holder set it last.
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
                    // Main-drawing buttons are highlighted when their tag equals the fragment's
                    // MAIN_DRAW, and sub-drawing buttons when it equals SUB_DRAW.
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
      * Updates KIND_T and the tab highlight for any tag. Only tags with the kind_t_ prefix also
      * trigger a chart reload.
      */
     private void switchKlineType(String tag, int position) {
        KlineKind.KIND_T = tag;
        LinearLayout mLinearHeader = (LinearLayout)layout_land_tab_kind.getChildAt(0);
        for (int i = 0; i < mLinearHeader.getChildCount(); i++) {
            TabTextView textView = (TabTextView) mLinearHeader.getChildAt(i);
            textView.setSelected(i == position);
        }

        // The 1fenshi tab switches to the 1m time series through switchTime. Every other kind_t_
        // tag is treated as a candle period.
        if (tag.equals("kind_t_1fenshi")){
            justShowLoading();
            viewPagerKline.setCurrentItem(1);
            mContext.getKlineFragment().switchTime("1m");
        }else if (tag.startsWith("kind_t_")){
            justShowLoading();
            viewPagerKline.setCurrentItem(1);
            // Takes the text after the last underscore as the period. For example, kind_t_1h gives
            // 1h for switchKlineTypeByString.
            String s = tag.substring(tag.lastIndexOf("_") + 1);
            mContext.getKlineFragment().switchKlineTypeByString(s);
        }
     }

     /**
      * Type 2 clears only kind_m_ buttons and type 3 only kind_s_ buttons before the button
      * matching text is selected. The other group's selection is left as it was.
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
         // The tag is cached through CacheUtils before the fragment redraws with the chosen
         // drawing.
         CacheUtils.saveKind_T_Tag(text);
         mContext.getKlineFragment().switchKlineDraw(type,text);
     }


    /**
     * Holds one tab's tag and its position in the tab row, both fixed at wiring time.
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

    /**
     * Skips the loading call when the holder was built without a fragment.
     */
    private void justShowLoading(){
        if(mContext != null){
            mContext.justShowLoading();
        }
    }

}
