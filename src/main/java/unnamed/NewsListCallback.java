/*
 * Hears a news list as a plain list rather than paged rows.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.NewsListBean;

import java.util.List;

public interface NewsListCallback {
    void onNewsListLoaded(ResponseBean<List<NewsListBean>> response);
}
