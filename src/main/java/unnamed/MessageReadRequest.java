package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Marks a whole list read: mode 1 the reminders of one kind ("0" or "1"), any other mode the message centre's messages of one msgsCenterType.
 */
public class MessageReadRequest {
    public MessageReadView view;

    public MessageReadRequest(MessageReadView view) {
        this.view = view;
    }

    public CompositeDisposable loadData(String token, String type, int mode) {
        return RequestRunner.bean(ApiRequests.updateMessageType(ApiConfig.BASE_URL, token, type, mode), view::onMessagesRead);
    }
}
