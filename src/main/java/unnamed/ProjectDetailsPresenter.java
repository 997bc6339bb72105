/*
 * Upload-screen presenter: loadDetails forwards to the inherited getProjectDetails, which passes
 * the answer to the view given here.
 */
package unnamed;

/** ProjectModelDetailsPresenter under the upload screen's names. */
public class ProjectDetailsPresenter extends ProjectModelDetailsPresenter {

    public ProjectDetailsPresenter(ProjectDetailsView view) {
        super(view);
    }

    public void loadDetails(String token, String projectId) {
        getProjectDetails(token, projectId);
    }
}
