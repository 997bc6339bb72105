package unnamed;

import com.mivilia.ylzc.activity.news.NewsDetailsActivity;
import com.mivilia.ylzc.activity.news.PlayDetailsActivity;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One page of comments: on a news item (of a comment type), or the reviews with photos of an
 * activity (kind 0) or a venue (kind 1).
 */
public class CommentListRequest {
    public NewsDetailsActivity newsScreen;
    public PlayDetailsActivity playScreen;

    public CommentListRequest(NewsDetailsActivity screen) {
        this.newsScreen = screen;
    }

    public CommentListRequest(PlayDetailsActivity screen) {
        this.playScreen = screen;
    }

    public CompositeDisposable getCommentList(String token, String bizId, int pageNum, int pageSize, String type) {
        return RequestRunner.rows(ApiRequests.getCommentList(ApiConfig.BASE_URL, token, bizId, pageNum, pageSize, type), newsScreen::onCommentsLoaded);
    }

    public CompositeDisposable execute(String token, String bizId, int pageNum, int pageSize, int kind) {
        return RequestRunner.rows(ApiRequests.getCommentImageList(ApiConfig.BASE_URL + "evaluate/list", token, bizId, pageNum, pageSize, kind), playScreen::onCommentsLoaded);
    }
}
