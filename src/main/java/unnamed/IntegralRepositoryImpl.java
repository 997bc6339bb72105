/*
 * Each load method wraps an IntegralApi call in RequestRunner and routes the answer to one
 * callback field. Only the field given to the constructor is set and the other stays null, so each
 * instance must be used only for its matching load.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.IntegralDetailsBean;
import com.mivilia.ylzc.bean.mine.IntegralListBean;

import java.util.List;
import io.reactivex.disposables.CompositeDisposable;

/** Each constructor takes the callback of one request, which gets its bean or the failure's code and message. */
public class IntegralRepositoryImpl implements IntegralRepository {
    public DetailsCallback detailsCallback;
    public ListCallback listCallback;

    public interface DetailsCallback {
        void onIntegralDetails(ResponseBean<IntegralDetailsBean> responseBean);
    }

    public interface ListCallback {
        void onIntegralList(ResponseRowBean<List<IntegralListBean>> bean);
    }

    public IntegralRepositoryImpl(DetailsCallback callback) {
        this.detailsCallback = callback;
    }

    public IntegralRepositoryImpl(ListCallback callback) {
        this.listCallback = callback;
    }

    @Override
    public CompositeDisposable loadIntegralDetails(String token) {
        // bean suits this single-object answer; the lambda reads detailsCallback when the answer
        // arrives.
        return RequestRunner.bean(IntegralApi.getIntegralDetails(ApiConfig.BASE_URL, token), bean -> detailsCallback.onIntegralDetails(bean));
    }

    @Override
    public CompositeDisposable loadIntegralList(String token, String typeId, int pageNum, int pageSize) {
        // rows handles the paged ResponseRowBean shape of the records list.
        return RequestRunner.rows(IntegralApi.getIntegralList(ApiConfig.BASE_URL, token, typeId, pageNum, pageSize),
                bean -> listCallback.onIntegralList(bean));
    }
}
