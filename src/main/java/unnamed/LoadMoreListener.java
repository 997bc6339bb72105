/*
 * Routes SmartRefreshLayout's load-more callback down through two narrower overloads, casting the
 * layout at each step, so an implementer overrides only the RefreshPanel form.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** SmartRefreshLayout's load-more listener, taking the layout as RefreshLayout or RefreshPanel. */
public interface LoadMoreListener extends OnLoadMoreListener {

    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore((RefreshPanel) refreshLayout);
    }

    /**
     * Empty by default: an implementer that overrides nothing ignores load-more.
     */
    default void onLoadMore(@NonNull RefreshPanel refreshLayout) {
    }

    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The layout must also be this package's RefreshLayout, and then a RefreshPanel, or a cast
        // throws ClassCastException.
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
