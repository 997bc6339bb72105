/*
 * Message class holding one repeated list of TextListMessage items, following the protobuf-lite
 * pattern. A shared default instance is created and registered when the class loads. The message
 * runtime asks dynamicMethod, by operation code, for new instances, builders, that default or the
 * message info. Both static accessors return that same default.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class SignInRecordList extends ProtoMessage<SignInRecordList, ProtoBuilder> implements MessageLiteOrBuilder {
    private static final SignInRecordList DEFAULT_INSTANCE;
    /**
     * Starts as the empty list, so a new message reports a count of 0 rather than failing on null.
     */
    private ProtobufList<TextListMessage> items = emptyProtobufList();

    // Operation codes are dispatched by the message runtime
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                // TextListMessage.class is passed with the message info so the runtime knows the
                // element type of the repeated field.
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", TextListMessage.class});
            case 4:
                return new SignInRecordList();
            case 5:
                return new ProtoBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SignInRecordList defaultInstance = new SignInRecordList();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(SignInRecordList.class, defaultInstance);
    }

    public static SignInRecordList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SignInRecordList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List<TextListMessage> getItemsList() {
        // Returns the internal list itself, with no copy.
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }
}
