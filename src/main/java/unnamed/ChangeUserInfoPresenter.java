/*
 * Sends the profile JSON with the token through SettingsModel; the save result goes straight to
 * the view's onSaveResult.
 */
package unnamed;

/** Saves the my-data screen's profile changes (member/update). */
public class ChangeUserInfoPresenter extends BasePresenter {
    public SettingsModel model = new SettingsModel();
    public ChangeUserInfoView view;

    public ChangeUserInfoPresenter(ChangeUserInfoView view) {
        this.view = view;
    }

    public void changeUserInfo(String token, String json) {
        addDisposable(model.updateUserInfo(token, json, view::onSaveResult));
    }
}
