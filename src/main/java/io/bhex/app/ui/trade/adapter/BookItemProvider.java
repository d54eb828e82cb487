/*
 * Renders order book rows, view type 1, in the book list. Each row gets a green or red pressed
 * background depending on whether its Book is a bid, and its Book is bound to a BookView. Tapping
 * a row reports that row's price to the shared click listener.
 */
package io.bhex.app.ui.trade.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.ui.trade.bean.BookListBean;
import io.bhex.app.ui.trade.listener.BookClickListener;
import io.bhex.app.view.BookView;
import io.bhex.app.view.bean.Book;

public class BookItemProvider extends BaseItemProvider<BookListBean> {
    private final BookClickListener mClickListener;

    public BookItemProvider(BookClickListener listener){
        mClickListener = listener;
    }
    @Override
    public int getItemViewType() {
        // Must match the type BookListAdapter.getItemType returns for every row that is not the
        // last-price row.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_book_layout;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookListBean data) {
        helper.setBackgroundResource(R.id.itemView,data.getBook().isBid() ? R.drawable.book_item_press_green_style : R.drawable.book_item_press_red_style);
        BookView bookView = helper.getView(R.id.bookView);
        bookView.setBook(data.getBook());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BookListBean data, int position) {
        super.onClick(helper, view, data, position);
        Book book = data.getBook();
        // A row with no Book reports an empty price.
        String price = book != null ? book.getPrice() : "";
        if (mClickListener != null) {
            // The BookView is passed with the price, so the listener gets the row view that was
            // tapped.
            mClickListener.onItemClick(helper.getView(R.id.bookView), price);
        }

    }
}
