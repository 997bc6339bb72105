/*
 * Protobuf-lite message with an int id, two repeated fields (entries and items) and two boolean
 * flags. Getters read the fields directly, and the static setters change a given message in place.
 * dynamicMethod answers the runtime's requests for instances, builders, the default instance and
 * message info.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class PlanMessage extends ProtoMessage<PlanMessage, PlanMessageBuilder>
    implements MessageLiteOrBuilder {

  private int id;

  private ProtobufList<NotificationSettings> entries = GeneratedMessageLite.emptyProtobufList();

  private ProtobufList<ProtoItem> items = GeneratedMessageLite.emptyProtobufList();

  private boolean pendingFlag;

  private boolean closedFlag;
  private int bitField0;

  public boolean hasId() {
    // True only when bit 0 of bitField0 is set; getId still returns the stored value either way, 0
    // by default.
    return (bitField0 & 0x00000001) != 0;
  }

  public int getId() {
    return this.id;
  }

  public List<NotificationSettings> getEntriesList() {
    // Returns the backing list itself, not a copy.
    return this.entries;
  }

  public static void setEntries(PlanMessage message, int index, NotificationSettings value) {
    // Throws a NullPointerException for a null value before the list is touched.
    value.getClass();
    ProtobufList<NotificationSettings> temp = message.entries;
    // The default list is immutable, so it is swapped for a mutable copy before the first write;
    // set still throws for an index outside 0 to size-1.
    if (!temp.isModifiable())
      message.entries = GeneratedMessageLite.mutableCopy(temp);
    message.entries.set(index, value);
  }

  public int getEntriesCount() {
    return this.entries.size();
  }

  public NotificationSettings getEntries(int index) {
    return this.entries.get(index);
  }

  public List<ProtoItem> getItemsList() {
    return this.items;
  }

  public static void setItems(PlanMessage message, int index, ProtoItem value) {
    value.getClass();
    ProtobufList<ProtoItem> temp = message.items;
    if (!temp.isModifiable())
      message.items = GeneratedMessageLite.mutableCopy(temp);
    message.items.set(index, value);
  }

  public int getItemsCount() {
    return this.items.size();
  }

  public ProtoItem getItems(int index) {
    return this.items.get(index);
  }

  public static PlanMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // method codes start at 1
    switch (method - 1) {
      // Code 4 yields a fresh empty instance, and code 1 yields 1, which reports the message as
      // initialized.
      case 3:
        return new PlanMessage();
      case 0:
        return (byte) 1;
      case 5:
        return DEFAULT_INSTANCE;
      case 2:
        // The info array includes the element classes of the entries and items lists.
        Object[] objects = new Object[]{"", "", "", NotificationSettings.class, "", ProtoItem.class, "", ""};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return new PlanMessageBuilder(null);
      default:
        return null;
    }
  }

  /**
   * Static initializers run in textual order, so this field is built before the static block
   * registers it; registering it earlier would register null.
   */
  private static final PlanMessage DEFAULT_INSTANCE = new PlanMessage();

  static {
    GeneratedMessageLite.registerDefaultInstance(PlanMessage.class, DEFAULT_INSTANCE);
  }

}
