/*
 * Checks whether the installed com.android.vending package has at least a fixed version code, and
 * answers false whenever the check cannot be made.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public final class PlayStoreVersionChecker {
    public final Context context;

    public PlayStoreVersionChecker(Context context) {
        this.context = context;
    }

    public final boolean isPlayStoreCompatible() {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("PlayStoreVersionChecker", "Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // getPackageInfo throws when the package is not installed; the catch below turns that
            // into false.
            PackageInfo playStorePackageInfo = packageManager.getPackageInfo("com.android.vending", 128);
            int versionCode = playStorePackageInfo.versionCode;
            if (versionCode >= 80837300) {
                return true;
            }
            return false;
        } catch (Exception e) {
            Log.w("PlayStoreVersionChecker", "Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
