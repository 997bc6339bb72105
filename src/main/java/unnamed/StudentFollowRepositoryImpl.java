/*
 * Runs one page request through RequestRunner.rows and hands the result to the FollowListCallback
 * given at construction. Paging state stays with the caller, which passes pageSize and pageNum on
 * each call.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.UniversityStudentFollowListBean;

import java.util.List;
import io.reactivex.disposables.CompositeDisposable;

/** Loads projectDesign/getFollowPublishList and hands the page, or a failure's code and message, to its callback. */
public class StudentFollowRepositoryImpl implements StudentFollowRepository {
    public FollowListCallback callback;

    public StudentFollowRepositoryImpl(FollowListCallback callback) {
        this.callback = callback;
    }

    @Override
    public CompositeDisposable loadFollowList(String token, int pageSize, int pageNum) {
        // Each call returns a new CompositeDisposable that the caller must keep. The method
        // reference binds the callback held at this moment.
        return RequestRunner.rows(ApiRequests.getUniversityFollowList(ApiConfig.BASE_URL, token, pageSize, pageNum), callback::onFollowList);
    }

    public interface FollowListCallback {
        void onFollowList(ResponseRowBean<List<UniversityStudentFollowListBean>> bean);
    }
}
