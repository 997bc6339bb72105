/*
 * Presenter between the news details screen and its repository. loadNewsDetails starts a request
 * and registers the returned Disposable with the base presenter. The repository is built with this
 * presenter as its callback, and responses arriving through onNewsDetailsLoaded are forwarded to
 * the view.
 */
package unnamed;

import com.mivilia.ylzc.activity.news.NewsDetailsActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.NewsDetailsBean;

public class NewsDetailsController extends BasePresenter implements NewsDetailsRepository.Callback {

    public NewsDetailsView view;
    public NewsDetailsModel model;

    public NewsDetailsController(NewsDetailsActivity activity) {
        this.model = new NewsDetailsRepository(this);
        this.view = activity;
    }

    @Override
    public void onNewsDetailsLoaded(ResponseBean<NewsDetailsBean> bean) {
        this.view.onNewsDetailsLoaded(bean);
    }

    public void loadNewsDetails(String baseUrl, String id, int userId) {
        this.addDisposable(model.requestNewsDetails(baseUrl, id, userId));
    }
}
