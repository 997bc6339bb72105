package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of comments, for the screen that made it. Resource and project details list plain
 * comments of a comment type ("PROJECT", "RESOURCE" ...); venue and activity details list the
 * comments with photos, of a venue (kind 1) or an activity (kind 0).
 */
public class CommentListPresenter {
    public CommentListView listView;
    public CommentListPresenterView presenterView;

    public CommentListPresenter(CommentListView view) {
        this.listView = view;
    }

    public CommentListPresenter(CommentListPresenterView view) {
        this.presenterView = view;
    }

    public CompositeDisposable getCommentList(String token, String bizId, int pageNum, int pageSize, String type) {
        return RequestRunner.rows(ApiRequests.getCommentList(ApiConfig.BASE_URL, token, bizId, pageNum, pageSize, type), presenterView::onCommentList);
    }

    public CompositeDisposable getCommentList(String token, String bizId, int pageNum, int pageSize, int kind) {
        return RequestRunner.rows(ApiRequests.getCommentImageList(ApiConfig.BASE_URL + "evaluate/list", token, bizId, pageNum, pageSize, kind), listView::onCommentList);
    }
}
