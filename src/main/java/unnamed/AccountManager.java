package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.mivilia.ylzc.bean.user.UserDetailBean;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The signed-in account on the chat side: its chat user and avatar, whether it is signed in
 * (kept across starts), sign-out from chat, and push for it.
 */
public class AccountManager {
    private static AccountManager instance;

    public final UserConfig userConfig = new UserConfig();
    public final SessionConfig sessionConfig = new SessionConfig();
    /** The screens signing in now; a finished sign-in or a sign-out lets them go. */
    public final List<AuthStateListener> loginStateListeners = new ArrayList<>();
    public int pushSequence;

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /** The chat account: its user id is kept, its password only while signing in. */
    public static class UserConfig {
        public String password;

        public void setUserId(String userId) {
            SpUtils.put("imUserId", userId);
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /** The signed-in user's avatar in chat. */
    public static class SessionConfig {
        public String avatar = "";

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void save() {
            SpUtils.put("imAvatar", avatar);
        }
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public void addLoginStateListener(AuthStateListener listener) {
        if (!loginStateListeners.contains(listener)) {
            loginStateListeners.add(listener);
        }
    }

    public boolean isLoggedIn() {
        return (Boolean) SpUtils.get("imLoggedIn", false);
    }

    public void setLoggedIn(boolean loggedIn) {
        SpUtils.put("imLoggedIn", loggedIn);
        loginStateListeners.clear();
        userConfig.password = null;
    }

    /** Signs out of chat; callback hears the chat client's answer. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        setLoggedIn(false);
        EMClient.getInstance().logout(unbindToken, callback);
    }

    /** Starts push for this install and binds the stored user's id to it as the push alias. */
    public void registerPush(Context context) {
        JPushInterface.init(context);
        String json = SpUtils.get("userDetail", "").toString();
        UserDetailBean user = StringUtils.isNotEmpty(json) ? new Gson().fromJson(json, UserDetailBean.class) : null;
        if (user != null && user.getId() != null) {
            MessageSender.MessageParams params = new MessageSender.MessageParams();
            params.action = MessageSender.ACTION_SET;
            params.alias = user.getId();
            params.isAliasAction = true;
            MessageSender.getInstance().handleAction(context, ++pushSequence, params);
        }
    }
}
