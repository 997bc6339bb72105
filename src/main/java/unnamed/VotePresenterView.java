/*
 * Hears the answer to each vote that VotePresenter sends on.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

public interface VotePresenterView {
    void onVoteResult(ResponseBean responseBean);
}
