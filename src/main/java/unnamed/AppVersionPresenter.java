package unnamed;

/** Asks the server for the newest app version and hands it to the settings screen. */
public class AppVersionPresenter extends BasePresenter {
    public SettingsModel model = new SettingsModel();
    public AppVersionView view;

    public AppVersionPresenter(AppVersionView view) {
        this.view = view;
    }

    public void fetchAppVersion(String token, int versionCode) {
        addDisposable(model.loadLastVersion(token, versionCode, view::onAppVersionResult));
    }
}
