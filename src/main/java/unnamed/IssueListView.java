/*
 * A screen that hears one page of support questions from IssueListRequest.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.commonality.IssueListBean;

import java.util.List;

public interface IssueListView {
    void onIssueListLoaded(ResponseRowBean<List<IssueListBean>> responseBean);
}
