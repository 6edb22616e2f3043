// Small replacement of the MaterialRefreshLayout library (MaterialRefreshListener) for this app.
package com.cjj;

public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** Called for the pull-up gesture when load-more is on; does nothing unless overridden. */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
