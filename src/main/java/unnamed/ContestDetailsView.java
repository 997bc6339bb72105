package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.university.ContestDetailsBean;

/** Hears one contest's details, or the code and message of a failure. */
public interface ContestDetailsView {
    void onContestDetails(ResponseBean<ContestDetailsBean> bean);
}
