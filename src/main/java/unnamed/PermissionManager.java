/*
 * Records, per permission name, whether that permission's last request result was granted, in the
 * instance that getInstance shares. handleResult and onResult only pass their arguments on to
 * onRequestPermissionsResult.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/** Takes the answers of the permission requests that the screens hand on, last answer per permission. */
public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    private final Map<String, Boolean> granted = new HashMap<>();

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized because the HashMap is not thread-safe.
     */
    public synchronized void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        // Stops at the shorter array; a permission named again keeps its latest answer.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
    }

    public void handleResult(String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(permissions, grantResults);
    }

    public void onResult(String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(permissions, grantResults);
    }
}
