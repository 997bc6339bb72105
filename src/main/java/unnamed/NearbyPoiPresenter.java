package unnamed;

/** Loads the places around the map's centre, a page at a time, for the map screen. */
public class NearbyPoiPresenter extends BasePresenter {
    public PoiModel model = new PoiModel();
    public NearbyPoiView view;

    public NearbyPoiPresenter(NearbyPoiView view) {
        this.view = view;
    }

    /** latLng is "latitude,longitude"; page counts from 1. */
    public void search(String latLng, int page) {
        addDisposable(model.searchNearby(latLng, page, view::onNearbyPoiResult));
    }
}
