/*
 * Wraps a byte array, handing the superclass a 25-byte prefix while getBytes returns the whole
 * array.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends BaseInterceptor {
  public final byte[] bytes;

  @Override public final byte[] getBytes() {
    return bytes;
  }

  public ByteArrayKey(byte[] bytes) {
    // copyOfRange pads an array shorter than 25 bytes with zero bytes and cuts a longer one, but
    // the field keeps the caller's array itself.
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.bytes = bytes;
  }
}
