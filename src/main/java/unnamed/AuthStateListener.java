package unnamed;

/**
 * A sign-in screen that, once it holds a token, is told the signed-in user's details
 * (UserInfoPresenter) before it signs in to chat.
 */
public interface AuthStateListener extends UserInfoView {
}
