/*
 * Runs the paged resource list request through RequestRunner.rows, which delivers the page or a
 * failure row bean to the view. The returned CompositeDisposable holds the subscription.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the resources.
 */
public class ResourceListRequest {
    public ResourceListView view;

    public ResourceListRequest(ResourceListView view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token, int pageSize, int pageNum) {
        return RequestRunner.rows(ApiRequests.getResourceList(ApiConfig.BASE_URL, token, pageSize, pageNum), view::onResourceListLoaded);
    }
}
