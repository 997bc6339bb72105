package unnamed;

/** Deletes the signed-in user's project (kind 1), contest work (kind 2) or resource (any other kind). */
public class TemplateDeletePresenter extends BasePresenter {
    public final ResourceModel model = new ResourceModel();
    public final TemplateDeletePresenterView view;

    public TemplateDeletePresenter(TemplateDeletePresenterView view) {
        this.view = view;
    }

    public void deleteItem(String token, String id, int kind) {
        disposables.add(model.delete(token, id, kind, view::onDeleteResult));
    }
}
