/*
 * Lets a screen hear SmartRefreshLayout's refresh and load-more calls as the app's RefreshLayout:
 * the library calls the two defaults, which cast the layout and pass it to the abstract pair.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/** SmartRefreshLayout's refresh and load-more listener, called with the app's RefreshLayout. */
public interface OnRefreshListener extends OnRefreshLoadMoreListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The cast picks the abstract overload instead of calling this method again.
        onRefresh((RefreshLayout) refreshLayout);
    }

    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // As with onRefresh, a layout of another type throws ClassCastException.
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
