package unnamed;

/** What BaseActivity.handleResource calls for each status of a {@link Resource}. */
public abstract class ResourceCallback<T> {
    /** When set, an error is not shown as a toast. */
    public boolean suppressToast;

    /** Runs first for a finished request, before onSuccess or onError. */
    public abstract void onComplete();

    public abstract void onSuccess(T data);

    public abstract void onError(int code, String message);

    public abstract void onLoading(T data);
}
