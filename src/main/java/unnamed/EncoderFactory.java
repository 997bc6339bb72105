/*
 * Creates encoders only for encodings in the set given at construction, passing its stored context
 * and backend, together with the caller's name, encoding and converter, to EncoderImpl.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderCreator {

  public final Set<Encoding> supportedEncodings;
  public final EncoderContext transformer;
  public final EncoderBackend encoderFactory;

  public EncoderFactory(Set<Encoding> supportedEncodings, EncoderContext transformer,
      EncoderBackend encoderFactory) {
    this.supportedEncodings = supportedEncodings;
    this.transformer = transformer;
    this.encoderFactory = encoderFactory;
  }

  @Override
  public <T> Encoder<T> createEncoder(
      final String name,
      final Class<T> type,
      final Encoding encoding,
      final Converter<T, byte[]> converter) {

    // An encoding outside the set fails at once with IllegalArgumentException naming the supported
    // ones, before any encoder is made.
    if (!supportedEncodings.contains(encoding)) {
      throw new IllegalArgumentException(
          String.format(
              "%s is not supported byt this factory. Supported encodings are: %s.",
              encoding,
              supportedEncodings));
    }

    return new EncoderImpl<>(transformer,
        name,
        encoding,
        converter,
        encoderFactory);
  }
}
