package unnamed;

import com.mivilia.ylzc.bean.GaoDePoiResponseBean;
import com.mivilia.ylzc.bean.commonality.AdressItem;

import java.util.List;

/** The map screen's side of the keyword search: one page of places named like the keyword. */
public interface KeywordPoiView {
    void onKeywordPoiResult(GaoDePoiResponseBean<List<AdressItem>> poiPageBean);
}
