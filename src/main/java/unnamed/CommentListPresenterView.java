package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.CommentBean;

import java.util.List;

/** Hears one page of plain comments (CommentListPresenter). */
public interface CommentListPresenterView {
    void onCommentList(ResponseRowBean<List<CommentBean>> responseRowBean);
}
