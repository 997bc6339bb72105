package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.MyOrderCountBean;

/** The mine tab: hears the signed-in user's order counts (the badges of the order states) and a scanned code's verification. */
public interface MineView {
    void onOrderCount(ResponseBean<MyOrderCountBean> bean);

    void onVerifyCode(ResponseBean bean);
}
