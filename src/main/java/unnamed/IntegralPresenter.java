/*
 * A screen calls loadIntegralList, the repository runs the request, and the page comes back
 * through onIntegralList to the IntegralView.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.IntegralListBean;

import java.util.List;

/** Loads a page of the points records through IntegralRepositoryImpl and hands it to the list. */
public class IntegralPresenter extends BasePresenter implements IntegralRepositoryImpl.ListCallback {
    public IntegralView view;
    /**
     * Built with this presenter as its ListCallback, so list answers return to onIntegralList.
     */
    public IntegralRepository model = new IntegralRepositoryImpl(this);

    public IntegralPresenter(IntegralView view) {
        this.view = view;
    }

    public void loadIntegralList(String token, String category, int pageNum, int pageSize) {
        // The disposable goes to BasePresenter's addDisposable.
        addDisposable(model.loadIntegralList(token, category, pageNum, pageSize));
    }

    @Override
    public void onIntegralList(ResponseRowBean<List<IntegralListBean>> bean) {
        // Forwarded unchanged, so a failure bean reaches the view too.
        view.showIntegralList(bean);
    }
}
