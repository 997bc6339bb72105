package unnamed;

/** Another name for PermissionManager. */
public class PermissionHelper extends PermissionManager {
}
