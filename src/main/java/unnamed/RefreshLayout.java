package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * The app's pull-to-refresh list frame: SmartRefreshLayout with the classic header and footer.
 * Layouts use this class for the views that the binders look up as RefreshLayout or RefreshPanel.
 */
public class RefreshLayout extends SmartRefreshLayout implements RefreshPanel {

    static {
        setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setRefreshEnabled(boolean enabled) {
        setEnableRefresh(enabled);
        return this;
    }

    public RefreshLayout setLoadMoreEnabled(boolean enabled) {
        setEnableLoadMore(enabled);
        return this;
    }

    public RefreshLayout setLoadMoreListener(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
        return this;
    }
}
