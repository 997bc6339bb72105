package unnamed;

import android.content.Context;

import com.mivilia.ylzc.MyApplication;
import com.mivilia.ylzc.R;

/** The app's ids with outside services, read from settings (string resources) once the app has started. */
public final class AppConfig {
    /** The WeChat open platform app id (string resource wx_app_id). */
    public static final String APP_ID = setting(R.string.wx_app_id);

    private static String setting(int resId) {
        Context context = MyApplication.getContext();
        return context == null ? "" : context.getString(resId);
    }
}
