package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** The my-data screen: hears whether its profile changes were saved. */
public interface ChangeUserInfoView {
    void onSaveResult(ResponseBean response);
}
