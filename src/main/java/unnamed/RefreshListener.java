package unnamed;

import androidx.annotation.NonNull;

/**
 * OnRefreshListener whose callbacks may each be left out; onRefresh can also be taken with the
 * layout seen as a RefreshPanel.
 */
public interface RefreshListener extends OnRefreshListener {

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh((RefreshPanel) refreshLayout);
    }

    default void onRefresh(@NonNull RefreshPanel refreshLayout) {
    }

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }
}
