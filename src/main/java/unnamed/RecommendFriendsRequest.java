package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The users recommended to follow, in one unpaged list.
 */
public class RecommendFriendsRequest {
    public RecommendFriendsView view;

    public RecommendFriendsRequest(RecommendFriendsView view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token) {
        return RequestRunner.bean(UserApi.getRecommendFriends(ApiConfig.BASE_URL, token), view::onRecommendListLoaded);
    }
}
