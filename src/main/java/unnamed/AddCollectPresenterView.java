package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** FollowResultView under the resource screen's name: the answer to a collect or a follow. */
public interface AddCollectPresenterView extends FollowResultView {
    void onCollectResult(ResponseBean responseBean);

    @Override
    default void onFollowResult(ResponseBean bean) {
        onCollectResult(bean);
    }
}
