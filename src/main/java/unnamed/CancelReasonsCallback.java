package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;

import java.util.List;

/** Hears the reasons a reservation can be cancelled for (the cancel_reason dictionary). */
public interface CancelReasonsCallback {
    void onCancelReasonsLoaded(ResponseBean<List<DictListByTypeBean>> bean);
}
