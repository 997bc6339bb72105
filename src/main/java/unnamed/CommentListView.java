package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.CommentImageListBean;

import java.util.List;

/** Hears one page of comments with photos, of a venue or an activity. */
public interface CommentListView {
    void onCommentList(ResponseRowBean<List<CommentImageListBean>> listBean);
}
