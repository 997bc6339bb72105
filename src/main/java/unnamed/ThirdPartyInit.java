package unnamed;

import android.app.Application;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

/** Sets up the served SDKs and the stand-ins once the user has accepted the agreement. */
public class ThirdPartyInit {

    /** Before the rest: RxJava's handler for errors that no one is left to hear. */
    public static void initEarly(Application app) {
        RxJavaPlugins.setErrorHandler(e -> {
            // A request disposed while it failed has no observer left: its error is only logged.
            Throwable cause = e instanceof UndeliverableException ? e.getCause() : e;
            Log.w("ThirdPartyInit", "undelivered error", cause);
        });
    }

    /** After chat and the activity callbacks: the push service. */
    public static void initLate(Application app) {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(app);
    }
}
