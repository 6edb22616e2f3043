/*
 * Pages over an in-memory list using the counts from a _meta taken at construction. The fields are
 * never updated afterwards, so nextPage and hasNextPage answer only for that snapshot.
 */
package com.melvitro.code.Presneter;

import com.melvitro.code.Bean._meta;

import java.util.ArrayList;
import java.util.List;

public class PageController<T> {
    private List<T> data;
    private _meta meta;
    private int currentPage = 0;
    private int totalPage = 0;
    private int totalCount = 0;
    private int pageSize = 0;

    public PageController(_meta meta, List<T> data) {
        this.data = data;
        this.meta = meta;
        this.currentPage = meta.getCurrentPage();
        this.totalPage = meta.getPageCount();
        this.totalCount = meta.getTotalCount();
        this.pageSize = meta.getPerPage();


    }

    /**
     * Copies the slice that starts at pageSize * currentPage for the page given as the argument,
     * while hasNextPage checks the stored page. For example, with pageSize 10, totalCount 25 and
     * argument 2, it copies indices 20 to 24, which is five items.
     */
    public List<T> getNextPage(int currentPage) {
        List<T> res = new ArrayList<>();
        if (hasNextPage())
            for (int i = 0; i < Math.min(pageSize, totalCount - pageSize * currentPage); i++) {
                res.add(this.data.get(pageSize * currentPage + i));
            }
        return res;
    }

    public int nextPageSize() {
        // Returns the items remaining after the stored page, capped at pageSize. With 25 items and
        // a page size of 10, stored page 2 gives 5 and stored page 1 gives 10.
        return totalCount - currentPage * pageSize < pageSize ? totalCount - currentPage * pageSize : pageSize;
    }

    public int nextPage() {
        return hasNextPage() ? currentPage + 1 : currentPage;
    }

    public boolean hasNextPage() {
        return currentPage < totalPage;
    }
}
