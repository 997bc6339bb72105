package unnamed;

/** Saves a resource (ResourceUplodingInfo JSON): mode 2 edits it, any other mode creates it. */
public class ResourceSubmitPresenter extends BasePresenter {
    public final ResourceModel model = new ResourceModel();
    public final ResourceSubmitView view;

    public ResourceSubmitPresenter(ResourceSubmitView view) {
        this.view = view;
    }

    public void submit(String token, String json, int mode) {
        disposables.add(model.submitResource(token, json, mode, view::onResourceSubmitResult));
    }
}
