/*
 * Protobuf-lite message with two string fields, name and title, which both start empty. A static
 * block registers the shared default instance with ProtoMessage. dynamicMethod answers the
 * runtime's requests for that instance, new instances, builders and message metadata.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoRecord extends ProtoMessage<ProtoRecord, ProtoBuilder2> implements MessageLiteOrBuilder {
   private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
   private int bitField0_;
   private String name_ = "";
   private String title_ = "";

   static {
      ProtoMessage.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      Object result;
      // Keyed on method minus 1. Method 1 returns byte 1, 3 builds message info from the default
      // instance, 4 a fresh message, 5 a new ProtoBuilder2 and 6 the default instance. Method 2 or
      // any other value returns null.
      switch(method - 1) {
      case 0:
         result = (byte)1;
         break;
      case 1:
      default:
         result = null;
         break;
      case 2:
         Object[] fields = new Object[]{"", "", ""};
         result = ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", fields);
         break;
      case 3:
         result = new ProtoRecord();
         break;
      case 4:
         result = new ProtoBuilder2(null);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
      }

      return result;
   }

   public static ProtoRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getName() {
      return this.name_;
   }

   public final String getTitle() {
      return this.title_;
   }
}
