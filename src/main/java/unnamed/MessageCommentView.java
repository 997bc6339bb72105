/*
 * Hears one page of likes, comments or new fans, from MessageCommentRequest.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.MessageCommentAndFansListBean;

import java.util.List;

public interface MessageCommentView {
    void onMessageCommentsLoaded(ResponseRowBean<List<MessageCommentAndFansListBean>> responseBean);
}
