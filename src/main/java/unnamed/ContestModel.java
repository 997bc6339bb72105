package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The contest requests that ContestModelImpl runs; each returns the CompositeDisposable that holds the
 * request, and the result goes to the listener the model was made with.
 */
public interface ContestModel {
    /** way 0 signs up (eventApply), 1 posts a new work, 2 updates a work; json is the body. */
    CompositeDisposable loadData(String token, String json, int way);

    CompositeDisposable loadContestInfo(String token, String imeil, String contestId);

    CompositeDisposable loadContestList(String token, int pageSize, int pageNum);

    /** eventId empty: the user's own works; else the works of that contest. */
    CompositeDisposable loadMyWorksList(String token, String eventId, int pageSize, int pageNum);

    CompositeDisposable loadMyWorksDetails(String token, String worksId);

    CompositeDisposable loadContestDetails(String token, String contestId);
}
