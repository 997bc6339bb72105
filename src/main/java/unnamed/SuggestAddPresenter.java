/*
 * Sends the feedback JSON through SettingsModel.addFeedback, which posts it as a UTF-8 JSON body,
 * and passes the answer to the view.
 */
package unnamed;

/** Submits the feedback screen's text and picture URLs. */
public class SuggestAddPresenter extends BasePresenter {
    public SettingsModel model = new SettingsModel();
    public SuggestAddView view;

    public SuggestAddPresenter(SuggestAddView view) {
        this.view = view;
    }

    public void addSuggest(String token, String json) {
        addDisposable(model.addFeedback(token, json, view::onSuggestAddResult));
    }
}
