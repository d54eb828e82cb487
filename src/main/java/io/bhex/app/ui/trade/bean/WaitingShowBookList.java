/*
 * Carries a symbol, a long id and separate ask and bid lists of Book, all set through setters with
 * no validation. The list getters return the same references that were set, so callers share one
 * list object rather than a snapshot.
 */
package io.bhex.app.ui.trade.bean;

import io.bhex.app.view.bean.Book;

import java.util.List;

public class WaitingShowBookList {

    private String symbol;

    private long id;

    private List<Book> askBooks;

    private List<Book> bidBooks;

    public List<Book> getAskBooks() {
        return askBooks;
    }

    public List<Book> getBidBooks() {
        return bidBooks;
    }

    public long getId() {
        return id;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setAskBooks(List<Book> askBooks) {
        this.askBooks = askBooks;
    }

    public void setBidBooks(List<Book> bidBooks) {
        this.bidBooks = bidBooks;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
