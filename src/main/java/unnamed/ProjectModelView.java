/*
 * Receives one page of project list rows, or a failure's code and message.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.ProjectModelListBean;

import java.util.List;

public interface ProjectModelView {
    void onProjectListLoaded(ResponseRowBean<List<ProjectModelListBean>> responseBean);
}
