package unnamed;

import android.app.Application;

/** Shows the toasts that Toaster hands on. */
public interface ToastHandler {

    void register(Application application);

    void bindAdapter(ToastAdapter<?> adapter);

    void show(CharSequence text, long duration);
}
