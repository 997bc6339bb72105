/*
 * Hears whether marking a list read succeeded, from MessageReadRequest.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

public interface MessageReadView {
    void onMessagesRead(ResponseBean responseBean);
}
