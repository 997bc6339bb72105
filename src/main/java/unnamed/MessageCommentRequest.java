package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the reminders: kind 0 likes and comments, 1 new fans.
 */
public class MessageCommentRequest {
    public MessageCommentView view;

    public MessageCommentRequest(MessageCommentView view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token, int kind, int pageSize, int pageNum) {
        return RequestRunner.rows(ApiRequests.getMessageCommentAndFansList(ApiConfig.BASE_URL, token, kind, pageSize, pageNum), view::onMessageCommentsLoaded);
    }
}
