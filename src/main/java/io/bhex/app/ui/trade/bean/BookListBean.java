/*
 * A mutable row model for a book list whose kind is fixed at construction in mType, meant to be
 * one of TYPE_BOOK or TYPE_LASTPRICE. A Book and six display strings sit in separate slots filled
 * by setters. Nothing links a slot to a kind, so callers read mType to decide which getters apply,
 * and any slot never set stays null.
 */
package io.bhex.app.ui.trade.bean;

import io.bhex.app.view.bean.Book;

public class BookListBean {
    public final static int TYPE_BOOK = 1;

    public static final int TYPE_LASTPRICE = 2;

    public final int mType;

    /**
     * Any int is accepted here; the constructor does not limit the value to 1 or 2.
     */
    public BookListBean(int type) {
        mType = type;
    }

    private Book book;

    private String legalPrice;

    private String netValue;

    private String lastPrice;

    private String change;

    private String indices;

    private String changeRate;

    public Book getBook() {
        return book;
    }

    public String getChange() {
        return change;
    }

    public String getChangeRate() {
        return changeRate;
    }

    public String getIndices() {
        return indices;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getLegalPrice() {
        return legalPrice;
    }

    public String getNetValue() {
        return netValue;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setChangeRate(String changeRate) {
        this.changeRate = changeRate;
    }

    public void setIndices(String indices) {
        this.indices = indices;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setLegalPrice(String legalPrice) {
        this.legalPrice = legalPrice;
    }

    public void setNetValue(String netValue) {
        this.netValue = netValue;
    }
}
