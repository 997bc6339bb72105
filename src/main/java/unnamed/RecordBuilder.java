/*
 * Builder for CounterMessage that sets the size and timestamp fields on the instance it wraps.
 * Each setter first checks isBuilt and copies the instance if it has already been built, so a
 * message that was handed out is never mutated.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordBuilder extends AbstractMessageBuilder<CounterMessage, RecordBuilder> implements MessageLiteOrBuilder {
    public RecordBuilder() {
        super(CounterMessage.getDefaultInstance());
    }

    public final RecordBuilder setSize(int value) {
        // After a build, the instance may be shared, so it is copied before the first write and
        // the flag is cleared so later setters skip the copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        CounterMessage.setSize((CounterMessage) this.instance, value);
        return this;
    }

    public final RecordBuilder setDuration(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // The value passed to setDuration is stored in the message's timestamp field.
        CounterMessage.setTimestamp((CounterMessage) this.instance, value);
        return this;
    }

    /**
     * The argument is ignored; this behaves like the no-arg constructor.
     */
    public RecordBuilder(Object factory) {
        this();
    }
}
