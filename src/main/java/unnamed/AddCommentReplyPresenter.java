/*
 * Gives the resource screen a reply presenter whose addCommentReply passes the token and JSON
 * straight to the inherited addReply and returns its CompositeDisposable.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/** CommentReplyAddRequest under the resource screen's names. */
public class AddCommentReplyPresenter extends CommentReplyAddRequest {

    public AddCommentReplyPresenter(AddCommentReplyPresenterView view) {
        super(view);
    }

    public CompositeDisposable addCommentReply(String token, String json) {
        return addReply(token, json);
    }
}
