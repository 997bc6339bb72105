package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderPreviewBean;

/** The preview of a points-shop order: the good, the address, the points and money it takes. */
public interface IntegralShopOrderPreviewView {
    void onPreviewResponse(ResponseBean<IntegralShopOrderPreviewBean> responseBean);
}
