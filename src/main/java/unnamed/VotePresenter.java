package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** Votes for a contest work (eventWork/vote) through ContestModelImpl; the answer goes to the screen. */
public class VotePresenter extends BasePresenter implements ContestModelImpl.GeneralListener {
    public final ContestModelImpl model = new ContestModelImpl(this);
    public final VotePresenterView view;

    public VotePresenter(VotePresenterView view) {
        this.view = view;
    }

    public void vote(String token, String worksId, String type) {
        disposables.add(model.loadContestInfo(token, worksId, type));
    }

    @Override
    public void onResult(ResponseBean responseBean) {
        view.onVoteResult(responseBean);
    }
}
