package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.NewsDetailsBean;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads one news item, journey or tip (all are information items, whichever list opened them) and
 * hands the bean, or the failure's code and message, to the callback.
 */
public class NewsDetailsRepository implements NewsDetailsModel {

    public interface Callback {
        void onNewsDetailsLoaded(ResponseBean<NewsDetailsBean> bean);
    }

    public Callback callback;

    public NewsDetailsRepository(Callback callback) {
        this.callback = callback;
    }

    @Override
    public CompositeDisposable requestNewsDetails(String token, String id, int type) {
        return RequestRunner.bean(ApiRequests.getNewsDetails(ApiConfig.BASE_URL + "information/", token, id), callback::onNewsDetailsLoaded);
    }
}
