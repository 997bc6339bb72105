/*
 * Builds, once at class initialization, a fixed two-element interceptor array: a HeaderInterceptor
 * in slot 0 and a SignInterceptor in slot 1.
 */
package unnamed;

public final class Interceptors {
    public static final BaseInterceptor[] interceptors;

    static {
        BaseInterceptor[] baseInterceptors = new BaseInterceptor[2];
        baseInterceptors[0] = new HeaderInterceptor(
                BaseInterceptor.fromString(""));
        baseInterceptors[1] = new SignInterceptor(
                BaseInterceptor.fromString(""));
        interceptors = baseInterceptors;
    }
}
