package unnamed;

public interface MessageContract {
    Connection fetchUnreadCount(String token);

    Connection requestNewsList(String token, String url, int type);
}
