package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class Serializer {

  /**
   * The shared encoder used for serializing objects to binary streams.
   */
  public static final StreamEncoder SERIALIZER;

  // Registers the generated encoders.
  static {
    StreamEncoderBuilder schemeRegistryBuilder = new StreamEncoderBuilder();
    GeneratedEncoders.CONFIG.configure(schemeRegistryBuilder);

    SERIALIZER = schemeRegistryBuilder.build();
  }

  /**
   * @param object the object to serialize
   * @return the bytes written while serializing the object
   */
  public static byte[] serialize(Object object) {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try {
      SERIALIZER.encode(object, bos);
    } catch (IOException e) {
      // ignored; whatever was written so far is returned
    }
    return bos.toByteArray();
  }

  public abstract EncoderRegistry getRegistry();
}
