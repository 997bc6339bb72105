/*
 * Hears one page of a comment's replies, from CommentReplyRequest.getReplyList.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.CommentReplyBean;

import java.util.List;

public interface CommentReplyView {
    void onReplyListLoaded(ResponseRowBean<List<CommentReplyBean>> responseBean);
}
