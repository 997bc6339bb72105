package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Asks the server to pay an order (POST pay/{kind}, the JSON holding orderId, payMode and
 * payAppType). kind names the order's sort: 0 a venue lease order, 2 a points shop order. The answer
 * carries what the chosen pay app takes next.
 */
public class PayPresenter {
    public PayView view;

    public PayPresenter(PayView view) {
        this.view = view;
    }

    public CompositeDisposable pay(String token, String payJson, int kind) {
        RequestBody body = RequestBody.Companion.create(payJson, MediaType.Companion.parse("application/json;charset=utf-8"));
        return RequestRunner.bean(RetrofitClient.getRetrofit(ApiConfig.BASE_URL).create(ApiService2.class)
                .postUrlForMap(ApiConfig.BASE_URL + "pay/" + kind, token, body), view::handlePayResponse);
    }
}
