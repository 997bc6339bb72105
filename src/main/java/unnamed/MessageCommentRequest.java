package unnamed;

/**
 * One page of the reminders: kind 0 likes and comments, 1 new fans.
 */
public class MessageCommentRequest {
    public MessageCommentView view;

    public MessageCommentRequest(MessageCommentView view) {
        this.view = view;
    }

    public Connection loadData(String token, int kind, int pageSize, int pageNum) {
        return RequestRunner.rows(ApiRequests.getMessageCommentAndFansList(ApiConfig.BASE_URL, token, kind, pageSize, pageNum), view::onMessageCommentsLoaded);
    }
}
