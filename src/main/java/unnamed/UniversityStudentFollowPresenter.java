/*
 * Presenter for a paged student follow list. It requests a page by token, page number and page
 * size from a StudentFollowRepositoryImpl that calls back into this presenter. It forwards each
 * response unchanged to the fragment's view.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.UniversityStudentFollowListBean;
import com.mivilia.ylzc.fragment.university.UniversityStudentFollowFragment;

import java.util.List;

public class UniversityStudentFollowPresenter extends BasePresenter implements StudentFollowRepositoryImpl.FollowListCallback {

    public StudentFollowView view;
    public StudentFollowRepository presenter = new StudentFollowRepositoryImpl(this);

    public UniversityStudentFollowPresenter(UniversityStudentFollowFragment fragment) {
        this.view = fragment;
    }

    public void requestFollowList(String token, int currentpage, int pagesize) {
        // Paging values go to the repository unchanged, and the disposable it returns is tracked
        // by the base presenter.
        addDisposable(presenter.loadFollowList(token, currentpage, pagesize));
    }

    @Override
    public void onFollowList(ResponseRowBean<List<UniversityStudentFollowListBean>> listResponseRowBean) {
        // The response reaches the view as received, with no filtering or error handling here.
        view.onFollowListLoaded(listResponseRowBean);
    }
}
