/*
 * Receives the save answer, or a failure's code and message.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

public interface ProjectSubmitView {
    void onProjectSubmitResult(ResponseBean responseBean);
}
