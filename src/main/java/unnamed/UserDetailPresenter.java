package unnamed;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Loads the signed-in user's order counts (member/orderCount) for the mine tab, and sends a verifier's scanned order code. */
public class UserDetailPresenter extends BasePresenter {
    public final MineView view;

    public UserDetailPresenter(MineView view) {
        this.view = view;
    }

    public void requestUserDetail(String token) {
        addDisposable(RequestRunner.bean(UserApi.getMyOrderCount(ApiConfig.BASE_URL, token), view::onOrderCount));
    }

    /** code: the text of an order's QR code, as ScanActivity read it. */
    public void verifyCode(String token, String code) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        RequestBody body = RequestBody.Companion.create(json.toString(), MediaType.Companion.parse("application/json;charset=utf-8"));
        addDisposable(RequestRunner.bean(RetrofitClient.getRetrofit(ApiConfig.BASE_URL).create(ApiService2.class).verifyCode(token, body), view::onVerifyCode));
    }
}
