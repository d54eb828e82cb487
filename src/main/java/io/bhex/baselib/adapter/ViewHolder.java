/*
 * Lets list adapters reuse rows: the holder is stored as a tag on its row view, so a recycled
 * convertView yields the same holder and its cached view lookups instead of a fresh inflation.
 */
package io.bhex.baselib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.bhex.baselib.R;
import io.bhex.baselib.utils.ViewFinder;

/**
 * Title: ViewHolder
 * <p>
 * Description: ListView ViewHolder
 */

public class ViewHolder extends ViewFinder {

    @Deprecated
    private ViewFinder viewFinder;

    private View mItemView;

    private ViewHolder(View itemView) {
        super(itemView);
        mItemView = itemView;
        viewFinder = new ViewFinder(mItemView);
        // This tag is the only link from a row view back to its holder; get reads it back under
        // the same id.
        mItemView.setTag(R.id.item_holder, this);
    }

    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId) {

        // A convertView passed in must have been created through this method, otherwise the tag is
        // missing or of another type and the returned holder is null or the cast fails.
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new ViewHolder(itemView);
        } else {
            return (ViewHolder) convertView.getTag(R.id.item_holder);
        }
    }

    public View getItemView() {
        return mItemView;
    }

    @Deprecated()
    public ViewFinder getViewFinder() {
        return viewFinder;
    }

    /**
     * Delegates to the inherited find, so repeated lookups of the same id go through ViewFinder.
     */
    public <V extends View> V get(int id) {
        return super.find(id);
    }
}
