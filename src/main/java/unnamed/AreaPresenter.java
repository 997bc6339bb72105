package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Loads the regions under one region ("0" for the provinces) and hands them to the screen. */
public class AreaPresenter extends BasePresenter {
    public AreaListCallback view;

    public AreaPresenter(AreaListCallback view) {
        this.view = view;
    }

    public void loadAreas(String token, String parentCode) {
        Map<String, Object> query = new HashMap<>();
        query.put("pid", parentCode);
        addDisposable(RequestRunner.bean(RetrofitClient.getRetrofit(ApiConfig.BASE_URL).create(ApiService2.class)
                .getAreaListByParent(token, query), view::onAreasLoaded));
    }
}
