package unnamed;

/** Decides whether a toast is dropped before it shows. */
public interface ToastInterceptor {

    boolean intercept(CharSequence text);
}
