// Small replacement of the BGARefreshLayout library (BGANormalRefreshViewHolder) for this app.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(isLoadingMoreEnabled);
    }
}
