package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.UniversityStudentFollowListBean;

import java.util.List;

/** Hears one page of what the followed students published, or the code and message of a failure. */
public interface StudentFollowView {
    void onFollowListLoaded(ResponseRowBean<List<UniversityStudentFollowListBean>> bean);
}
