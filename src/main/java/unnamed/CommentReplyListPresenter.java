package unnamed;

/** CommentReplyRequest under the resource screen's name. */
public class CommentReplyListPresenter extends CommentReplyRequest {

    public CommentReplyListPresenter(CommentReplyListPresenterView view) {
        super(view);
    }
}
