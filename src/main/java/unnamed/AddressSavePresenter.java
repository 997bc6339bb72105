package unnamed;

/** Saves a delivery address (the JSON of UserAddressAddInfo) and hands the answer to the screen. */
public class AddressSavePresenter extends BasePresenter {
    public static final String ADDRESS = "memberReceiveAddress";
    public AddressSaveView view;

    public AddressSavePresenter(AddressSaveView view) {
        this.view = view;
    }

    /** mode 0 adds the address (POST), 1 edits the one whose id the JSON holds (PUT). */
    public void save(String token, String json, int mode) {
        addDisposable(RequestRunner.bean(ApiRequests.updateFollowState(ApiConfig.BASE_URL + ADDRESS, token, json, mode), view::onSaveResult));
    }
}
