/*
 * Quick adapter with load-more paging: it supplies the library's BaseLoadMoreModule and passes an
 * item click on to the library only when DebouncingUtils accepts it.
 */
package io.bhex.app.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.DebouncingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 支持快捷加载更多的适配器
 *
 */
public abstract class BaseLoadMoreQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> implements LoadMoreModule {
    public BaseLoadMoreQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseLoadMoreQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * 设置item事件
     */
    @Override
    protected void setOnItemClick(@NonNull View view, int position) {
        // A repeat click on the same view within the debounce window is dropped, so one item
        // action cannot start twice from a double tap.
        if (DebouncingUtils.isValid(view)) {
            super.setOnItemClick(view, position);
        }
    }
}
