package unnamed;

import android.content.Context;

/** A request for data of type T; the subclass gives its URL. */
public abstract class BaseRequest<T, V> {
    public final Context context;
    public final T data;

    public BaseRequest(Context context, T data) {
        this.context = context;
        this.data = data;
    }

    public abstract String getUrl();
}
