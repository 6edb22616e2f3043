package com.melvitro.code.Bean;

/**
 * Paging block of a list reply: {totalCount, pageCount, currentPage, perPage}.
 */
public class _meta extends BaseBean {
    private int totalCount;
    private int pageCount;
    private int currentPage;
    private int perPage;

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPerPage() {
        return perPage;
    }
}
