package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** The answer to adding or editing a delivery address. */
public interface AddressSaveView {
    void onSaveResult(ResponseBean responseBean);
}
