/*
 * A protobuf-lite style message with an int size and a long timestamp. Each field has a presence
 * bit in bitField: bit 0 for size and bit 1 for timestamp. The static setters write straight into
 * a given instance and set its bit. dynamicMethod answers numbered requests from the ProtoMessage
 * base class with a flag byte, message info, a new instance, a new builder or the default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class CounterMessage extends ProtoMessage<CounterMessage, RecordBuilder>
        implements MessageLiteOrBuilder {
    private static final CounterMessage DEFAULT_INSTANCE;

    static {
        // Registers the default instance with ProtoMessage when the class loads, before newBuilder
        // or dynamicMethod can use it.
        DEFAULT_INSTANCE = new CounterMessage();
        ProtoMessage.registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private int size;
    private long timestamp;

    public static RecordBuilder newBuilder() {
        return (RecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CounterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSize(CounterMessage builder, int size) {
        // The presence bit makes hasSize true even for a size of 0: setSize(m, 0) on a fresh
        // message leaves bitField at 1.
        builder.bitField |= 0x00000001;
        builder.size = size;
    }

    public static void setTimestamp(CounterMessage builder, long timestamp) {
        builder.bitField |= 0x00000002;
        builder.timestamp = timestamp;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = new Object[]{
                        ""
                        , ""
                        , ""
                };
                return ProtoMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 4:
                return new CounterMessage();
            case 5:
                return new RecordBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasSize() {
        return (bitField & 0x00000001) != 0;
    }

    public int getSize() {
        return size;
    }

    public boolean hasTimestamp() {
        return (bitField & 0x00000002) != 0;
    }
}
