package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.ProjectModelDetailsBean;
import com.mivilia.ylzc.bean.university.ResourceDetailsBean;
import com.mivilia.ylzc.bean.user.MyFollowListBean;
import com.mivilia.ylzc.bean.user.UserHomeDetailBean;

import java.util.List;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The requests of the resource and project screens: details, submit (mode 2 edits, any other mode
 * creates), delete, the author's home detail and the signed-in user's follow list. Each hands its
 * bean, or the code and message of a failure, to the callback.
 */
public class ResourceModel {

    public CompositeDisposable resourceDetails(String token, String id, RequestRunner.Callback<ResponseBean<ResourceDetailsBean>> callback) {
        return RequestRunner.bean(ApiRequests.getResourceDetails(ApiConfig.BASE_URL + "resource/", token, id), callback);
    }

    public CompositeDisposable projectDetails(String token, String id, RequestRunner.Callback<ResponseBean<ProjectModelDetailsBean>> callback) {
        return RequestRunner.bean(ApiRequests.getProjectModelDetails(ApiConfig.BASE_URL + "projectDesign/", token, id), callback);
    }

    public CompositeDisposable submitResource(String token, String json, int mode, RequestRunner.Callback<ResponseBean> callback) {
        return RequestRunner.bean(ApiRequests.postJsonOrUpdate(ApiConfig.BASE_URL, token, json, mode), callback);
    }

    public CompositeDisposable submitProject(String token, String json, int mode, RequestRunner.Callback<ResponseBean> callback) {
        return RequestRunner.bean(ApiRequests.postJsonSelect(ApiConfig.BASE_URL, token, json, mode), callback);
    }

    /** kind 1 is a project, 2 a contest work, any other a resource. */
    public CompositeDisposable delete(String token, String id, int kind, RequestRunner.Callback<ResponseBean> callback) {
        String path = kind == 1 ? "projectDesign/" : kind == 2 ? "eventWork/" : "resource/";
        return RequestRunner.bean(RetrofitClient.getRetrofit(ApiConfig.BASE_URL).create(ApiService2.class)
                .deleteResource(ApiConfig.BASE_URL + path + id, token), callback);
    }

    public CompositeDisposable userHomeDetail(String token, String userId, RequestRunner.Callback<ResponseBean<UserHomeDetailBean>> callback) {
        return RequestRunner.bean(UserApi.getUserHomeDetail(ApiConfig.BASE_URL, token, userId), callback);
    }

    /** mode 1 lists the fans of userId, any other mode whom userId follows; userId null is the signed-in user. */
    public CompositeDisposable followList(String token, int mode, String userId, int pageSize, int pageNum,
                                 RequestRunner.Callback<ResponseRowBean<List<MyFollowListBean>>> callback) {
        String url = ApiConfig.BASE_URL + (mode == 1 ? "memberFollow/fansList" : "memberFollow/followList");
        return RequestRunner.rows(UserApi.getFollowList(url, token, userId, pageSize, pageNum), callback);
    }
}
