package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.user.MyFollowListBean;

import java.util.List;

/** A screen that hears one page of follows or fans from FollowListRequest. */
public interface FollowListView {
    void onFollowListLoaded(ResponseRowBean<List<MyFollowListBean>> bean);
}
