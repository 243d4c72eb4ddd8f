// Stand-in for the RecyclerRefreshLayout library's IRefreshStatus: the refresh view's callbacks.
package com.sylavio.refresh;

public interface IRefreshStatus {
    void reset();

    void refreshing();

    void refreshComplete();

    void pullToRefresh();

    void releaseToRefresh();

    void pullProgress(float pullDistance, float pullProgress);
}
