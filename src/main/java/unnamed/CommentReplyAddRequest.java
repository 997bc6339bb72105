package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Posts a reply: json is a CommentReplyAddInfo (commentId, replyId, toId, type, content).
 */
public class CommentReplyAddRequest {
    public CommentReplyAddView view;

    public CommentReplyAddRequest(CommentReplyAddView view) {
        this.view = view;
    }

    public CompositeDisposable addReply(String token, String json) {
        return RequestRunner.bean(ApiRequests.getCommentReplyDetails(ApiConfig.BASE_URL, token, json), view::onCommentReplied);
    }
}
