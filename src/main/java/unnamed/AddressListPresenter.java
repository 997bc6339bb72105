package unnamed;

/** Loads the user's delivery addresses and hands them, or the failure's code and message, to the screen. */
public class AddressListPresenter extends BasePresenter {
    public AddressListView view;

    public AddressListPresenter(AddressListView view) {
        this.view = view;
    }

    public void loadAddressList(String token) {
        addDisposable(RequestRunner.bean(UserApi.getUserAddresses(ApiConfig.BASE_URL, token), view::onAddressListResponse));
    }
}
