/*
 * Lets a resource screen implement onCommentReplyResult alone: the default onCommentReplied routes
 * every reply answer to it unchanged, so overriding onCommentReplied would bypass it.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.CommentReplyBean;

/** CommentReplyAddView under the resource screen's names. */
public interface AddCommentReplyPresenterView extends CommentReplyAddView {
    void onCommentReplyResult(ResponseBean<CommentReplyBean> responseBean);

    @Override
    default void onCommentReplied(ResponseBean<CommentReplyBean> responseBean) {
        onCommentReplyResult(responseBean);
    }
}
