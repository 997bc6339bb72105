package unnamed;

/** CommentAddRequest under the resource screen's name. */
public class AddCommentPresenter extends CommentAddRequest {

    public AddCommentPresenter(AddCommentPresenterView view) {
        super(view);
    }
}
