package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.UserAddressBean;

import java.util.List;

/** The user's delivery addresses, the default one first. */
public interface AddressListView {
    void onAddressListResponse(ResponseBean<List<UserAddressBean>> responseBean);
}
