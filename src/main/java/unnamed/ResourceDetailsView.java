package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.university.ResourceDetailsBean;

/** The upload screen's name for the resource details answer. */
public interface ResourceDetailsView extends ResourceDetailsPresenterView {
    void onResourceDetailsResult(ResponseBean<ResourceDetailsBean> responseBean);

    @Override
    default void onResourceDetail(ResponseBean<ResourceDetailsBean> responseBean) {
        onResourceDetailsResult(responseBean);
    }
}
