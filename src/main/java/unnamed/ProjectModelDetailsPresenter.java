package unnamed;

/** Loads one project or model design through ResourceModel and hands it, or the failure's code and message, to the screen. */
public class ProjectModelDetailsPresenter extends BasePresenter {
    public final ResourceModel model = new ResourceModel();
    public final ProjectModelDetailsPresenterView view;

    public ProjectModelDetailsPresenter(ProjectModelDetailsPresenterView view) {
        this.view = view;
    }

    public void getProjectDetails(String token, String projectId) {
        disposables.add(model.projectDetails(token, projectId, view::onProjectDetail));
    }
}
