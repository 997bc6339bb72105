package unnamed;

/** Daily sign-in requests; each returns the Connection that holds its subscription. */
public interface SignInModel {
    Connection signIn(String token);

    Connection getSignInStatus(String token);
}
