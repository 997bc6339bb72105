/*
 * Protobuf-lite message with a text string and a repeated list of TextItem, read through getters.
 * dynamicMethod supplies new instances, a builder, the default instance and message info to the
 * runtime.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class TextListMessage extends ProtoMessage<TextListMessage, TextListMessageBuilder>
    implements MessageLiteOrBuilder {

  private int bitField0;

  private String text = "";

  private ProtobufList<TextItem> items = GeneratedMessageLite.emptyProtobufList();

  public String getText() {
    return this.text;
  }

  public List<TextItem> getItemsList() {
    // Returns the backing list itself; for a fresh message this is the shared immutable empty
    // list.
    return this.items;
  }

  public static TextListMessage getDefaultInstance() {
    return TextListMessage.DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // method codes start at 1
    switch (method - 1) {
      case 3:
        return new TextListMessage();
      case 0:
        return (byte) 1;
      case 5:
        return TextListMessage.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", "", TextItem.class};
        return GeneratedMessageLite.newMessageInfo(
	        TextListMessage.DEFAULT_INSTANCE, "", objects);
      case 4:
        // Code 5 yields a new builder, and any unmatched code returns null.
        return new TextListMessageBuilder(null);
      default:
        return null;
    }
  }

  private static final TextListMessage DEFAULT_INSTANCE = new TextListMessage();

  static {
    GeneratedMessageLite.registerDefaultInstance(
        TextListMessage.class, DEFAULT_INSTANCE);
  }

}
