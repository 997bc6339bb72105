/*
 * Hears the message centre's unread counts as a response bean.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.MessageNoReadCountBean;

public interface MessageView {
    void onUnreadCountLoaded(ResponseBean<MessageNoReadCountBean> responseBean);
}
