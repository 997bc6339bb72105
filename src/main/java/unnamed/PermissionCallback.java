package unnamed;

/** Told when every permission that a screen asked for is granted. */
public interface PermissionCallback {
    void onPermissionGranted();
}
