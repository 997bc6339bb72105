package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Posts a comment: json is a CommentAddInfo (type, bizId, content).
 */
public class CommentAddRequest {
    public CommentAddView view;

    public CommentAddRequest(CommentAddView view) {
        this.view = view;
    }

    public CompositeDisposable addComment(String token, String json) {
        return RequestRunner.bean(ApiRequests.getCommentDetails(ApiConfig.BASE_URL, token, json), view::onCommentAdded);
    }
}
