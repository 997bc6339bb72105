package unnamed;

import com.mivilia.ylzc.bean.GaoDePoiResponseBean;
import com.mivilia.ylzc.bean.commonality.AdressItem;

import java.util.List;

/** The map screen's side of the nearby search: one page of places around a point. */
public interface NearbyPoiView {
    void onNearbyPoiResult(GaoDePoiResponseBean<List<AdressItem>> poiPageBean);
}
