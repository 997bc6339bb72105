/*
 * Hears the server's reply to a posted comment, from CommentAddRequest.addComment.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.CommentBean;

public interface CommentAddView {
    void onCommentAdded(ResponseBean<CommentBean> responseBean);
}
