package unnamed;

/** App-wide flags kept in SpUtils. */
public class AppPreferences {
    private static final AppPreferences instance = new AppPreferences();

    public static AppPreferences getInstance() {
        return instance;
    }

    /**
     * Stores the "install" flag that WelcomeActivity, MyApplication and BaseActivity read: true once
     * the user has accepted the agreement, so later starts skip it and set up the SDKs at once.
     */
    public void setFirstLaunch(boolean accepted) {
        SpUtils.put("install", accepted);
    }
}
