package unnamed;

import android.os.Build;

import java.util.Locale;

/** The phone's maker, which decides the push channel that sign-in reports. */
public class RomUtils {

    public static boolean isHuawei() {
        String maker = maker();
        return maker.contains("huawei") || maker.contains("honor");
    }

    public static boolean isVivo() {
        return maker().contains("vivo");
    }

    /** No maker's push channel on this phone: pushes come over the push SDK's own connection. */
    public static boolean isRongCloud() {
        return !isHuawei() && !isVivo();
    }

    public static String maker() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }
}
