/*
 * Hears the server's reply to a posted comment reply, from CommentReplyAddRequest.addReply.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.CommentReplyBean;

public interface CommentReplyAddView {
    void onCommentReplied(ResponseBean<CommentReplyBean> responseBean);
}
