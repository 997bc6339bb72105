package unnamed;

import com.mivilia.ylzc.activity.university.ResourceDetailsActivity;

/**
 * NewsPresenterView under the resource screen's names: mode 0 collects and 1 cancels the
 * collection in the AddCollectInfo JSON body; mode 10 follows and 11 unfollows the user whose id
 * is the body.
 */
public class AddCollectionPresenter extends NewsPresenterView {

    public AddCollectionPresenter(ResourceDetailsActivity screen) {
        super(screen);
    }

    public void addCollection(String token, String body, int mode) {
        loadData(token, body, mode);
    }
}
