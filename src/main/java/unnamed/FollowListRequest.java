package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.user.MyFollowListBean;

import java.util.List;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the people a user follows (mode 0) or of their fans (mode 1); userId null means the
 * signed-in user. The screen hears the page as a FollowListView.
 */
public class FollowListRequest {
    public final RequestRunner.Callback<ResponseRowBean<List<MyFollowListBean>>> callback;

    public FollowListRequest(FollowListView view) {
        callback = view::onFollowListLoaded;
    }

    public CompositeDisposable loadData(String token, int mode, String userId, int pageSize, int pageNum) {
        String url = ApiConfig.BASE_URL + (mode == 1 ? "memberFollow/fansList" : "memberFollow/followList");
        return RequestRunner.rows(UserApi.getFollowList(url, token, userId, pageSize, pageNum), callback);
    }

    public CompositeDisposable getFollowList(String token, int mode, String userId, int pageSize, int pageNum) {
        return loadData(token, mode, userId, pageSize, pageNum);
    }

    public CompositeDisposable request(String token, int mode, String userId, int pageSize, int pageNum) {
        return loadData(token, mode, userId, pageSize, pageNum);
    }
}
