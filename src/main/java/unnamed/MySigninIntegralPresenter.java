/*
 * Presenter for a points-detail screen. It asks an IntegralRepositoryImpl, created with this
 * presenter as its callback, for details by token. The work returns a disposable that the base
 * presenter tracks. When the repository calls back, the response is forwarded unchanged to the
 * activity's view.
 */
package unnamed;

import com.mivilia.ylzc.activity.mine.MySigninIntegralActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralDetailsBean;

public class MySigninIntegralPresenter extends BasePresenter implements IntegralRepositoryImpl.DetailsCallback {

    public IntegralDetailsView view;
    /**
     * Created with this presenter as callback, so results come back through onIntegralDetails.
     */
    public IntegralRepository presenter = new IntegralRepositoryImpl(this);

    public MySigninIntegralPresenter(MySigninIntegralActivity mySigninIntegralActivity) {
        this.view = mySigninIntegralActivity;
    }

    /**
     * 积分-积分明细
     */
    public void requestDetails(String tokenId) {
        // The returned disposable is registered with the base presenter instead of being held
        // here.
        addDisposable(presenter.loadIntegralDetails(tokenId));
    }

    @Override
    public void onIntegralDetails(ResponseBean<IntegralDetailsBean> responseBean) {
        view.onIntegralDetailsResult(responseBean);
    }
}
