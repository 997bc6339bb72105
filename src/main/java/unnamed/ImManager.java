package unnamed;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;
import com.mivilia.ylzc.MyApplication;

/** Makes sure the chat kit runs before a chat sign-in (the app starts it only once the agreement is accepted). */
public class ImManager {
    private static final ImManager instance = new ImManager();

    public static ImManager getInstance() {
        return instance;
    }

    public void start() {
        EaseIM.getInstance().init(MyApplication.getContext(), new EMOptions());
    }
}
