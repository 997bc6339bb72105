/*
 * Receives the recommended users list, or a failure bean holding its code and message.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.RecommendFirendsListBean;

import java.util.List;

public interface RecommendFriendsView {
    void onRecommendListLoaded(ResponseBean<List<RecommendFirendsListBean>> responseBean);
}
