package unnamed;

import android.view.View;

/** A ToastAdapter; ToastStyleDefaults holds its default placement. */
public interface ToastStyle<V extends View> extends ToastAdapter<V> {
}
