package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Follows and collections, which answer only a code and a message. mode 10 follows and 11 unfollows
 * the user whose id is body; mode 0 collects and 1 cancels the collection described by the
 * AddCollectInfo JSON in body.
 */
public class FollowModel implements ConnectionFactory {

    public interface Callback {
        void onResponse(ResponseBean response);
    }

    public Callback callback;

    public FollowModel(Callback callback) {
        this.callback = callback;
    }

    @Override
    public CompositeDisposable openConnection(String token, String body, int mode) {
        String url = ApiConfig.BASE_URL + (mode == 10 ? "memberFollow/follow" : mode == 11 ? "memberFollow/unfollow"
                : mode == 1 ? "memberCollect/cancel" : "memberCollect");
        return RequestRunner.bean(ApiRequests.updateFollowState(url, token, body, mode), callback::onResponse);
    }
}
