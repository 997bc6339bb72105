/*
 * Implementers write only onProjectDetailsResult; the default onProjectDetail, which the presenter
 * calls, forwards each answer to it, whether it is the details bean or a failure bean.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.university.ProjectModelDetailsBean;

/** The upload screen's name for the project details answer. */
public interface ProjectDetailsView extends ProjectModelDetailsPresenterView {
    void onProjectDetailsResult(ResponseBean<ProjectModelDetailsBean> responseBean);

    @Override
    default void onProjectDetail(ResponseBean<ProjectModelDetailsBean> responseBean) {
        onProjectDetailsResult(responseBean);
    }
}
