package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.NewsListBean;
import com.mivilia.ylzc.fragment.MainFragment;

import java.util.List;

/** The home tab's recommended news. */
public class NewsPresenter extends BasePresenter implements NewsListCallback {
    public HomeModel model = new HomeModel(this);
    public NewsListCallback view;

    public NewsPresenter(MainFragment view) {
        this.view = view;
    }

    /** The recommended list takes no type: type (the home tab's ApiConstants.NEWS_TYPE) is not sent. */
    public void load(String token, String type) {
        addDisposable(model.loadNews(token));
    }

    @Override
    public void onNewsListLoaded(ResponseBean<List<NewsListBean>> response) {
        view.onNewsListLoaded(response);
    }
}
