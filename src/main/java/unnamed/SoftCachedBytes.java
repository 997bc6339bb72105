/*
 * Caches the result of computeBytes behind a weak reference and recomputes it only after the
 * garbage collector has cleared that reference.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * 用弱引用缓存 {@link #computeBytes()} 计算出的字节，被回收后再次访问时重新计算。
 */
public abstract class SoftCachedBytes extends BaseInterceptor {

    /**
     * 初始的空引用
     */
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);

    /**
     * 已计算字节的弱引用缓存
     */
    public WeakReference<byte[]> cache = EMPTY_REF;

    public SoftCachedBytes(byte[] delegate) {
        super(delegate);
    }

    @Override
    public final byte[] getBytes() {
        byte[] byteArray;
        // The lock turns the check and the refill into one step, so concurrent callers share a
        // single computation while the array is still reachable. A null result is never kept and
        // is recomputed on every call.
        synchronized (this) {
            byteArray = cache.get();
            if (byteArray == null) {
                byteArray = computeBytes();
                cache = new WeakReference<>(byteArray);
            }

        }
        return byteArray;
    }

    /**
     * 子类实现，计算 {@link #getBytes()} 要返回的字节。
     */
    public abstract byte[] computeBytes();
}
