package unnamed;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;

/** Starts the chat kit at app start and tells whether an account is signed in to chat. */
public class ImHelper {
    private static final ImHelper instance = new ImHelper();

    public static void init(Context context) {
        EaseIM.getInstance().init(context, new EMOptions());
    }

    public static ImHelper getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }
}
