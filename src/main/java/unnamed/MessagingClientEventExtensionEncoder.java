/*
 * Singleton encoder that casts the value to Serializer and the context to FieldWriter, then writes
 * the value's createRegistry result as one object field under the messagingClientEventExtension
 * descriptor. Arguments of other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class MessagingClientEventExtensionEncoder implements Encoder {
   public static final MessagingClientEventExtensionEncoder INSTANCE = new MessagingClientEventExtensionEncoder();
   public static final FieldDescriptor DESCRIPTOR = FieldDescriptor.of("messagingClientEventExtension");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      Serializer extension = (Serializer)value;
      FieldWriter writer = (FieldWriter)context;
      writer.writeObject(DESCRIPTOR, extension.createRegistry());
   }
}
