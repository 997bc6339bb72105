/*
 * Presenter for follow actions, shared by news, person, resource and search screens. loadData
 * passes a user id, a type and an id to the model's openConnection and hands the returned
 * disposable to addDisposable. The model is built with this as its callback, answers through
 * onResponse, and that response is forwarded to the stored view.
 */
package unnamed;

import com.mivilia.ylzc.activity.news.NewsDetailsActivity;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.activity.university.ResourceDetailsActivity;
import com.mivilia.ylzc.activity.user.PersonDetailsActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.fragment.news.MyFollowFragment;
import com.mivilia.ylzc.fragment.news.SearchEndFragment;

public class NewsPresenterView extends BasePresenter implements
        FollowModel.Callback {
    /**
     * Each constructor stores a different screen here, so every one of those screen classes must
     * be a FollowResultView.
     */
    public FollowResultView view;
    public ConnectionFactory presenter = new FollowModel(this);

    public NewsPresenterView(NewsDetailsActivity news) {
        this.view = news;
    }

    public NewsPresenterView(PersonDetailsActivity news) {
        this.view = news;
    }

    public NewsPresenterView(ResourceDetailsActivity news) {
        this.view = news;
    }

    public NewsPresenterView(MyFollowFragment news) {
        this.view = news;
    }

    public NewsPresenterView(SearchEndFragment news) {
        this.view = news;
    }

    public NewsPresenterView(NewsListActivity news) {
        this.view = news;
    }

    @Override
    public void onResponse(ResponseBean response) {
        view.onFollowResult(response);
    }

    public void loadData(String userId, String type, int id) {
        addDisposable(presenter.openConnection(userId,type,id));
    }
}
