package unnamed;

/** CommentReplyAddRequest under the resource screen's names. */
public class AddCommentReplyPresenter extends CommentReplyAddRequest {

    public AddCommentReplyPresenter(AddCommentReplyPresenterView view) {
        super(view);
    }

    public Connection addCommentReply(String token, String json) {
        return addReply(token, json);
    }
}
