/*
 * Lets a screen hear SmartRefreshLayout's load-more call as the app's RefreshLayout, so it writes
 * only the abstract overload.
 */
package unnamed;

import androidx.annotation.NonNull;

/** SmartRefreshLayout's load-more listener, called with the app's RefreshLayout. */
public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The cast picks the abstract overload instead of calling this method again.
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
