package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.LogisticsListBean;

/** The carrier, tracking number and steps of an order's delivery. */
public interface LogisticsView {
    void onLogisticsResult(ResponseBean<LogisticsListBean> response);
}
