package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksListBean;

import java.util.List;

/** Hears one page of a contest's works, or the code and message of a failure. */
public interface ContestWorksView {
    void onMyWorksList(ResponseRowBean<List<ContestMyWorksListBean>> bean);
}
