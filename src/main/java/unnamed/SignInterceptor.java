package unnamed;

/** A certificate of {@link Interceptors#interceptors}, held as the bytes it was made from. */
public final class SignInterceptor extends SoftCachedBytes {
    public final byte[] data;

    public SignInterceptor(byte[] data) {
        super(data);
        this.data = data;
    }

    @Override
    public byte[] computeBytes() {
        return data.clone();
    }
}
