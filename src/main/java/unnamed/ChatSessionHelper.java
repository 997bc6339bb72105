package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The chat session of the signed-in user: opened after the chat sign-in, cleared when it fails. */
public class ChatSessionHelper {
    private static ChatSessionHelper instance;
    public final SharedPreferences prefs;

    public ChatSessionHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("chat_session", Context.MODE_PRIVATE);
    }

    public static synchronized ChatSessionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ChatSessionHelper(context);
        }
        return instance;
    }

    public void init(String userId) {
        prefs.edit().putString("userId", userId).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
