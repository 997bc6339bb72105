package unnamed;

/**
 * Loads a user's home detail (member/homeInfo) for the mine tab and another user's page; userId
 * null is the signed-in user. UserHomeDetailPresenter under the names these screens call.
 */
public class ConversationMarker extends UserHomeDetailPresenter {

    public ConversationMarker(MessageListCallback view) {
        super(view);
    }

    public void request(String token, String userId) {
        getUserHomeDetail(token, userId);
    }

    public void loadData(String token, String userId) {
        getUserHomeDetail(token, userId);
    }
}
