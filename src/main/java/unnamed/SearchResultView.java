package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.SearchEndListBean;

import java.util.List;

/** Hears one page of search results. */
public interface SearchResultView {
    void onSearchResult(ResponseRowBean<List<SearchEndListBean>> bean);
}
