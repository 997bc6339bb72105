package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksDetailsBean;

/** Hears one contest work's details, or the code and message of a failure. */
public interface ContestWorksCallback {
    void onDetailResult(ResponseBean<ContestMyWorksDetailsBean> bean);
}
