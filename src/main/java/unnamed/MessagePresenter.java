/*
 * Presenter that asks MessageModel for the unread message count and hands the result to its view.
 * The model reports back through onUnreadCount.
 */
package unnamed;

import com.mivilia.ylzc.activity.MainActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.MessageNoReadCountBean;
import com.mivilia.ylzc.fragment.MessageFragment;

public class MessagePresenter extends BasePresenter implements MessageModel.MessageListener {

    public MessageContract presenter = new MessageModel(this);
    public MessageView view;

    public MessagePresenter(MainActivity view) {
        this.view = view;
    }

    public MessagePresenter(MessageFragment view) {
        this.view = view;
    }

    public void loadUnreadCount(String token) {
        // The returned disposable is added to the presenter's set, so the request stays tracked
        // until the set is disposed.
        addDisposable(presenter.fetchUnreadCount(token));
    }

    @Override
    public void onUnreadCount(ResponseBean<MessageNoReadCountBean> responseBean) {
        view.onUnreadCountLoaded(responseBean);
    }
}
