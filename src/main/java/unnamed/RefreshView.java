package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** The app's RefreshLayout, for the lists that start a refresh themselves (with its animation). */
public class RefreshView extends RefreshLayout {

    public RefreshView(Context context) {
        super(context);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean refresh() {
        return autoRefresh();
    }
}
