package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Posts a comment with photos (POST evaluate) on an activity reservation or a lease order. The
 * comment JSON names its own reservation or order, so both kinds go to the one path.
 */
public class CommentSubmitter {
    public CommentImagesCallback callback;

    public CommentSubmitter(CommentImagesCallback callback) {
        this.callback = callback;
    }

    /** kind: 1 a lease order, else an activity reservation (as the JSON's id field says). */
    public CompositeDisposable submit(String token, String commentJson, int kind) {
        return RequestRunner.bean(ApiRequests.getCommentImageDetails(ApiConfig.BASE_URL + "evaluate", token, commentJson), callback::onCommentImagesLoaded);
    }
}
