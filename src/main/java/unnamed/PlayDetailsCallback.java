package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.PlayDetailsBean;

/** Hears the details of one activity, or a failure's code and message in the same bean. */
public interface PlayDetailsCallback {
    void onPlayDetailsLoaded(ResponseBean<PlayDetailsBean> bean);
}
