package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over a protobuf-lite message; isBuilt is set by each build, so that the next change copies the
 * built message first.
 */
public abstract class AbstractMessageBuilder<M extends GeneratedMessageLite<M, B>, B extends AbstractMessageBuilder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {
    protected boolean isBuilt;

    protected AbstractMessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public M buildPartial() {
        isBuilt = true;
        return super.buildPartial();
    }
}
