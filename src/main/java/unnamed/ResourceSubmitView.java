/*
 * Receives the resource save answer, or a failure's code and message.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

public interface ResourceSubmitView {
    void onResourceSubmitResult(ResponseBean responseBean);
}
