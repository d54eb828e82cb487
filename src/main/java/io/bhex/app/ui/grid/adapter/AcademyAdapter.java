/*
 * Binds academy entries to list rows, each showing a title and a picture loaded from the entry's
 * URL.
 */
package io.bhex.app.ui.grid.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.sdk.grid.bean.AcademyResponse;
import io.bhex.sdk.svgloader.ImageLoader;

import java.util.List;

public class AcademyAdapter extends BaseLoadMoreQuickAdapter<AcademyResponse.DataBean, BaseViewHolder> {
    public AcademyAdapter(List<AcademyResponse.DataBean> data) {
        super(R.layout.item_grid_tuorial, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AcademyResponse.DataBean item) {
        // A null item leaves the recycled row's earlier content in place.
        if (item != null) {
            helper.setText(R.id.textContent, item.getTitle());
            ImageView imageView = helper.getView(R.id.image);
            // Loading goes through the SDK's ImageLoader, which takes the context, the URL and the
            // target view.
            ImageLoader.load(getContext(), item.getPicUrl(), imageView);
        }
    }
}
