/*
 * Shows a list of chart indicator settings, each row having a title bar with the indicator name
 * and its current value, plus a ChartIndicatorDetailsPanel that the title bar expands or
 * collapses. onCreateViewHolder inflates the row and attaches a new panel to it. onBindViewHolder
 * then gives that panel the row's ChartIndicatorSetting and registers a listener, so any value the
 * panel reports is written into the row's value text. The adapter keeps a reference to the
 * caller's list rather than its own copy.
 */
package io.bhex.app.ui.kline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvevio.kline.model.ChartIndicatorSetting;

import io.bhex.app.R;
import io.bhex.app.ui.kline.ui.ChartIndicatorDetailsPanel;

import java.util.List;

public class IndicatorListAdapter extends RecyclerView.Adapter<IndicatorListAdapter.IndicatorListVH> {
    private final List<ChartIndicatorSetting> mData;
    private final Context mContext;


    public IndicatorListAdapter(Context context, List<ChartIndicatorSetting> data) {

        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final IndicatorListVH holder, int position) {

        final ChartIndicatorSetting setting = mData.get(position);

        holder.tv_indicator_title.setText(setting.indexName);
        holder.mPanel.setIndicatorSetting(setting);

        // The listener is replaced on every bind, so a recycled holder's panel writes only into
        // its own value text and never into a row bound earlier.
        holder.mPanel.setOnIndicatorListener(new ChartIndicatorDetailsPanel.OnIndicatorListener() {
            @Override
            public void OnListener(String value) {
                holder.tv_indicator_set_value.setText(value);
            }
        });

        // Shows the value stored in the setting; later values reported by the panel overwrite it
        // through the listener above.
        holder.tv_indicator_set_value.setText(setting.indexSetValue);
    }

    @NonNull
    @Override
    public IndicatorListVH onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        View veiw = LayoutInflater.from(mContext).inflate(R.layout.item_indicator, parent, false);
        final IndicatorListVH holder = new IndicatorListVH(veiw);

        // Each holder gets its own panel, created once here rather than in bind, so a recycled row
        // keeps its panel and only the setting is swapped.
        ChartIndicatorDetailsPanel mIndicatorDetailsPanel = new ChartIndicatorDetailsPanel(mContext);
        holder.addChartIndicatorDetailsPanel(mIndicatorDetailsPanel);
        // Tapping the title bar calls changeHidden on this row's panel, passing the row's iv_more
        // image along with it.
        holder.rl_title.setOnClickListener(v -> {
            holder.mPanel.changeHidden(holder.iv_more);
        });

        return holder;
    }


    public static class IndicatorListVH extends RecyclerView.ViewHolder {

        public LinearLayout mRootView;
        public RelativeLayout rl_title;
        public TextView tv_indicator_title;
        public TextView tv_indicator_set_value;
        public ImageView iv_more;

        public ChartIndicatorDetailsPanel mPanel;

        public IndicatorListVH(@NonNull View v) {
            super(v);

            this.mRootView = v.findViewById(R.id.rootView);
            this.rl_title = v.findViewById(R.id.rl_title);
            this.tv_indicator_title = v.findViewById(R.id.tv_indicator_title);
            this.tv_indicator_set_value = v.findViewById(R.id.tv_indicator_set_value);
            this.iv_more = v.findViewById(R.id.iv_more);
        }

        /**
         * Has to run before the holder is bound, since onBindViewHolder uses mPanel; the panel's
         * root view is appended after the children already in mRootView.
         */
        public void addChartIndicatorDetailsPanel(ChartIndicatorDetailsPanel mIndicatorDetailsPanel) {
            this.mPanel = mIndicatorDetailsPanel;
            mRootView.addView(mIndicatorDetailsPanel.getRootView());
        }
    }
}
