// Stand-in for TwinklingRefreshLayout's com.lcodecore.tkrefreshlayout.RefreshListenerAdapter: the
// refresh / load-more listener, with empty defaults.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
