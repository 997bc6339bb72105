package unnamed;

/** Searches places by keyword in a city, nearest to the map's centre first, for the map screen. */
public class KeywordPoiPresenter extends BasePresenter {
    public PoiModel model = new PoiModel();
    public KeywordPoiView view;

    public KeywordPoiPresenter(KeywordPoiView view) {
        this.view = view;
    }

    /** latLng is "latitude,longitude" of the last nearby centre; page counts from 1. */
    public void search(String keyword, int page, String city, String latLng) {
        addDisposable(model.searchKeyword(keyword, page, city, latLng, view::onKeywordPoiResult));
    }
}
