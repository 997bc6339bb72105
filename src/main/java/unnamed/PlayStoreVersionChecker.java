package unnamed;

import android.content.pm.PackageInfo;

public final class PlayStoreVersionChecker {
    public final c72 context;

    public PlayStoreVersionChecker(c72 context) {
        this.context = context;
    }

    /**
     * Returns true only when a package manager is found and the com.android.vending versionCode is
     * at least 80837300. Any exception, including a missing package, is logged and gives false.
     */
    public final boolean isPlayStoreCompatible() {
        try {
            dj0 packageManager = o81.a(context.a());
            if (packageManager == null) {
                context.f().w().a("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            PackageInfo playStorePackageInfo = packageManager.d("com.android.vending", 128);
            int versionCode = playStorePackageInfo.versionCode;
            if (versionCode >= 80837300) {
                return true;
            }
            return false;
        } catch (Exception e) {
            context.f().w().b("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
