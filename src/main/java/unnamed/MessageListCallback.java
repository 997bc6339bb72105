package unnamed;

/** A screen that shows a user's home detail (follow and fan counts, isFollow), loaded through ConversationMarker. */
public interface MessageListCallback extends UserHomeDetailPresenterView {
}
