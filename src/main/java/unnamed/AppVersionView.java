package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.AppVersionBean;

/** The settings screen: hears the newest version that the server offers. */
public interface AppVersionView {
    void onAppVersionResult(ResponseBean<AppVersionBean> response);
}
