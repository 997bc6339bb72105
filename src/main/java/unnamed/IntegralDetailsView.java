package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralDetailsBean;

/** The user's points: balance, this month's gains and spending, the points about to expire. */
public interface IntegralDetailsView {
    void onIntegralDetailsResult(ResponseBean<IntegralDetailsBean> responseBean);
}
