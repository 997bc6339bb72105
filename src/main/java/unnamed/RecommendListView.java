package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.UniversityStudentRecommendListBean;

import java.util.List;

/** Hears one page of the recommended publications, or the code and message of a failure. */
public interface RecommendListView {
    void onRecommendListLoaded(ResponseRowBean<List<UniversityStudentRecommendListBean>> bean);
}
