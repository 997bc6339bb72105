/*
 * Builds the query for the university list and passes the server's rows to the view's
 * onSchoolList. The request's subscription is held through addDisposable.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Looks schools up by name (university/list); an empty name lists them all. */
public class SchoolListPresenter extends BasePresenter {
    public SchoolListView view;

    public SchoolListPresenter(SchoolListView view) {
        this.view = view;
    }

    public void getSchoolList(String token, String schoolName) {
        Map<String, Object> params = new HashMap<>();
        // When StringUtils.isEmpty holds for the name, the key is left out of the map, so the
        // request carries no name filter.
        if (!StringUtils.isEmpty(schoolName)) {
            params.put("schoolName", schoolName);
        }
        ApiService2 service = RetrofitClient.getRetrofit(ApiConfig.BASE_URL).create(ApiService2.class);
        addDisposable(RequestRunner.rows(service.getUniversityList(token, params), view::onSchoolList));
    }
}
