/*
 * Hears one news item's details as a response bean.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.NewsDetailsBean;

public interface NewsDetailsView {
    void onNewsDetailsLoaded(ResponseBean<NewsDetailsBean> responseBean);
}
