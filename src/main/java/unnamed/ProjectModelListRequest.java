package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the projects, filtered by the two dictionary codes picked and by a school when set.
 */
public class ProjectModelListRequest {
    public ProjectModelView view;

    public ProjectModelListRequest(ProjectModelView view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token, int pageSize, int pageNum, String type, String worksType, String schoolCode) {
        return RequestRunner.rows(ApiRequests.getProjectModelList(ApiConfig.BASE_URL, token, pageSize, pageNum, type, worksType, schoolCode), view::onProjectListLoaded);
    }
}
