package unnamed;

/** Loads one resource through ResourceModel and hands it, or the failure's code and message, to the screen. */
public class ResourceDetailsPresenter extends BasePresenter {
    public final ResourceModel model = new ResourceModel();
    public final ResourceDetailsPresenterView view;

    public ResourceDetailsPresenter(ResourceDetailsPresenterView view) {
        this.view = view;
    }

    public void getResourceDetails(String token, String resourceId) {
        disposables.add(model.resourceDetails(token, resourceId, view::onResourceDetail));
    }

    public void loadDetails(String token, String resourceId) {
        getResourceDetails(token, resourceId);
    }
}
