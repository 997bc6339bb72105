package unnamed;

/** Sign-in and account requests; each returns the Connection that holds its subscription. */
public interface RegisterModel {
    /** One-key sign-in: json holds the access token of the one-key SDK. */
    Connection registerRequest(String json);

    Connection requestUserInfo(String auth, String params);

    /** Binds the phone in json (new mobile and its SMS code) to the account. */
    Connection resetPassword(String auth, String json);

    Connection requestCancellation(String auth);

    Connection sendCode(String auth, String json);

    /** Phone and SMS code sign-in. */
    Connection phoneLogin(String json);
}
