/*
 * Order book list adapter that combines two row providers sharing one click listener: order rows
 * and a last-price row. The provider for each item is chosen by its mType.
 */
package io.bhex.app.ui.trade.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import io.bhex.app.ui.trade.bean.BookListBean;
import io.bhex.app.ui.trade.listener.BookClickListener;

import java.util.List;

public class BookListAdapter extends BaseProviderMultiAdapter<BookListBean> {
    private final BookClickListener mClickListener;

    public BookListAdapter(@Nullable List<BookListBean> data, BookClickListener listener) {
        super(data);
        this.mClickListener = listener;
        addItemProvider(new BookItemProvider(listener));
        addItemProvider(new LastPriceProvider(listener));
    }



    @Override
    protected int getItemType(@NonNull List<? extends BookListBean> data, int position) {
        BookListBean item = data.get(position);
        // mType 2 selects LastPriceProvider. Every other value, including unexpected ones, falls
        // back to the book row type 1.
        if(item.mType == 2){
            return 2;
        }
        return 1;
    }
}
