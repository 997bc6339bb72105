/*
 * Receives the project details bean, or a failure's code and message.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.university.ProjectModelDetailsBean;

public interface ProjectModelDetailsPresenterView {
    void onProjectDetail(ResponseBean<ProjectModelDetailsBean> responseBean);
}
