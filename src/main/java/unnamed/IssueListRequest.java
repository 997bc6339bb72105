package unnamed;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the signed-in user's questions to the app's support, with their answers.
 */
public class IssueListRequest {
    public IssueListView view;

    public IssueListRequest(IssueListView view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token, int pageSize, int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        return RequestRunner.rows(RetrofitClient.getPagedRetrofit(ApiConfig.BASE_URL).create(ApiService2.class).getIssueList(token, map), view::onIssueListLoaded);
    }
}
