package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Bytes of a signing certificate; subclasses say where the full bytes come from. (The name is the
 * first commit's; it is no OkHttp interceptor.)
 */
public abstract class BaseInterceptor {
    public final byte[] prefix;

    public BaseInterceptor(byte[] prefix) {
        this.prefix = prefix;
    }

    public abstract byte[] getBytes();

    public static byte[] fromString(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }
}
