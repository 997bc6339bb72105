package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** A screen that follows or unfollows a user through NewsPresenterView and hears the answer. */
public interface FollowResultView {
    void onFollowResult(ResponseBean bean);
}
