package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.commonality.UniversitySchoolListBean;

import java.util.List;

/** Hears the schools found, or the code and message of a failure. */
public interface SchoolListView {
    void onSchoolList(ResponseRowBean<List<UniversitySchoolListBean>> bean);
}
