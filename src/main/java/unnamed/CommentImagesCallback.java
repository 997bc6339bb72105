/*
 * Callback that receives the response wrapper carrying a loaded comment image list.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.CommentImageListBean;

public interface CommentImagesCallback {
    void onCommentImagesLoaded(ResponseBean<CommentImageListBean> bean);
}
