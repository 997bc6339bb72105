/*
 * Callback that receives a loaded banner list wrapped in a ResponseBean.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.BannerBean;

import java.util.List;

public interface BannerListCallback {
    void onBannersLoaded(ResponseBean<List<BannerBean>> response);
}
