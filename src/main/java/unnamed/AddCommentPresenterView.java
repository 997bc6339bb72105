package unnamed;

/** CommentAddView under the resource screen's name. */
public interface AddCommentPresenterView extends CommentAddView {
}
