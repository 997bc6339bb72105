/*
 * Hears one page of plain comments, as rows of CommentBean.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.CommentBean;

import java.util.List;

public interface CommentsView {
    void onCommentsLoaded(ResponseRowBean<List<CommentBean>> responseBean);
}
