/*
 * Each call builds a one-key map with dictType, creates the ApiService2 for ApiConfig.BASE_URL,
 * and registers the request's disposable with BasePresenter; the result goes to
 * view.onDictListResult.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Loads the entries of one dictionary type (common/dict/getListByType), e.g. ApiConstants.DICT_TYPE_EDUCATION. */
public class DictListPresenter extends BasePresenter {
    public DictListView view;

    public DictListPresenter(DictListView view) {
        this.view = view;
    }

    public void getDictListByType(String token, String dictType) {
        Map<String, Object> params = new HashMap<>();
        params.put("dictType", dictType);
        ApiService2 service = RetrofitClient.getRetrofit(ApiConfig.BASE_URL).create(ApiService2.class);
        addDisposable(RequestRunner.bean(service.getDictByType(token, params), view::onDictListResult));
    }
}
