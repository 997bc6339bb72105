package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.IntegralListBean;

import java.util.List;

/** A page of the user's points records. */
public interface IntegralView {
    void showIntegralList(ResponseRowBean<List<IntegralListBean>> bean);
}
