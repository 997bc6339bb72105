/*
 * Posts a dictType query to the dictionary service and forwards the parsed list to the callback;
 * the caller picks the dictionary by its type.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Loads the entries of one dictionary (common/dict/getListByType), here the cancel reasons. */
public class CancelReasonsRequest extends BasePresenter {
    public final CancelReasonsCallback callback;

    public CancelReasonsRequest(CancelReasonsCallback callback) {
        this.callback = callback;
    }

    public void request(String token, String dictType) {
        Map<String, Object> params = new HashMap<>();
        params.put("dictType", dictType);
        // A new service instance is made on each request, from the client for BASE_URL.
        ApiService2 service = RetrofitClient.getRetrofit(ApiConfig.BASE_URL).create(ApiService2.class);
        addDisposable(RequestRunner.bean(service.getDictByType(token, params), callback::onCancelReasonsLoaded));
    }
}
