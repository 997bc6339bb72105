/*
 * Presenter that loads one student's details by id through a StudentDetailsModelImpl, with this
 * presenter as the model's callback. It can be built for either of two fragments, and the response
 * is forwarded unchanged to whichever fragment was given.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.UserStudentDetailsBean;
import com.mivilia.ylzc.fragment.MineFragment;
import com.mivilia.ylzc.fragment.university.UniversityStudentRecommendFragment;

public class StudentDetailsPresenter extends BasePresenter implements StudentDetailsModelImpl.StudentDetailsCallback {

    public StudentDetailsView view;
    /**
     * Created with this presenter as callback, so results arrive through onStudentDetails.
     */
    public StudentDetailsModel presenter = new StudentDetailsModelImpl(this);


    /**
     * Each constructor stores its fragment as the single view that receives results.
     */
    public StudentDetailsPresenter(UniversityStudentRecommendFragment universityStudentRecommendFragment) {
        this.view = universityStudentRecommendFragment;
    }
    public StudentDetailsPresenter(MineFragment mineFragment) {
        this.view = mineFragment;
    }

    /**
     * 通过id查看学员详情
     */
    public void requestStudentDetails(String studentId) {
        // The returned disposable is handed to the base presenter to track.
        addDisposable(presenter.loadStudentDetails(studentId));
    }

    @Override
    public void onStudentDetails(ResponseBean<UserStudentDetailsBean> responseBean) {
        view.onStudentDetails(responseBean);
    }
}
