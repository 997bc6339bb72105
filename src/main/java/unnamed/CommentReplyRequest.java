/*
 * Requests one page of a comment's replies and hands the rows to the view's onReplyListLoaded; the
 * caller keeps the returned CompositeDisposable.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the replies to a comment.
 */
public class CommentReplyRequest {
    public CommentReplyView view;

    public CommentReplyRequest(CommentReplyView view) {
        this.view = view;
    }

    public CompositeDisposable getReplyList(String token, String commentId, int pageNum, int pageSize) {
        // pageNum and pageSize go to the server as given, with no checks here.
        return RequestRunner.rows(ApiRequests.getCommentReplyList(ApiConfig.BASE_URL, token, commentId, pageNum, pageSize), view::onReplyListLoaded);
    }
}
