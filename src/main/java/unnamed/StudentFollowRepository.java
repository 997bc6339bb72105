package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/** The followed students' publications, page by page. */
public interface StudentFollowRepository {
    CompositeDisposable loadFollowList(String token, int pageSize, int pageNum);
}
