/*
 * Lets a screen hear SmartRefreshLayout's refresh call as the app's RefreshView, so it writes only
 * the abstract overload.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** SmartRefreshLayout's refresh listener, called with the app's RefreshView. */
public interface OnRefreshCallback extends OnRefreshListener {

    void onRefresh(@NonNull RefreshView refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // A layout that is not a RefreshView throws ClassCastException here.
        onRefresh((RefreshView) refreshLayout);
    }
}
