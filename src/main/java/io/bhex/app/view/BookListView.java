package io.bhex.app.view;

import io.bhex.app.view.bean.Book;

/**
 * The order book list's click contract: whoever shows the book rows (the trade page) hears which
 * row's book was tapped.
 */
public class BookListView {

    public interface OnBookListViewClikcLintener {
        void onClick(Book book);
    }
}
