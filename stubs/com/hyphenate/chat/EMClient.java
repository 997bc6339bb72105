// Stand-in for the chat SDK's EMClient. The chat server can't be had and the SDK's core is native:
// this client keeps accounts, conversations and messages on this machine, in an SQLite database
// (ChatStore), and remembers the signed-in account across starts. Calls answer on the caller's thread.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private Context appContext;
    private ChatStore store;
    private SharedPreferences prefs;
    private String currentUser = "";

    public static EMClient getInstance() {
        return instance;
    }

    /** Opens the store of this application; a new application (a new start) opens its own. */
    public synchronized void init(Context context, EMOptions options) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != appContext) {
            appContext = app;
            store = new ChatStore(app);
            prefs = app.getSharedPreferences("em_client", Context.MODE_PRIVATE);
            currentUser = prefs.getString("current_user", "");
        }
    }

    synchronized ChatStore store() {
        if (store == null) {
            throw new IllegalStateException("EMClient.init was not called");
        }
        return store;
    }

    /**
     * The first login of a name registers it with that password, as the app's server registers its
     * users with the chat server; a later login must give the same password.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            callback.onError(EMError.INVALID_USER_NAME, "username or password is empty");
        } else if (isLoggedInBefore()) {
            callback.onError(EMError.USER_ALREADY_LOGIN, "already logged in as " + currentUser);
        } else if (!store().checkAccount(username, password)) {
            callback.onError(EMError.USER_AUTHENTICATION_FAILED, "wrong password");
        } else {
            setCurrentUser(username);
            callback.onSuccess();
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        if (store != null) {
            setCurrentUser("");
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void setCurrentUser(String username) {
        currentUser = username;
        prefs.edit().putString("current_user", username).apply();
    }

    /** The signed-in account, or "" when none is. */
    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return !TextUtils.isEmpty(currentUser);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
