/*
 * Links StudentIdentificationActivity, acting as its StudentIdentificationView, to a
 * StudentDetailsModelImpl. submitIdentification sends the real name and ID card number and
 * registers the disposable with BasePresenter. The model's onResponse is forwarded to the view's
 * onSubmitResult.
 */
package unnamed;

import com.mivilia.ylzc.activity.university.StudentIdentificationActivity;
import com.mivilia.ylzc.bean.ResponseBean;

public class StudentIdentificationPresenter extends BasePresenter implements StudentDetailsModelImpl.ResponseCallback {
    public StudentIdentificationView view;
    public StudentIdentificationModel model ;

    public StudentIdentificationPresenter(StudentIdentificationActivity activity) {
        this.model = new StudentDetailsModelImpl(this);
        this.view= activity;
    }

    public void submitIdentification(String realName, String idCard){
        addDisposable(model.submitUser(realName, idCard));
    }

    @Override
    public void onResponse(ResponseBean responseBean) {
        view.onSubmitResult(responseBean);
    }

}
