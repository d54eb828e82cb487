/*
 * Holds product list filters, sorting and paging as plain fields with getters and setters, and
 * does no checking of the values it stores.
 */
package io.bhex.sdk.earn.bean.request;

import io.bhex.sdk.fiat.bean.request.BaseRequest;

public class ProductListRequest extends BaseRequest {
    /**
     * apySort and productSort start at -1, while fixed, flexible and purchasing start at Java's
     * default 0 and productName starts at null.
     */
    private int apySort = -1;
    private int currentPage;
    private int fixed;
    private int flexible;
    /**
     * The page size stays 20 unless setPageSize changes it. currentPage starts at 0 until it is
     * set.
     */
    private int pageSize = 20;
    private int productSort = -1;
    private String productName;
    private int purchasing;

    public int getApySort() {
        return apySort;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getFixed() {
        return fixed;
    }

    public int getFlexible() {
        return flexible;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductSort() {
        return productSort;
    }

    public int getPurchasing() {
        return purchasing;
    }

    public void setApySort(int apySort) {
        this.apySort = apySort;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public void setFlexible(int flexible) {
        this.flexible = flexible;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSort(int productSort) {
        this.productSort = productSort;
    }

    public void setPurchasing(int purchasing) {
        this.purchasing = purchasing;
    }
}
