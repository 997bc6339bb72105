package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of the message centre's messages of one msgsCenterType; isRead, when set, keeps only read or unread ones.
 */
public class MessageListRequest {
    public MessageListCallback2 view;

    public MessageListRequest(MessageListCallback2 view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token, int pageSize, int pageNum, String isRead, String type) {
        return RequestRunner.rows(ApiRequests.getMessageList(ApiConfig.BASE_URL, token, pageSize, pageNum, isRead, type), view::onMessageListLoaded);
    }
}
