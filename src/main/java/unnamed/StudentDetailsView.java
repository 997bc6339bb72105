package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.UserStudentDetailsBean;

/** Hears the signed-in user's student record (null data: none yet), or the code and message of a failure. */
public interface StudentDetailsView {
    void onStudentDetails(ResponseBean<UserStudentDetailsBean> bean);
}
