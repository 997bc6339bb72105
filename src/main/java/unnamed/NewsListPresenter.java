/*
 * Loads a news list through a MessageModel that reports back to this presenter, then forwards each
 * result to the view. The request's disposable goes to addDisposable, so BasePresenter holds it.
 */
package unnamed;

import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.NewsListBean;

import java.util.List;

public class NewsListPresenter extends BasePresenter implements MessageModel.NewsListListener {


    public MessageContract model = new MessageModel(this);
    public NewsListView view;

    public NewsListPresenter(NewsListActivity view) {
        this.view = view;
    }

    @Override
    public void onNewsList(ResponseRowBean<List<NewsListBean>> bean) {
        view.onNewsListLoaded(bean);
    }

    public void fetchNewsList(String auth, String params, int userId) {
        addDisposable(model.requestNewsList(auth, params, userId));
    }
}
