package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.MessageNoReadCountBean;
import com.mivilia.ylzc.bean.news.NewsListBean;

import java.util.List;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The unread counts of the message centre and the first page of a news list. Each constructor sets
 * one listener; a call whose listener is unset still runs and its answer is dropped.
 */
public class MessageModel implements MessageContract {

    public interface MessageListener {
        void onUnreadCount(ResponseBean<MessageNoReadCountBean> responseBean);
    }

    public interface NewsListListener {
        void onNewsList(ResponseRowBean<List<NewsListBean>> bean);
    }

    public static final int PAGE_SIZE = 10;

    public MessageListener messageListener;
    public NewsListListener newsListListener;

    public MessageModel(MessageListener listener) {
        this.messageListener = listener;
    }

    public MessageModel(NewsListListener listener) {
        this.newsListListener = listener;
    }

    @Override
    public CompositeDisposable fetchUnreadCount(String token) {
        return RequestRunner.bean(ApiRequests.getUnreadMessageCount(ApiConfig.BASE_URL, token), bean -> {
            if (messageListener != null) messageListener.onUnreadCount(bean);
        });
    }

    /** url: the list's whole address; type as for NewsListRequest. */
    @Override
    public CompositeDisposable requestNewsList(String token, String url, int type) {
        return RequestRunner.rows(ApiRequests.getNewsList(url, token, type, PAGE_SIZE, 1), bean -> {
            if (newsListListener != null) newsListListener.onNewsList(bean);
        });
    }
}
