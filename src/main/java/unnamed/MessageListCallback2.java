/*
 * Callback that receives a loaded message list wrapped in a row response bean.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.MessageListBean;

import java.util.List;

public interface MessageListCallback2 {
    void onMessageListLoaded(ResponseRowBean<List<MessageListBean>> b);
}
