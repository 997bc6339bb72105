/*
 * Hears one page of news as rows, from NewsListRequest.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.NewsListBean;

import java.util.List;

public interface NewsListView {
    void onNewsListLoaded(ResponseRowBean<List<NewsListBean>> data);
}
