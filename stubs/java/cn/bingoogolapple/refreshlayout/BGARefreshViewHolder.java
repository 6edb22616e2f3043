// Small replacement of the BGARefreshLayout library (BGARefreshViewHolder) for this app.
package cn.bingoogolapple.refreshlayout;

/** The style of a BGARefreshLayout's indicators; here it only says whether load-more is on. */
public abstract class BGARefreshViewHolder {

    final boolean loadingMoreEnabled;

    protected BGARefreshViewHolder(boolean loadingMoreEnabled) {
        this.loadingMoreEnabled = loadingMoreEnabled;
    }
}
