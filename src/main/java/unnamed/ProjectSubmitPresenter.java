package unnamed;

/** Saves a project or model design (ProjectModelAndDesignInfo JSON): mode 2 edits it, any other mode creates it. */
public class ProjectSubmitPresenter extends BasePresenter {
    public final ResourceModel model = new ResourceModel();
    public final ProjectSubmitView view;

    public ProjectSubmitPresenter(ProjectSubmitView view) {
        this.view = view;
    }

    public void submit(String token, String json, int mode) {
        disposables.add(model.submitProject(token, json, mode, view::onProjectSubmitResult));
    }
}
