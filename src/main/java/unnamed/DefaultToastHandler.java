package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows each toast on the main thread (at once when called there) as a TextToast with the adapter's view, replacing the one
 * before. A duration of 0 picks short or long by the text's length.
 */
public class DefaultToastHandler implements ToastHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application application;
    private ToastAdapter<?> adapter;
    private Toastable current;

    @Override
    public void register(Application application) {
        this.application = application;
    }

    @Override
    public void bindAdapter(ToastAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void show(CharSequence text, long duration) {
        Runnable showing = () -> {
            if (current != null) {
                current.cancel();
            }
            TextToast toast = new TextToast(application);
            toast.setView(adapter.createView(application));
            toast.setText(text);
            toast.setDuration(duration > 2000L || (duration <= 0 && text.length() > 20) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(adapter.getGravity(), adapter.getXOffset(), adapter.getYOffset());
            toast.setMargin(adapter.getHorizontalMargin(), adapter.getVerticalMargin());
            toast.show();
            current = toast;
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showing.run();
        } else {
            handler.post(showing);
        }
    }
}
