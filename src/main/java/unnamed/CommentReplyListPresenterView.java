/*
 * Lets a screen take reply pages through onCommentReplyList, while CommentReplyRequest still calls
 * onReplyListLoaded.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.CommentReplyBean;

import java.util.List;

/** CommentReplyView under the resource screen's names. */
public interface CommentReplyListPresenterView extends CommentReplyView {
    void onCommentReplyList(ResponseRowBean<List<CommentReplyBean>> responseRowBean);

    @Override
    default void onReplyListLoaded(ResponseRowBean<List<CommentReplyBean>> responseRowBean) {
        // Passes the page on unchanged, so an implementer overrides only onCommentReplyList.
        onCommentReplyList(responseRowBean);
    }
}
