package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/** The user's points: the summary and the paged records. */
public interface IntegralRepository {
    CompositeDisposable loadIntegralDetails(String token);

    /** typeId: null for all records, "1" for points got, "2" for points spent. */
    CompositeDisposable loadIntegralList(String token, String typeId, int pageNum, int pageSize);
}
