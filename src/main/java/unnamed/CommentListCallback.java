package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.CommentImageListBean;

import java.util.List;

/** Hears one page of an activity's comments with photos. */
public interface CommentListCallback {
    void onCommentsLoaded(ResponseRowBean<List<CommentImageListBean>> bean);
}
